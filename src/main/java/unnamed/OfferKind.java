/*
 * Single-constant enum naming the offer position kind.
 */
package unnamed;

public enum OfferKind {
    OFFER_POSITION
}
