/*
 * Callbacks for a menu page's host: selection done, filter sync and filter page opening, error and
 * unavailable-shop pages, page view events and free-reservation status.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

public interface MenuPageListener {
    void onMenuSelectionDone(List selectedMenuItems);

    void onReservationMenuFilterSynced(List filterList);

    void onClickDealMenuLink();

    void onAddPageViewEvent();

    void showResourceErrorMessage();

    void showUnPublishedSalonPage();

    void updateFreeReservationStatus(boolean isAvailable);

    void showShopNotReservablePage();

    void openMenuFilterPage(LinkedHashMap filters);
}
