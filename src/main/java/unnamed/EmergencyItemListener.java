package unnamed;

/**
 * The url is passed through exactly as clicked.
 */
public interface EmergencyItemListener {

	/**
	 * Called when an emergency item is clicked.
	 */
	void onEmergencyItemClicked(final String url);
}
