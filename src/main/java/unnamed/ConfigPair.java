/*
 * Immutable pairing of a calendar DayViewDecorator with the DayViewFacade it goes with; both
 * fields are final and set once.
 */
package unnamed;

import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

public class ConfigPair {
    public final DayViewDecorator decorator;
    public final DayViewFacade viewFacade;

    public ConfigPair(DayViewDecorator decorator, DayViewFacade viewFacade) {
        this.decorator = decorator;
        this.viewFacade = viewFacade;
    }
}
