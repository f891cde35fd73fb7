package unnamed;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.util.List;

import jp.co.valvilio.beauty.android.R;
import jp.co.valvilio.beauty.android.domain.model.ImageItem;
import jp.co.valvilio.beauty.android.domain.model.TextItem;
import jp.co.valvilio.beauty.android.domain.model.response.AppMasterResponse;

/**
 * The nail tab's model (NailFragment): the nail design searches kept as history chips (items), the
 * nail catalog from the app master (tabList) and the selected tab.
 */
public class LoginViewModel extends BaseViewModel3 {

    public final ObservableField<List<TextItem>> items = new ObservableField<>();

    public final ObservableField<List<ImageItem>> tabList = new ObservableField<>();

    /** The layout of one history chip (layout_query_button), as the nail tab's flexbox inflates it. */
    public final ObservableInt selectedIndex = new ObservableInt(R.layout.layout_query_button);

    public final ObservableInt selectedTab = new ObservableInt();

    public final SearchQueryRepository repository;

    public LoginViewModel(SearchQueryRepository repository) {
        this.repository = repository;
    }

    /**
     * Loads the kept nail design searches into the chips.
     */
    public void loadCatalog() {
        disposables.add(repository.getNailDesignQueries()
                .filter(HairTopViewModel::isNotEmpty)
                .flatMapIterable(HairTopViewModel::asIterable)
                .map(HairTopViewModel::toTextItem)
                .toList()
                .subscribe(items::set, HairTopViewModel::ignoreError));
    }

    /**
     * Keeps the submitted search in the history and reloads the chips.
     */
    public void onSearchSubmitted(String query) {
        repository.addNailDesignQuery(query);
        loadCatalog();
    }

    /**
     * A tabId of -1 leaves the selection unchanged; a null response leaves the catalog as it is.
     */
    public void setAppMaster(AppMasterResponse response, int tabId) {
        if (-1 != tabId) {
            selectedTab.set(tabId);
        }
        if (response != null && response.getNailCatalog() != null) {
            tabList.set(response.getNailCatalog());
        }
    }
}
