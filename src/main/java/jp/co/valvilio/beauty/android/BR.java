package jp.co.valvilio.beauty.android;

/**
 * Data-binding variable ids of the app's layouts.
 */
public class BR {
    public static final int _all = 0;

    public static final int viewModel = 69;

    /** The calendar screen's view model, as CalendarFragmentBindingImpl takes it. */
    public static final int favoritesViewModel = 7;

    public static final int searchResultVM = 80;

    public static final int searchResultMapsVM = 81;

    public static final int shopDetailVM = 91;

    /** The salon top view model, as the salon screens' bindings take it. */
    public static final int salonTopViewModel = 108;

    public static final int bvm = 108;
}
