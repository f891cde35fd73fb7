package jp.co.valvilio.beauty.android.ui.top.tabs.commonview;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.beauty.android.domain.model.pitari.MainTabImageModel;
import jp.co.valvilio.beauty.android.ui.search.tags.AreaTag;
import jp.co.valvilio.beauty.android.ui.search.tags.DateTag;

import unnamed.AuthSessionHelper;
import unnamed.BaseViewModel3;
import unnamed.BrowsingRepository;
import unnamed.SchedulerProvider;
import unnamed.SearchRepository;
import unnamed.ShopCardClickListener;
import unnamed.ShopGenre;
import unnamed.UserFavoriteShopsQuery;

/**
 * State of one genre tab's home content: the day toggles and the chosen area and date of the
 * area/day search, which sections have content, the top image, and the favorites, browsing
 * history and recommendation lists. The navigator is the CommonViewFragment.
 */
public class CommonViewModel extends BaseViewModel3 {

    /**
     * The day choices of the area/day search. getValue indexes the day flags kept per tab.
     */
    public enum ReservationNavDirectionsFactory {
        SELECT_DAY_TODAY(0),
        SELECT_DAY_TOMORROW(1),
        SELECT_DAY_SATURDAY(2),
        SELECT_DAY_SUNDAY(3),
        SELECT_DAY_OTHER(4);

        private final int value;

        ReservationNavDirectionsFactory(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public final BrowsingRepository browsingRepository;
    public final SearchRepository searchRepository;
    public final AuthSessionHelper authSessionHelper;

    public final ObservableBoolean isToday = new ObservableBoolean();
    public final ObservableBoolean isTomorrow = new ObservableBoolean();
    public final ObservableBoolean isSaturday = new ObservableBoolean();
    public final ObservableBoolean isSunday = new ObservableBoolean();

    public final ObservableField<AreaTag> selectedArea = new ObservableField<>();
    public final MutableLiveData<DateTag> selectedDate = new MutableLiveData<>();

    public final ObservableBoolean hasEmergency = new ObservableBoolean();
    public final ObservableBoolean favoritesVisible = new ObservableBoolean();
    public final ObservableBoolean browsingVisible = new ObservableBoolean();
    public final ObservableBoolean recommendationVisible = new ObservableBoolean();
    public final ObservableBoolean favoritesLoaded = new ObservableBoolean();
    public final ObservableBoolean browsingLoaded = new ObservableBoolean();
    public final ObservableBoolean recommendationLoaded = new ObservableBoolean();

    /** Width-to-height ratios of the top image and of the top banner. */
    public final ObservableFloat ratioX = new ObservableFloat();
    public final ObservableFloat ratioY = new ObservableFloat();
    public final ObservableInt screenWidth = new ObservableInt();

    public final ObservableField<String> topImageUrl = new ObservableField<>();
    public final ObservableField<String> topBannerLink = new ObservableField<>();

    public final MutableLiveData<List> favoritesList = new MutableLiveData<>();
    public final MutableLiveData<List> browsingList = new MutableLiveData<>();
    public final MutableLiveData<List> recommendationList = new MutableLiveData<>();

    public CommonViewModel(BrowsingRepository browsingRepository, SearchRepository searchRepository,
                           SchedulerProvider schedulerProvider, AuthSessionHelper authSessionHelper) {
        super(schedulerProvider);
        this.browsingRepository = browsingRepository;
        this.searchRepository = searchRepository;
        this.authSessionHelper = authSessionHelper;
    }

    /**
     * Shows the day toggles as the flags say, one flag per ReservationNavDirectionsFactory value.
     */
    public void setStatus(boolean[] dayFlags) {
        isToday.set(dayFlags[ReservationNavDirectionsFactory.SELECT_DAY_TODAY.getValue()]);
        isTomorrow.set(dayFlags[ReservationNavDirectionsFactory.SELECT_DAY_TOMORROW.getValue()]);
        isSaturday.set(dayFlags[ReservationNavDirectionsFactory.SELECT_DAY_SATURDAY.getValue()]);
        isSunday.set(dayFlags[ReservationNavDirectionsFactory.SELECT_DAY_SUNDAY.getValue()]);
    }

    /**
     * The day the toggles show; SELECT_DAY_OTHER when none of the four is on.
     */
    public ReservationNavDirectionsFactory getSelectDayIndex() {
        if (isToday.get()) return ReservationNavDirectionsFactory.SELECT_DAY_TODAY;
        if (isTomorrow.get()) return ReservationNavDirectionsFactory.SELECT_DAY_TOMORROW;
        if (isSaturday.get()) return ReservationNavDirectionsFactory.SELECT_DAY_SATURDAY;
        if (isSunday.get()) return ReservationNavDirectionsFactory.SELECT_DAY_SUNDAY;
        return ReservationNavDirectionsFactory.SELECT_DAY_OTHER;
    }

    public String getTopImageUrl(MainTabImageModel model) {
        return model == null ? null : model.getTopBannerImageURL();
    }

    public void setTopImageUrl(String url) {
        topImageUrl.set(url);
    }

    /**
     * The page the top image opens: the model's link, or the link the tab was created with.
     */
    public String getMainTabUrl(MainTabImageModel model) {
        return model == null ? topBannerLink.get() : model.getTopBannerLink();
    }

    public boolean isLoggedIn() {
        return authSessionHelper.isAuthenticated();
    }

    /** The backend access token of the session is there. */
    public boolean isAuthReady() {
        return authSessionHelper.hasBackendAccessToken();
    }

    /** The browser id that identifies a logged-out user is there. */
    public boolean isContentReady() {
        return authSessionHelper.hasUserFvId();
    }

    /**
     * The member's favorite salons of the tab's genres.
     */
    public void loadFavorites(int tab) {
        disposables.add(browsingRepository.favoritesForGenres((List<Integer>) (List) searchRepository.getGenresForSubtype(tab))
                .map(response -> (List) ((UserFavoriteShopsQuery.Data) response.data).userFavoriteShops.shopList)
                .subscribe(favoritesList::setValue, throwable -> favoritesList.setValue(null)));
    }

    /**
     * The salons last browsed in the tab's genre. No stored history ends in an error, which
     * clears the list.
     */
    public void loadBrowsingHistory(int tab) {
        disposables.add(browsingRepository.browsingHistory(tab)
                .map(response -> (List) response.data.shopSearch.shopList)
                .subscribe(browsingList::setValue, throwable -> browsingList.setValue(null)));
    }

    /**
     * The salons recommended for the tab's genres; the answer arrives on the io scheduler, so it
     * is handed to the main thread.
     */
    public void loadRecommendation(int tab) {
        List<String> genreIds = new ArrayList<>();
        for (ShopGenre genre : searchRepository.getGenresForSubtype(tab)) {
            genreIds.add(genre.rawValue);
        }
        disposables.add(browsingRepository.fetchGenreList(genreIds)
                .map(response -> (List) response.getReco())
                .observeOn(schedulerProvider.ui())
                .subscribe(recommendationList::setValue, throwable -> recommendationList.setValue(null)));
    }

    /**
     * The top image was tapped.
     */
    public void onCommonClick() {
        ((ShopCardClickListener) navigator).onMainTabImageClicked();
    }
}
