/*
 * Passes a browsing-history response only when its data payload is non-null, the first of the
 * three checks chained in mapShopExIds.
 */
package unnamed

internal object HasDataPredicate : io.reactivex.functions.Predicate<ApiResponse<UserBrowsingHistoryQuery.OperationData>> {
    override fun test(
        dataResponse: ApiResponse<UserBrowsingHistoryQuery.OperationData>
    ): Boolean {
        return isDataPresent(dataResponse)
    }

    private fun isDataPresent(dataResponse: ApiResponse<UserBrowsingHistoryQuery.OperationData>): Boolean {
        return dataResponse.data != null
    }
}
