package unnamed;

public final class WebSocketCapability implements Capability {

  /**
   * Single shared instance; toString returns the constant class name.
   */
  public static final WebSocketCapability INSTANCE = new WebSocketCapability();

  @Override
  public String toString() {
    return "WebSocketCapability";
  }
}
