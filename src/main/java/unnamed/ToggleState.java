/*
 * Immutable holder of one enabled flag, read through getEnabled.
 */
package unnamed;

public class ToggleState {

  public final boolean enabled;

  public ToggleState(boolean enabled) {
    this.enabled = enabled;
  }

  public boolean getEnabled() {
    return enabled;
  }
}
