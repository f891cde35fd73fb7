package unnamed;

/** Parent of HasValue; it declares no members. */
public interface HasName {
}
