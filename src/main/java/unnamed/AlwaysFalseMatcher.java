/*
 * Rejects every value through one shared matcher instance, and supplies a factory that returns
 * that same instance whatever data source type or path flag it receives.
 */
package unnamed;

public class AlwaysFalseMatcher implements Matcher {

    public static final AlwaysFalseMatcher instance = new AlwaysFalseMatcher();
    public static final MatcherFactory factory = new FactoryImpl();

    public static <R> Matcher get() {
        return instance;
    }

    public static <R> MatcherFactory getFactory() {
        return factory;
    }

    @Override
    public boolean matches(Object value, Matcher.Context caseContext) {
        return false;
    }


    public static class FactoryImpl implements MatcherFactory {

        @Override
        public Matcher create(DataSourceType dataSourceType, boolean pathExists) {
            // Both arguments are ignored, so every matcher made here is the shared instance.
            return instance;
        }
    }
}
