package unnamed;

/**
 * The top screen's navigator for the side drawer and the member header.
 */
public interface ActivityNavigator {
    void openUrl(String url);

    void updateKeyword(String keyword);
}
