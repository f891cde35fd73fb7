/*
 * Exposes view ids from the R class as named int constants for a set of offer layouts. These cover
 * the offer content, title, image and buttons, pre- and after-offer areas, toolbar, footer, end
 * message, progress bars, separators and privacy policy links. Each value is read from R.id when
 * this class initializes.
 */
package unnamed;

/**
 * Abstract and holding only static fields, so it is never instantiated and serves only as a holder
 * of ids.
 */
public abstract class ResourceIds {
    public static final int after_offer = R.id.after_offer;

    public static final int close = R.id.close;

    public static final int confirmation_message = R.id.confirmation_message;

    public static final int creative_layout = R.id.creative_layout;

    public static final int disclaimer = R.id.disclaimer;

    public static final int dotsProgressBar = R.id.dotsProgressBar;

    public static final int end_message_body = R.id.end_message_body;

    public static final int end_message_container = R.id.end_message_container;

    public static final int end_message_title = R.id.end_message_title;

    public static final int footerView = R.id.footerView;

    public static final int footerViewContainer = R.id.footerViewContainer;

    public static final int footer_vertical_separator = R.id.footer_vertical_separator;

    public static final int imgCloseButtonBackground = R.id.imgCloseButtonBackground;

    public static final int lightBoxParent = R.id.lightBoxParent;

    public static final int lowerProgressBar = R.id.lowerProgressBar;

    public static final int navigate_button = R.id.navigate_button;

    public static final int navigate_button_vertical_separator = R.id.navigate_button_vertical_separator;

    public static final int negative_button = R.id.negative_button;

    public static final int offerContainer = R.id.offerContainer;

    public static final int offer_button_layout = R.id.offer_button_layout;

    public static final int offer_content = R.id.offer_content;

    public static final int offer_image = R.id.offer_image;

    public static final int offer_title = R.id.offer_title;

    public static final int offers_container = R.id.offers_container;

    public static final int parentLayout = R.id.parentLayout;

    public static final int partner_privacy_policy = R.id.partner_privacy_policy;

    public static final int placementTitle = R.id.placementTitle;

    public static final int positive_button = R.id.positive_button;

    public static final int pre_offer = R.id.pre_offer;

    public static final int rokt_privacy_policy = R.id.rokt_privacy_policy;

    public static final int titleImageBarrier = R.id.titleImageBarrier;

    public static final int title_separator = R.id.title_separator;

    public static final int toolbar = R.id.toolbar;

    public static final int toolbarCloseButtonContainer = R.id.toolbarCloseButtonContainer;

    public static final int toolbarContainer = R.id.toolbarContainer;

    public static final int toolbarTitle = R.id.toolbarTitle;

    public static final int widgetParent = R.id.widgetParent;
}
