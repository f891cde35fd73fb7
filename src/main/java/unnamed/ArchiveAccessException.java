package unnamed;

/**
 * The source could not be read.
 */
public class ArchiveAccessException extends Exception {
}
