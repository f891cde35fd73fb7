package unnamed;

/**
 * Navigation a screen offers to the views and adapters it hands itself to.
 */
public interface ScreenNavigator {
    void openWebFragment(String url);

    void switchFragment(android.os.Bundle args);
}
