package unnamed;

/**
 * Gives the Matcher for a value from the given data source; pathExists tells whether the value
 * came by an existing path.
 */
public interface MatcherFactory {
    Matcher create(DataSourceType dataSourceType, boolean pathExists);
}
