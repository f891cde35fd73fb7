/*
 * Listener that receives a boolean through mensModeChanged, on top of ExitDialogListener.
 */
package unnamed;

public interface MensModeChangeListener extends ExitDialogListener {
  void mensModeChanged(boolean enabled);
}
