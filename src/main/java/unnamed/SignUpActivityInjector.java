/*
 * Assigns an AuthWebViewClient directly to a SignUpActivity's webClient field and does nothing
 * else.
 */
package unnamed;

import jp.co.valvilio.beauty.android.ui.user.SignUpActivity;

public abstract class SignUpActivityInjector {
  public static void injectWebClient(SignUpActivity instance, AuthWebViewClient webClient) {
    instance.webClient = webClient;
  }
}
