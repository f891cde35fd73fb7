package unnamed;

/**
 * One intercepted call: its arguments, its signature, and proceed to continue it.
 */
public interface Invocation {
   Object[] getArguments();

   CallSignature getSignature();

   Object proceed();
}
