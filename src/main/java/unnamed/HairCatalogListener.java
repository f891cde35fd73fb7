/*
 * Screen navigator that also accepts a request to open a hair catalog search for a query.
 */
package unnamed;

public interface HairCatalogListener extends ScreenNavigator {
    void openHairCatalogSearch(String query);
}
