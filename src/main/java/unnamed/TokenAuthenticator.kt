/*
 * Acts as an OkHttp authenticator that rebuilds and resends the request of a successful response
 * unchanged. On a 401 it asks the app's auth manager to handle it, and otherwise returns null so
 * OkHttp stops retrying.
 */
package unnamed

import jp.co.valvilio.beauty.android.common.App
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(
  val app: App
) : Authenticator {

  override fun authenticate(route: Route?, response: Response): Request? {
    if (response.isSuccessful) {
      return response.request.newBuilder().build()
    }

    if (response.code == 401) {
      app.authManager.handleUnauthorized()
    }

    return null
  }
}
