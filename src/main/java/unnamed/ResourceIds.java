package unnamed;

/**
 * These IDs must match the view IDs the layouts were built with. If a value drifts, view lookups
 * return null or the wrong view.
 */
public abstract class ResourceIds {
    /**
     * These are compile-time constants, so callers inline the numbers. Changing one requires
     * recompiling every class that uses it.
     */
    public static final int after_offer = 2131361872;

    public static final int close = 2131361998;

    public static final int confirmation_message = 2131362010;

    public static final int creative_layout = 2131362027;

    public static final int disclaimer = 2131362069;

    public static final int dotsProgressBar = 2131362075;

    public static final int end_message_body = 2131362104;

    public static final int end_message_container = 2131362105;

    public static final int end_message_title = 2131362106;

    public static final int footerView = 2131362140;

    public static final int footerViewContainer = 2131362141;

    public static final int footer_vertical_separator = 2131362142;

    public static final int imgCloseButtonBackground = 2131362193;

    public static final int lightBoxParent = 2131362273;

    public static final int lowerProgressBar = 2131362313;

    public static final int navigate_button = 2131362426;

    public static final int navigate_button_vertical_separator = 2131362427;

    public static final int negative_button = 2131362435;

    public static final int offerContainer = 2131362454;

    public static final int offer_button_layout = 2131362455;

    public static final int offer_content = 2131362456;

    public static final int offer_image = 2131362457;

    public static final int offer_title = 2131362458;

    public static final int offers_container = 2131362459;

    public static final int parentLayout = 2131362504;

    public static final int partner_privacy_policy = 2131362508;

    public static final int placementTitle = 2131362518;

    public static final int positive_button = 2131362522;

    public static final int pre_offer = 2131362526;

    public static final int rokt_privacy_policy = 2131362712;

    public static final int titleImageBarrier = 2131362932;

    public static final int title_separator = 2131362933;

    public static final int toolbar = 2131362936;

    public static final int toolbarCloseButtonContainer = 2131362937;

    public static final int toolbarContainer = 2131362938;

    public static final int toolbarTitle = 2131362939;

    public static final int widgetParent = 2131363095;
}
