package unnamed;

import java.lang.reflect.Type;

import org.aspectj.lang.reflect.AjType;

public interface MemberInfo extends DeclarationInfo {
    /**
     * getType gives the AspectJ view; getGenericType keeps the type arguments.
     */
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
