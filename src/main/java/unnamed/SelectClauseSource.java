/*
 * Narrows SelectClauseBase, redeclaring its clause object and its three Function3 callbacks.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface SelectClauseSource extends SelectClauseBase {
   @Override
   Object getClauseObject();

   @Override
   Function3 getOnCancellationConstructor();

   @Override
   Function3 getProcessResFunc();

   @Override
   Function3 getRegFunc();
}
