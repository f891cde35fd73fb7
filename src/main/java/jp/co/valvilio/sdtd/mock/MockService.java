package jp.co.valvilio.sdtd.mock;

import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.Response;

import com.android.volley.VolleyError;

/**
 * Provides methods to mock arbitrary values or requests.
 */
public interface MockService {
    /**
     * Each overload returns defaultValue when nothing is mocked. The overload is chosen by the
     * static type of the default, so 1 and 1L call different methods.
     */
    double getValue(String variableId, double defaultValue);
    int getValue(String variableId, int defaultValue);
    long getValue(String variableId, long defaultValue);
    /**
     * Returns the response to deliver, possibly replaced. Throwing makes MockResponseDelivery post
     * an error instead.
     */
    Response getValue(String mockId, Request request, Response response) throws VolleyError;
    <T extends Enum<T>> T getValue(String variableId, T defaultValue);
    @Nullable
    String getValue(String mockId, @Nullable String defaultValue);
    boolean getValue(String variableId, boolean defaultValue);
    /**
     * Returns a mock response to the given request, if available, or else throw the given Exception.
     *
     * @param mockId The ID of the mock to apply.
     * @param request The submitted request.
     * @param error The Exception which should be thrown if no mocked response is available
     *              for the given request.
     * @return A mocked response.
     * @throws NetworkTimeException if no mocked response is available.
     */
    Response getValue(String mockId, Request request, VolleyError error) throws VolleyError;

    /**
     * Returns the current mock data associated with the specified mockId.
     * @param mockId The ID of the mock whose data to return.
     * @return The mock data.
     */
    @Nullable
    String getMockValue(String mockId);

    boolean isEnabled();

    void setEnabled(boolean enabled);

    /**
     * mockValue may be null. What null means is left to the storage.
     */
    void setMockData(String mockId, @Nullable String mockValue);
}
