/*
 * Accepts a response only when data, shopSearch and shopList are all non-null, so on its own it
 * also rejects what the two earlier checks reject.
 */
package unnamed

internal object HasShopListPredicate : io.reactivex.functions.Predicate<ApiResponse<UserBrowsingHistoryQuery.OperationData>> {
    override fun test(
        dataResponse: ApiResponse<UserBrowsingHistoryQuery.OperationData>
    ): Boolean {
        return hasShopList(dataResponse)
    }

    private fun hasShopList(dataResponse: ApiResponse<UserBrowsingHistoryQuery.OperationData>): Boolean {
        return dataResponse.data?.shopSearch?.shopList != null
    }
}
