/*
 * Describes a per clause that carries a pointcut. The kind is passed to SingletonBinding, and the
 * pointcut text is wrapped once at construction. getPointcutExpression and toString both reuse
 * that one expression object.
 */
package unnamed;

import org.aspectj.lang.reflect.PerClauseKind;
import org.aspectj.lang.reflect.PointcutExpression;

/**
 * ポイントカット式を持つ per 節の宣言
 */
public class PerClauseDeclaration extends SingletonBinding implements PointcutDeclaration {

	// ポイントカット式
	public final PointcutExpression expression;

	/**
	 * constructor.
	 *
	 * @param kind   per 節の種別
	 * @param cutStr ポイントカット式の文字列
	 */
	public PerClauseDeclaration(PerClauseKind kind, String cutStr) {
		super(kind);
		this.expression = new StringValue(cutStr); // ポイントカット式の生成
	}

	/*
	 * ポイントカット式を取得する
	 */
	@Override
	public PointcutExpression getPointcutExpression() {
		return this.expression;
	}


	/*
	 * 例: "perthis(式)"
	 */
	@Override
	public String toString() {
		// The kind picks the opening keyword, and the expression text and a closing parenthesis
		// follow.
		StringBuffer buff = new StringBuffer();
		switch (this.getKind()) {
			case PERCFLOW:
				buff.append("percflow(");
				break;
			case PERCFLOWBELOW:
				buff.append("percflowbelow(");
				break;
			case PERTHIS:
				buff.append("perthis(");
				break;
			case PERTARGET:
				buff.append("pertarget(");
				break;
			// Other kinds get no prefix, so the result is the expression text followed by ")".
			default:
				break;
		}
		// For example, with PERTARGET and the text "target(Foo)", the result is
		// "pertarget(target(Foo))".
		buff.append(expression.asString()).append(")");
		return buff.toString();
	}
}
