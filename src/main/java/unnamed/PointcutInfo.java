/*
 * Read-only view of an AspectJ pointcut target: its declaring type, signature and type patterns,
 * its annotation as an object and as text, and its member kind.
 */
package unnamed;

import java.lang.annotation.Annotation;

import org.aspectj.lang.reflect.AjType;
import org.aspectj.lang.reflect.SignaturePattern;

public interface PointcutInfo {
    AjType<?> getDeclaringType();

    SignaturePattern getSignaturePattern();

    StringValue2 getTypePattern();

    Annotation getAnnotation();

    String getAnnotationAsText();

    MemberKind getKind();

    /**
     * Kind of member the pointcut applies to.
     */
    public static enum MemberKind {

        Field, Method, Constructor, Type;
    }
}
