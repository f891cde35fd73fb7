/*
 * Lets an id list through only when it is neither null nor empty.
 */
package unnamed

internal object NotEmptyListPredicate : io.reactivex.functions.Predicate<List<String>> {
    override fun test(shopExIdList: List<String>): Boolean {
        return !shopExIdList.isNullOrEmpty()
    }
}
