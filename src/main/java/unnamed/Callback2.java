package unnamed;

/**
 * The back and close taps of a screen's toolbar.
 */
public interface Callback2 {

    void onBackClick();

    void onCloseClick();

}
