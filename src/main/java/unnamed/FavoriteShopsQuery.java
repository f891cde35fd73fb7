package unnamed;

/**
 * SalonTopQuery under the name ShopsResponseAdapter2 gives it: its nested types (UserFavoriteShops)
 * are SalonTopQuery's, so the adapter reads the user's favourite shops as the salon top query holds
 * them.
 */
public abstract class FavoriteShopsQuery extends SalonTopQuery {
    private FavoriteShopsQuery() {
        super(null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
}
