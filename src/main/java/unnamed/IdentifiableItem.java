/*
 * Mutable holder whose public id field is returned by getId.
 */
package unnamed;

public final class IdentifiableItem implements Identifiable {
  public String id;

  @Override
  public String getId() {
    return id;
  }
}
