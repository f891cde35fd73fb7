package unnamed;

/**
 * Keeps the "don't show again" choice of a confirmation dialog.
 */
public interface DialogListener {
    void saveCheckedState(boolean isChecked);
}
