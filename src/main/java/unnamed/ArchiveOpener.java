/*
 * Contract for opening an archive from a source, chosen file names and a subdirectory flag.
 */
package unnamed;

public interface ArchiveOpener {
    Archive open(ArchiveSource source, String[] fileNames, boolean ignoreSubdirectories) throws OptionException, ArchiveFormatException, ArchiveAccessException;
}
