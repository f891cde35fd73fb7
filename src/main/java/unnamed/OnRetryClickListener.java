package unnamed;

/**
 * Implemented by whatever must react when the retry button is clicked.
 */
public interface OnRetryClickListener {

    /**
     * Invoked when the retry button is clicked.
     */
    void onRetryClicked();
}
