package unnamed;

/**
 * Keeps a DayDecorator and a DayViewFacade together; both references are final.
 */
public class ConfigPair {
    public final DayDecorator decorator;
    public final DayViewFacade viewFacade;

    public ConfigPair(DayDecorator decorator, DayViewFacade viewFacade) {
        this.decorator = decorator;
        this.viewFacade = viewFacade;
    }
}
