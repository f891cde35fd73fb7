package jp.co.valvilio.sdtd.mock;

import androidx.annotation.Nullable;

/**
 * Stores and retrieves data associated with mocked values.
 */
public interface MockStorage {
    @Nullable
    String getData(String mockId);
    /**
     * True when a value is stored for the id.
     */
    boolean isData(String mockId);
    /**
     * The master switch for all mocks.
     */
    boolean isEnabled();
    void setData(String mockId, @Nullable String mockValue);
    void setEnabled(boolean enabled);
}
