/*
 * Loads one page by number and size; the Continuation parameter gives it the shape of a Kotlin
 * suspend function.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface PageLoader {

   Object loadPage(int page, int pageSize, boolean disable, Continuation continuation);
}
