package unnamed;

/**
 * SalonTopQuery under the name ShopInfoDataAdapter gives it: its nested types (Reservation,
 * ShopAvailabilities) are SalonTopQuery's, so the adapter reads the shop's reservation block as the
 * salon top query holds them.
 */
public abstract class ShopInfoQuery extends SalonTopQuery {
    private ShopInfoQuery() {
        super(null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
}
