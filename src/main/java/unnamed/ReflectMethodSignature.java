/*
 * Describes a reflected method as an AspectJ method signature. Parameter, exception and return
 * types are converted to AjType through AjTypes.fromClass. parameterOffset hides a number of
 * leading parameters from both the plain and the generic parameter lists.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import org.aspectj.lang.reflect.AjType;

public class ReflectMethodSignature extends MethodSignatureBase
        implements MethodSignature
{
    public String methodName;
    public Method  method;

    // Number of leading method parameters that are not part of the signature
    public int     parameterOffset = 1;

    /**
     * Keeps parameterOffset at 1, so the first reflected parameter is left out of the reported
     * parameter types. The name comes from the argument, not from the Method.
     */
    public ReflectMethodSignature( final AjType<?> declaringType, final String declaringTypeName, final int modifiers, final String methodName, final Method method )
    {
        super( declaringType, declaringTypeName, modifiers );
        this.methodName = methodName;
        this.method = method;
    }

    /**
     * Reports every parameter, and takes the name from the reflected method.
     */
    public ReflectMethodSignature( final AjType<?> declaringType, final AjType<?> declaringClass, final Method method, final int modifiers )
    {
        super( declaringType, declaringClass, modifiers );
        parameterOffset = 0;
        methodName = method.getName();
        this.method = method;
    }


    /**
     * Builds modifiers, return type, declaring type, name and a parenthesised parameter list. For
     * two parameters A and B the loop appends "A, " and the final step appends "B", giving "(A,
     * B)". With no parameters the result is "()".
     */
    @Override
    public String toString()
    {
        final StringBuffer strBuff = new StringBuffer();

        strBuff.append( Modifier.toString( getModifiers() ) );
        strBuff.append( " " );
        strBuff.append( getReturnType().toString() );
        strBuff.append( " " );
        strBuff.append( declaringType );
        strBuff.append( "." );
        strBuff.append( getName() );
        strBuff.append( "(" );

        final AjType<?>[] pint = getParameterTypes();

        for( int pi = 0; pi < pint.length - 1; pi++ )
        {
            strBuff.append( pint[pi].toString() );
            strBuff.append( ", " );
        }

        if( pint.length > 0 )
        {
            strBuff.append( pint[pint.length - 1].toString() );
        }

        strBuff.append( ")" );

        return strBuff.toString();
    }

    /**
     * Converts the declared exceptions in declaration order; it applies no offset.
     */
    @Override
    public AjType<?>[] getExceptionTypes()
    {
        final Class<?>[] cint  = method.getExceptionTypes();
        final AjType<?>[] aint = new AjType<?>[cint.length];

        for( int ci = 0; ci < cint.length; ci++ )
        {
            aint[ci] = AjTypes.fromClass( cint[ci] );
        }

        return aint;
    }

    @Override
    public String getName()
    {
        return methodName;
    }

    @Override
    public AjType<?>[] getParameterTypes()
    {
        final Class<?>[] cint  = method.getParameterTypes();
        // The method must declare at least parameterOffset parameters, or this size is negative.
        // Example: with three parameters and offset 1, the result has two entries, taken from
        // indices 1 and 2.
        final AjType<?>[] aint = new AjType<?>[cint.length - parameterOffset];

        for( int pi = parameterOffset; pi < cint.length; pi++ )
        {
            aint[pi - parameterOffset] = AjTypes.fromClass( cint[pi] );
        }

        return aint;
    }

    @Override
    public AjType<?> getReturnType()
    {
        return AjTypes.fromClass( method.getReturnType() );
    }

    /**
     * Converts plain Class entries to AjType. Parameterized types and type variables are returned
     * as reflect Types, with the same offset as getParameterTypes.
     */
    @Override
    public Type[] getGenericParameterTypes() {
        final Type[] tint = method.getGenericParameterTypes();
        final Type[] gint = new Type[tint.length - parameterOffset];

        for( int pi = parameterOffset; pi < tint.length; pi++ )
        {
            final Type t = tint[pi];
            if( t instanceof Class ) {
                gint[pi - parameterOffset] = AjTypes.fromClass( (Class) t );
            }
            else {
                gint[pi - parameterOffset] = t;
            }
        }

        return gint;
    }

    @Override
    public Type getGenericReturnType() {
        final Type t = method.getGenericReturnType();
        return t instanceof Class ? AjTypes.fromClass( (Class) t ) : t;
    }

    /**
     * Returned straight from the Method, without conversion.
     */
    @Override
    public TypeVariable<Method>[] getTypeParameters() {
        return method.getTypeParameters();
    }
}
