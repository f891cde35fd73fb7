package unnamed;

public class SingletonBinding implements KindProvider {

  public final Kind kind;

  public SingletonBinding(Kind kind) {
    this.kind = kind;
  }

  @Override
  public Kind getKind() {
    return kind;
  }

  @Override
  public String toString() {
    // The text is fixed and does not depend on kind.
    return "issingleton()";
  }

}
