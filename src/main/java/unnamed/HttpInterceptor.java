package unnamed;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * One call must return a Response or throw an IOException.
 */
public interface HttpInterceptor {

	/**
	 * Handles a request and returns its response.
	 *
	 * @param request the request to handle
	 * @return the response for the request
	 * @throws IOException if handling the request fails
	 */
	Response intercept(Request request) throws IOException;
}
