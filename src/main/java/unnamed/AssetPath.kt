package unnamed

/**
 * [FileSystemSession.Metadata] implementation that includes the path of an asset.
 */
class AssetPath(val filePath: String) : FileSystemSession.Metadata() {
    @Deprecated(
        message = "Migrate to filePath as it supports assets inside subfolders.",
        level = DeprecationLevel.ERROR,
    )
    /**
     * Keeps only the last path segment, e.g. "a/b/c.png" gives "c.png".
     */
    val fileName: String
        get() = filePath.substringAfterLast('/')
}
