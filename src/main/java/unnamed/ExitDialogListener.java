package unnamed;

/**
 * Receives a callback when the exit dialog is clicked.
 */
public interface ExitDialogListener {
   void onExitDialogClick();
}
