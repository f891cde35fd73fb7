/*
 * Implements MockService so that nothing is ever mocked. Every value getter hands back the
 * caller's default, and the request variants pass the response through or rethrow the error.
 * Mocking always reports as disabled, and stored data is always absent.
 */
package jp.co.valvilio.sdtd.mock;

import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.Response;

import com.android.volley.VolleyError;

/**
 * A do-nothing MockService implementation. All mocking methods are effectively a no-op.
 */
class MockServiceNull implements MockService {
    public MockServiceNull() {}

    @Override
    public double getValue(String variableId, double defaultValue) {
        return defaultValue;
    }

    @Override
    public int getValue(String variableId, int defaultValue) {
        return defaultValue;
    }

    @Override
    public long getValue(String variableId, long defaultValue) {
        return defaultValue;
    }

    @Override
    public Response getValue(String mockId, Request request, Response response) {
        return response;
    }

    @Override
    public <T extends Enum<T>> T getValue(String variableId, T defaultValue) {
        return defaultValue;
    }

    @Override
    @Nullable
    public String getValue(String variableId, @Nullable String defaultValue) {
        return defaultValue;
    }

    @Override
    public boolean getValue(String variableId, boolean defaultValue) {
        return defaultValue;
    }

    /**
     * Rethrowing the given error means the caller sees exactly the failure it passed in.
     */
    @Override
    public Response getValue(String mockId, Request request, VolleyError error) throws VolleyError {
        throw error;
    }

    @Override
    @Nullable
    public String getMockValue(String variableId) {
        return null;
    }

    /**
     * Because this is false, MockResponseDelivery never consults this service and delivers the
     * real response or error.
     */
    @Override
    public boolean isEnabled() {
        return false;
    }

    /**
     * Writes are discarded, so isEnabled and getMockValue keep returning false and null after any
     * setter call.
     */
    @Override
    public void setEnabled(boolean enabled) {
        // no-op
    }

    @Override
    public void setMockData(String mockId, @Nullable String mockValue) {
        // no-op
    }
}
