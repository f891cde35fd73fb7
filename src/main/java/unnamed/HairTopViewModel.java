/*
 * View model for a hair top screen that exposes, as observable fields for data binding, banner
 * images, a campaign banner, a catalog, the selected tab and two lists of recent search
 * suggestions. onResponse feeds an app master response into the banner and catalog fields, and the
 * device preference chooses between the men's and the regular variants. Suggestion lists come from
 * the search query repository as Rx streams turned into lists of text items. Each subscription is
 * added to the base class's disposables, so it ends when the model is cleared. A main tab image
 * from the injected model can replace the response's banner image.
 */
package unnamed;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import io.reactivex.Observable;

import java.util.List;

import jp.co.valvilio.beauty.android.domain.model.TextItem;
import jp.co.valvilio.beauty.android.domain.model.pitari.MainTabImageModel;
import jp.co.valvilio.beauty.android.domain.model.response.AppMasterResponse;

public class HairTopViewModel extends BaseViewModel3 {

    public final ObservableField<String> topBannerImage = new ObservableField<>();

    public final ObservableField<String> campaignBanner = new ObservableField<>();

    public final ObservableField<String> topBannerLink = new ObservableField<>();
    public final ObservableField hairSalonQueries = new ObservableField();

    public final ObservableField hairStyleQueries = new ObservableField();

    public final ObservableInt selectedIndex = new ObservableInt();

    public final ObservableField catalog = new ObservableField();

    /**
     * Holds a layout resource id, not a tab index.
     */
    public final ObservableInt defaultTab = new ObservableInt(R.layout.layout_query_button);

    /** The hair tab layout's names (fragment_hair): the style search chips, their chip layout and the catalog. */
    public final ObservableField queries = hairStyleQueries;
    /**
     * The same ObservableInt instance as defaultTab, so it holds the chip layout id, not a count.
     */
    public final ObservableInt queryCount = defaultTab;
    /**
     * The same field object as catalog, so setting either updates both names.
     */
    public final ObservableField results = catalog;

    public final BrowsingRepository genderConfig;
    public final SearchQueryRepository repository;
    public final PitariViewModel mainTabImages;

    public HairTopViewModel(BrowsingRepository genderConfig, SearchQueryRepository repository, PitariViewModel mainTabImages) {
        this.genderConfig = genderConfig;
        this.repository = repository;
        this.mainTabImages = mainTabImages;
    }

    public void onResponse(AppMasterResponse response, int tabId) {
        // -1 keeps the current tab, and the tab is updated even when the response is null.
        if(-1 != tabId) {
            selectedIndex.set(tabId);
        }

        if (response == null) {
            return;
        }
        updateBanners(response);
        updateCatalog(response);
    }

    public void loadSearchSuggestions() {
        bindSuggestions(repository.getHairSalonQueries(), hairSalonQueries);
        bindSuggestions(repository.getHairStyleQueries(), hairStyleQueries);
    }

    /**
     * Every list the stream emits is flattened into one list of TextItems, each using the term for
     * both values. toList emits only when the repository's stream completes. A list rejected by
     * isNotEmpty adds no items, yet toList still emits, so an empty result sets the field to an
     * empty list. Errors leave the field unchanged.
     */
    public final void bindSuggestions(Observable<List<String>> suggestions, ObservableField observable) {
        disposables.add(suggestions
                .filter(HairTopViewModel::isNotEmpty)
                .flatMapIterable(HairTopViewModel::asIterable)
                .map(HairTopViewModel::toTextItem)
                .toList()
                .subscribe(observable::set, HairTopViewModel::ignoreError));
    }

    public static Iterable<String> asIterable(List<String> given) {
        return given;
    }

    public static TextItem toTextItem(String term) {
        return new TextItem(term, term);
    }

    public static void ignoreError(Throwable t) { }

    public static boolean isNotEmpty(List<String> list) {
        return !StringUtils.isEmptyCollection(list);
    }

    public void searchStyle(final String query) {
        if (StringUtils.isEmpty2(query)) {
            return;
        }
        // Stores the query, then reloads the style list so the field includes it.
        repository.addHairStyleQuery(query);
        bindSuggestions(repository.getHairStyleQueries(), hairStyleQueries);
    }

    public final void updateCatalog(AppMasterResponse appMasterResponse) {
        // The men's catalog wins only when the preference is on and that catalog is present.
        // Otherwise the regular catalog is used, and if it is also absent the field keeps its old
        // value.
        if (genderConfig.isDevicePreferenceEnabled() && appMasterResponse.getMensHairCatalog() != null) {
            catalog.set(appMasterResponse.getMensHairCatalog());
        } else if (appMasterResponse.getHairCatalog() != null) {
            catalog.set(appMasterResponse.getHairCatalog());
        }
    }

    public final void updateBanners(AppMasterResponse response) {
        String imageURL = response.getTopBannerImageURL();
        String imageLink = response.getTopBannerLink();

        // the main tab image, when present, overrides the top banner image of the response
        MainTabImageModel mainTabImageModel = mainTabImages.getMainTabImageModel().getValue();
        // topBannerLink is set only when there is no main tab image, so with one, the link keeps
        // its earlier value.
        if(null != mainTabImageModel) {
            // A main tab image whose URL isEmpty2 rejects leaves the response's image in place.
            if(!StringUtils.isEmpty2(mainTabImageModel.getTopBannerImageURL())) {
                imageURL = mainTabImageModel.getTopBannerImageURL();
            }
        } else {
            topBannerLink.set(imageLink);
        }

        topBannerImage.set(imageURL);

        // Unlike the catalog, the campaign banner is set even when the chosen value is null.
        if (genderConfig.isDevicePreferenceEnabled()) {
            campaignBanner.set(response.getMensHairCampaignBanner());
        } else {
            campaignBanner.set(response.getHairCampaignBanner());
        }
    }

}
