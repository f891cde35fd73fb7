package unnamed;

/**
 * Adds a single "ok" callback on top of ExitDialogListener.
 */
public interface OkClickListener extends ExitDialogListener {

	/**
	 * Called when the user clicks the "ok" button.
	 */
	void onOkClick();
}
