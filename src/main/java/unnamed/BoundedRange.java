package unnamed;

/** A range with bounds; it declares no members. */
public interface BoundedRange {
}
