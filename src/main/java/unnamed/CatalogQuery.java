package unnamed;

/**
 * SalonTopQuery under the name NamedImageAdapter gives it: its nested types (Catalog) are
 * SalonTopQuery's, so the adapter reads the salon catalogue's entries as the salon top query holds
 * them.
 */
public abstract class CatalogQuery extends SalonTopQuery {
    private CatalogQuery() {
        super(null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
}
