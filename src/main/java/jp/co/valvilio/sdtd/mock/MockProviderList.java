package jp.co.valvilio.sdtd.mock;

import java.util.ArrayList;
import java.util.List;

/**
 * A basic implementation of a MockProvider can be used for simple use cases.
 */
class MockProviderList implements MockProvider {
    List<MockDefinition> mDefinitions;

    public MockProviderList(List<MockDefinition> mocks) {
        super();
        // The caller's list is copied, so later changes to it are not seen here. The copy that is
        // returned can still be changed.
        mDefinitions = new ArrayList<>();
        mDefinitions.addAll(mocks);
    }

    @Override
    public List<MockDefinition> getDefinitions() {
        return mDefinitions;
    }
}
