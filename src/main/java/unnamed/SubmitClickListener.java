/*
 * Adds a submit-click callback to those that ExitDialogListener declares.
 */
package unnamed;

public interface SubmitClickListener extends ExitDialogListener {
    void onSubmitClick();
}
