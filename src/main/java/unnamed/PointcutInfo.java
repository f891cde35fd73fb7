package unnamed;

import java.lang.annotation.Annotation;

import org.aspectj.lang.reflect.AjType;

public interface PointcutInfo {
    AjType<?> getDeclaringType();

    StringSource getSignaturePattern();

    StringValue2 getTypePattern();

    Annotation getAnnotation();

    String getAnnotationAsText();

    MemberKind getKind();

    public static enum MemberKind {

        Field, Method, Constructor, Type;
    }
}
