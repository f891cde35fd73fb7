/*
 * Supplies the list of mock definitions, with a shared NULL provider whose list is always empty.
 */
package jp.co.valvilio.sdtd.mock;

import java.util.Arrays;
import java.util.List;

/**
 * An interface for mocking/simulating backend behavior.
 */
public interface MockProvider {
    MockProvider NULL = new MockProvider() {
        @Override
        public List<MockDefinition> getDefinitions() {
            return Arrays.asList();
        }
    };

    List<MockDefinition> getDefinitions();
}
