package unnamed;

import java.lang.reflect.Type;

import org.aspectj.lang.reflect.AjType;

/**
 * "declare parents"に対応する情報インターフェース
 */
public interface DeclareParentsInfo {
	/**
	 * "declare parents"の適用されるタイプパターンを取得
	 * 例.declare parents:Shape implements Runnable;
	 * ->Shape
	 */
	StringValue2 getTargetTypesPattern();
	/**
	 * "declare parents"の親タイプリストを取得
	 * 例.declare parents:Shape implements Runnable, Serializable;
	 * ->Runnable,Serializable
	 */
	Type[] getParentTypes() throws ClassNotFoundException;

	/**
	 * "declare parents"の宣言されるタイプを取得
	 */
	AjType getDeclaringType();
}
