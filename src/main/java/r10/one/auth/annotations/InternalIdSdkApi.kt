package r10.one.auth.annotations

/**
 * Marks SDK internals that apps should not use.
 */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
public annotation class InternalIdSdkApi
