package unnamed;

/**
 * SalonTopQuery under the name TypenameIdLabelAdapter gives it: its nested types (ShopLabel) are
 * SalonTopQuery's, so the adapter reads the reservation's shop labels as the salon top query holds
 * them.
 */
public abstract class ShopQuery extends SalonTopQuery {
    private ShopQuery() {
        super(null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
}
