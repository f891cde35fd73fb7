package unnamed;

import org.aspectj.lang.reflect.AjType;
import org.aspectj.lang.reflect.PointcutExpression;

/**
 * Declaration of a softened exception.
 */
public interface SoftenedExceptionDeclaration {
	/**
	 * Return the type of exception being softened.
	 */
	public AjType getSoftenedExceptionType() throws ClassNotFoundException;
	
	/**
	 * Return the declaring type.
	 */
	public AjType getDeclaringType();
	
	/**
	 * Return the pointcut expression of this declaration.
	 */
	public PointcutExpression getPointcutExpression();
}
