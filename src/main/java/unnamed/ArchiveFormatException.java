package unnamed;

/**
 * The source is not in a form ArchiveOpener can read.
 */
public class ArchiveFormatException extends Exception {
}
