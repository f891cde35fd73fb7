package jp.co.valvilio.sdtd.mock;

import android.content.Context;

import com.android.volley.RequestQueue;

import java.util.List;

import jp.co.valvilio.sdtd.mock.aop.MockAspectHelper;

/**
 * Utility class containing helper methods to quickly integrate and mock services in an Android
 * application.
 *
 * Here's a code sample showing the initialization code.
 * <pre>
 *     // Provide a Mock Provider.
 *     List<MockDefinition> mocks = new ArrayList<>();
 *     MockProvider mockProvider = MockManager.createMockProvider(mocks);
 *
 *     // Create a Mock Service, which contains logic to apply mock values.
 *     // For the purpose of this example, use a non-mocking service.
 *     MockService mockService = MockManager.createNonMockingService(context);
 *
 *     MockManager.initialize(mockService, mockProvider);
 * </pre>
 */
public enum MockManager {
    /**
     * Enum singleton: this one instance holds the service and the provider for the whole process.
     */
    INSTANCE;

    /**
     * Returns a new instance of a default MockService.
     *
     * @param context The Android Context to be used by the MockService.
     * @return A new MockService.
     */
    public static MockService createDefaultService(Context context) {
        // The service keeps its mock state in SharedPreferences, cleared here first.
        return MockUtils.newDefaultMockService(context, true);
    }

    /**
     * Creates a MockProvider from the given list of MockDefinitions.
     *
     * @param mockList A list of mocks.
     * @return A provider containing the given mocks.
     */
    public static MockProvider createMockProvider(List<MockDefinition> mockList) {
        return MockUtils.createProvider(mockList);
    }

    /**
     * Creates an instance of MockService which does not perform any mocking.
     *
     * @param context The Android Context that may be used to retrieve arbitrary resources.
     *                This may be null.
     * @return A MockService instance whose implementation is "empty"
     */
    public static MockService createNonMockingService(Context context) {
        return MockUtils.newNonMockingService(context);
    }

    public static MockManager initialize(MockService service, MockProvider definitions) {
        // No queue is passed, so a default service gets setupRequestMocking(null).
        return initialize(service, definitions, null);
    }

    /**
     * Enables or disables debug logging of Mocks.
     *
     * @param enabled True to enable logging, false otherwise.
     */
    public static void setDebug(boolean enabled) {
        // This is a static flag, so it applies to every caller at once.
        MockAspectHelper.DEBUG = enabled;
    }

    /**
     * Performs the base initialization required to use the Mocking framework.
     *
     * @param service A service used to retrieve appropriate mock values.
     * @param definitions The list of definitions used by the backing mock provider.
     * @param requestQueue Handed to the request mocking setup of the service, if the service
     *                     is the default implementation. May be null.
     * @return An initialized MockManager instance.
     */
    public static MockManager initialize(MockService service,
                                         MockProvider definitions,
                                         RequestQueue requestQueue) {
        // Calling this again replaces the previous service and provider.
        MockManager manager = INSTANCE;
        manager.mMockService = service;
        manager.mMockProvider = definitions;

        // Only the default implementation receives the queue. For any other MockService,
        // requestQueue is not used.
        if (service instanceof MockServiceImpl) {
            MockServiceImpl serviceImpl = (MockServiceImpl) service;
            serviceImpl.setupRequestMocking(requestQueue);
        }

        return manager;
    }

    /**
     * These are null until initialize() runs, and the getters check for that.
     */
    MockService mMockService;
    MockProvider mMockProvider;

    /**
     * Returns the global MockProvider singleton instance. Ensure that you have called the
     * static method {@link #initialize(MockService, MockProvider)} or an exception will be thrown.
     *
     * @return An instance of the MockProvider.
     * @throws IllegalStateException if MockManager has not been initialized.
     */
    public MockProvider getMockProvider() throws IllegalStateException {
        // This also throws when initialize() was given a null provider.
        if (null == mMockProvider) {
            throw new IllegalStateException(
                    "MockManager not initialized. Forgot to call " + MockManager.class.getSimpleName()
                            + ".initialize() ?");
        }
        return mMockProvider;
    }

    /**
     * Returns the global MockService singleton instance. Ensure that you have called the
     * static method {@link #initialize(MockService, MockProvider)} or an exception will be thrown.
     *
     * @return An instance of the MockService.
     * @throws IllegalStateException if MockManager has not been initialized.
     */
    public MockService getMockService() throws IllegalStateException {
        if (null == mMockService) {
            throw new IllegalStateException(
                    "MockManager not initialized. Forgot to call " + MockManager.class.getSimpleName()
                            + ".initialize() ?");
        }
        return mMockService;
    }

}
