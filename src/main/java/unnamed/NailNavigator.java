package unnamed;

/**
 * The nail tab's navigator.
 */
public interface NailNavigator extends ScreenNavigator {
}
