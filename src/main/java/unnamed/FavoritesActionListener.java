package unnamed;

/**
 * Actions a favorites screen exposes; implementers decide the order of loading, error and empty
 * states.
 */
public interface FavoritesActionListener {
    void openLogin();
    void onTabSelected();
    void scrollToTop();

    void showMessage(String msg);

    void showSalonDetail(ReservationError err);

    void showEmptyState();

    void refreshList();

    void showLoading();

    void hideLoading();

    void showError();

    void onRetryClicked();

    void setFavoriteState(boolean isFavorite);

    void trackPageViewEvent();

    void onSortChanged();

    void openPhoneDialer(String err);

    void dismissDialog();

    void onReloadClicked();
}
