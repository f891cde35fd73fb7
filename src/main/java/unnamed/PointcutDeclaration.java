package unnamed;

/**
 * A declaration that exposes its pointcut expression along with its kind.
 */
public interface PointcutDeclaration  extends KindProvider  {

	@Override
	Kind getKind();

	PointcutExpression getPointcutExpression();

}
