package unnamed;

/**
 * What the reservation steps' view model asks of its host: open a step, show an error, close.
 */
public interface FavoritesActionListener {
    void openTimeSlotSelection();
    void openVisitorCheck();
    void finishFromComplete();

    void openUrl(String msg);

    void showReservationError(ReservationError err);

    void showEmptyState();

    void openStaffSelection();

    void openReservationConfirm();

    void openReservationComplete();

    void showError();

    void openPointSetting();

    void navigateToTop(boolean isFavorite);

    void trackPageViewEvent();

    void finishScreen();

    void openPhoneDialer(String err);

    void openVisitorInfo();

    void openCouponList();

    void openMenuSelection();

    void openTermsConsent();
}
