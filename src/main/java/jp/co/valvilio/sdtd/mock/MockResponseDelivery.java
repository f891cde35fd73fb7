/*
 * Wraps a Volley ResponseDelivery so that a delivered response or error can be swapped for a mock.
 * For each post, the request is matched against the provider's definitions. If mocking is enabled
 * and a definition matches, the service decides the outcome. Whatever the service returns or
 * throws is then forwarded to the wrapped delivery as a response or an error.
 */
package jp.co.valvilio.sdtd.mock;

import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.Response;

import com.android.volley.VolleyError;
import com.android.volley.ResponseDelivery;

/**
 * A ResponseDelivery implementation that mocks positive and negative responses.
 */
public class MockResponseDelivery implements ResponseDelivery {
    final ResponseDelivery mDelivery;
    final MockService mMockService;
    final MockProvider mProvider;

    public MockResponseDelivery(
        ResponseDelivery delivery,
        MockService mockService,
        MockProvider provider) {
        mDelivery = delivery;
        mMockService = mockService;
        mProvider = provider;
    }

    /**
     * Returns the mock ID associated with the request, or null if it does not apply.
     * @param request The request to mock.
     * @return The mock ID or null.
     */
    @Nullable
    private String getMockId(Request request) {
        // Takes the first definition, in provider order, whose matcher accepts the request;
        // definitions without a matcher are skipped, so if nothing matches the result stays null.
        String mockId = null;
        for (MockDefinition mock : mProvider.getDefinitions()) {
            MockDefinition.RequestMatcher matcher = mock.getRequestMatcher();
            if (matcher != null && matcher.matches(request)) {
                mockId = mock.getId();
                break;
            }
        }

        return mockId;
    }

    @Override
    public void postError(Request request, final VolleyError error) {
        String mockId = getMockId(request);

        // The scan runs even when mocking is off; in that case, or with no match, the original
        // error passes through unchanged.
        if (!mMockService.isEnabled() || mockId == null) {
            mDelivery.postError(request, error);
        } else {
            try {
                // An error can become a success here: a returned mock is posted as a response,
                // while a thrown VolleyError, possibly the original, is posted as an error.
                Response mockedValue = mMockService.getValue(mockId, request, error);
                mDelivery.postResponse(request, mockedValue);
            } catch (VolleyError e) {
                mDelivery.postError(request, e);
            }
        }
    }

    @Override
    public void postResponse(Request request, Response response) {
        String mockId = getMockId(request);

        if (!mMockService.isEnabled() || mockId == null) {
            mDelivery.postResponse(request, response);
        } else {
            try {
                Response mockedValue = mMockService.getValue(mockId, request, response);
                mDelivery.postResponse(request, mockedValue);
            } catch (VolleyError e) {
                mDelivery.postError(request, e);
            }
        }
    }

    @Override
    public void postResponse(Request request, Response response, Runnable runnable) {
        String mockId = getMockId(request);

        if (!mMockService.isEnabled() || mockId == null) {
            mDelivery.postResponse(request, response, runnable);
        } else {
            try {
                Response mockedValue = mMockService.getValue(mockId, request, response);
                mDelivery.postResponse(request, mockedValue, runnable);
            } catch (VolleyError e) {
                // postError takes no runnable, so the runnable is not passed on when the service
                // throws.
                mDelivery.postError(request, e);
            }
        }
    }
}
