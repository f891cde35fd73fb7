package unnamed

/**
 * Thrown by [Optional.getOrThrow] on an absent value: Apollo's exception for the same case.
 */
typealias AbsentValueException = com.apollographql.apollo.exception.MissingValueException
