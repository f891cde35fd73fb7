/*
 * Declares a per-clause kind, narrowing KindProvider's getKind, plus a pointcut expression.
 */
package unnamed;

import org.aspectj.lang.reflect.PerClauseKind;
import org.aspectj.lang.reflect.PointcutExpression;

public interface PointcutDeclaration  extends KindProvider  {

	@Override
	PerClauseKind getKind();

	PointcutExpression getPointcutExpression();

}
