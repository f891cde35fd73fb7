/*
 * Attribute array for OfferButtonLayoutView, plus constants giving each attribute's position in
 * that array; the array and the constants must change together.
 */
package unnamed;

public abstract class OfferButtonLayoutViewStyleable {
    public static final int OfferButtonLayoutView_addHorizontalMargins = 0;
    public static final int OfferButtonLayoutView_additionalHorizontalMargin = 1;
    public static final int[] OfferButtonLayoutView = {R.attr.addHorizontalMargins, R.attr.additionalHorizontalMargin};
}
