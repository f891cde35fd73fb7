package unnamed

/** The component a lazily created value is resolved for; it declares no members. */
interface ComponentResolver
