package unnamed;

/**
 * What ArchiveOpener.open gives back for a source it could open.
 */
public class Archive {
}
