package unnamed;

/**
 * Pairs a set of predicates with a duration.
 */
public interface ScheduleRule {
    ContainerProperties getPredicates();

    /**
     * The unit of the duration is left to implementations.
     */
    int getDuration();
}
