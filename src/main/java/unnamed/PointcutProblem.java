/*
 * Describes a pointcut problem by its message, the AspectJ type that declares the pointcut, and
 * the pointcut expression.
 */
package unnamed;

import org.aspectj.lang.reflect.AjType;
import org.aspectj.lang.reflect.PointcutExpression;

public interface PointcutProblem {
	
	public String getMessage();
	
	public AjType getDeclaringType();
	
	public PointcutExpression getPointcutExpression();

}
