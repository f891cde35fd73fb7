/*
 * Keeps mock values in a HashMap and holds an enabled flag that starts as true. It is Serializable
 * so it can travel in a fragment argument Bundle.
 */
package jp.co.valvilio.sdtd.mock.ui;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.sdtd.mock.MockStorage;

class MockStorageInMemory implements MockStorage, Serializable {

    private boolean mIsEnabled = true;
    private Map<String, String> mData = new HashMap<>();

    public MockStorageInMemory() {
    }

    @Override
    @Nullable
    public String getData(String id) {
        return mData.get(id);
    }

    @Override
    public boolean isData(String id) {
        // False both for missing ids and for ids stored with a null value.
        return mData.get(id) != null;
    }

    @Override
    public boolean isEnabled() {
        return mIsEnabled;
    }

    @Override
    public void setData(String id, @Nullable String value) {
        mData.put(id, value);
    }

    @Override
    public void setEnabled(final boolean state) {
        mIsEnabled = state;
    }
}
