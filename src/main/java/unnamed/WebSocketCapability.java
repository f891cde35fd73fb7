/*
 * Stateless singleton capability marker for a Ktor client engine, identified only by its fixed
 * toString.
 */
package unnamed;

import io.ktor.client.engine.HttpClientEngineCapability;

public final class WebSocketCapability implements HttpClientEngineCapability {

  public static final WebSocketCapability INSTANCE = new WebSocketCapability();

  @Override
  public String toString() {
    return "WebSocketCapability";
  }
}
