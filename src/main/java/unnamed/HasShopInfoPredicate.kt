/*
 * Accepts a response only when its data holds a non-null shopSearch, with the safe call making a
 * missing data object count as failure.
 */
package unnamed

internal object HasShopInfoPredicate : io.reactivex.functions.Predicate<ApiResponse<UserBrowsingHistoryQuery.OperationData>> {
    override fun test(
        dataResponse: ApiResponse<UserBrowsingHistoryQuery.OperationData>
    ): Boolean {
        return hasShopInfo(dataResponse)
    }

    private fun hasShopInfo(dataResponse: ApiResponse<UserBrowsingHistoryQuery.OperationData>): Boolean {
        return dataResponse.data?.shopSearch != null
    }
}
