/*
 * Interface that pairs a ModelList of predicates with an integer duration, declared as two
 * read-only properties.
 */
package unnamed

interface ScheduleRule {
    val predicates: ModelList

    val duration: Int
}
