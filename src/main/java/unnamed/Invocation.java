/*
 * An intercepted call: its argument array, its AspectJ signature, and proceed returning an Object.
 */
package unnamed;

public interface Invocation {
   Object[] getArguments();

   org.aspectj.lang.Signature getSignature();

   Object proceed();
}
