/*
 * Extends AspectJ's InterTypeDeclaration with the member's type, its generic Type and its name.
 * getTargetType can throw ClassNotFoundException when the target type cannot be loaded.
 */
package unnamed;

import java.lang.reflect.Type;

import org.aspectj.lang.reflect.AjType;
import org.aspectj.lang.reflect.InterTypeDeclaration;

public interface MemberInfo extends InterTypeDeclaration {
    AjType<?> getType();

    Type getGenericType();

    @Override
    AjType getDeclaringType();

    String getName();

    @Override
    int getModifiers();

    @Override
    AjType getTargetType() throws ClassNotFoundException;
}
