package unnamed;

/**
 * A single action that runs and returns a BeautyWebViewClient.NavigationTarget.
 */
public interface Executable {

    BeautyWebViewClient.NavigationTarget execute();

}
