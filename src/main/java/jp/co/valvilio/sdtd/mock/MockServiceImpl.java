package jp.co.valvilio.sdtd.mock;

import android.content.Context;

import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

import com.android.volley.VolleyError;

/**
 * This implementation is a very basic service that:
 * <ul>
 *     <li>Does not validate mocked values.</li>
 *     <li>Mocks a single value at a time.</li>
 *     <li>Expects calls to mock the same returned type as the original i.e. you must call
 *         getValue(int) if the original request is integer. Calling an overloaded method
 *         will have unpredictable behavior.</li>
 * </ul>
 *
 * It is recommended that you extend/or wrap this class to provide more mocking features.
 */
class MockServiceImpl implements MockService {
    /**
     * Every lookup reads storage again, so setMockData and setEnabled take effect on the next
     * call.
     */
    static final String TAG = "MockServiceImpl";
    static final String REQUEST_TAG = "MockServiceRequest";
    RequestQueue mQueue;

    Context mContext;
    MockStorage mStorage;

    public MockServiceImpl(Context context, MockStorage storage) {
        mContext = context;
        mStorage = storage;
    }

    @Override
    @Nullable
    public String getMockValue(String variableId) {
        return mStorage.getData(variableId);
    }

    @Override
    public <T extends Enum<T>> T getValue(String variableId, T defaultValue) {
        // The stored text must equal a constant's name exactly, including case. Unknown names fall
        // back to defaultValue.
        if (!isEnabled()) { return defaultValue; }
        // A null default gives no enum class to resolve the name against.
        if (defaultValue == null) { return defaultValue; } // Can't get type of null
        try {
            T parsed = Enum.valueOf(defaultValue.getDeclaringClass(),
                getValue(variableId, defaultValue.name()));
            return parsed;
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }

    @Override
    public boolean isEnabled() {
        return mStorage.isEnabled();
    }

    @Override
    public void setEnabled(boolean enabled) {
        mStorage.setEnabled(enabled);
    }

    @Override
    public void setMockData(String mockId, @Nullable String mockValue) {
        mStorage.setData(mockId, mockValue);
    }

    @Override
    public boolean getValue(String variableId, boolean defaultValue) {
        if (!isEnabled()) { return defaultValue; }

        // Only "true" in any case parses to true. Any other stored text gives false, not
        // defaultValue.
        return Boolean.parseBoolean(getValue(variableId, String.valueOf(defaultValue)));
    }

    @Override
    public int getValue(String variableId, int defaultValue) {
        if (!isEnabled()) { return defaultValue; }

        // Unparsable stored text falls back to defaultValue, e.g. "abc" gives the default.
        return MockUtils.parseInt(getValue(variableId, String.valueOf(defaultValue)), defaultValue);
    }

    @Override
    public long getValue(String variableId, long defaultValue) {
        if (!isEnabled()) { return defaultValue; }

        return MockUtils.parseLong(getValue(variableId, String.valueOf(defaultValue)), defaultValue);
    }

    @Override
    public double getValue(String variableId, double defaultValue) {
        if (!isEnabled()) { return defaultValue; }

        // The default goes down as text, e.g. 1.5 as "1.5", and comes back unchanged when no mock
        // is stored.
        return MockUtils.parseDouble(getValue(variableId, String.valueOf(defaultValue)), defaultValue);
    }

    @Override
    @Nullable
    public String getValue(String variableId, @Nullable String defaultValue) {
        if (!isEnabled()) { return defaultValue; }
        // A null from storage means the id is not mocked.
        if (getMockValue(variableId) == null) { return defaultValue; }

        final String value = getMockValue(variableId);

        new StringBuilder()
                .append("Mock '")
                .append(variableId)
                .append("' using '")
                .append(value)
                .append("'");

        return value;
    }

    /**
     * Hook for request mocking. This implementation ignores the given queue.
     *
     * @param queue a Volley RequestQueue instance.
     */
    public void setupRequestMocking(RequestQueue queue) {
    }

    /**
     * Request mocking is not available in this implementation, so this always fails.
     *
     * @param request the original request.
     * @param mockValue the mocked json value.
     * @return never returns normally.
     * @throws NetworkTimeException never thrown by this implementation.
     */
    private Response blockMockRequest(Request request, String mockValue) throws VolleyError {
        throw new AssertionError(
            "Queue not initialized. Forgot to call 'MockServiceImpl#setupRequestMocking()?'");
    }

    @Override
    public Response getValue(String mockId, Request request, Response response) throws VolleyError {
        // Requests tagged REQUEST_TAG keep their original response. Any other request with a
        // stored value reaches blockMockRequest, and its AssertionError is not a
        // NetworkTimeException, so MockResponseDelivery does not catch it.
        if (isEnabled() && getMockValue(mockId) != null) {
            if (!REQUEST_TAG.equals(request.getTag())) {
                return blockMockRequest(request, getMockValue(mockId));
            }
        }
        return response;
    }

    @Override
    public Response getValue(String mockId, Request request, VolleyError error) throws VolleyError {
        // Without an enabled, stored mock the original error is rethrown, so the delivery still
        // reports it.
        if (!isEnabled() || getMockValue(mockId) == null) {
            throw error;
        } else if (!REQUEST_TAG.equals(request.getTag())) {
            return blockMockRequest(request, getMockValue(mockId));
        }

        // Requests tagged REQUEST_TAG also get the original error back.
        throw error;
    }
}
