package unnamed;

/**
 * What ArchiveOpener.open reads.
 */
public class ArchiveSource {
}
