/*
 * KindProvider that returns the PerClauseKind given at construction and always prints as
 * "issingleton()", whatever that kind is.
 */
package unnamed;

import org.aspectj.lang.reflect.PerClauseKind;

public class SingletonBinding implements KindProvider {

  public final PerClauseKind kind;

  public SingletonBinding(PerClauseKind kind) {
    this.kind = kind;
  }

  @Override
  public PerClauseKind getKind() {
    return kind;
  }

  @Override
  public String toString() {
    return "issingleton()";
  }

}
