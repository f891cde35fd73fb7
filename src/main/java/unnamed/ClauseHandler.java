/*
 * Declares again the four SelectClauseBase accessors, the clause object and three Function3
 * callbacks, without adding any members.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ClauseHandler extends SelectClauseBase {
    @Override
    Object getClauseObject();

    @Override
    Function3 getOnCancellationConstructor();

    @Override
    Function3 getProcessResFunc();

    @Override
    Function3 getRegFunc();
}
