package unnamed;

/**
 * The back-confirmation dialog of the search results as its view model sees it.
 */
public interface RBDialogNavigator {
    void cancelClicked();

    void okClicked();
}
