/*
 * Loads one salon feature page and maps it to a TokushuDetails, reporting progress through a flow
 * of outcomes on the io dispatcher. fetchTokushuDetails emits a DataOutcome first, then either a
 * ValueOutcome with the mapped details or a MessageOutcome on failure. toTokushuDetails takes the
 * first feature, joins its menu lists and prefixes image names with the salon image base URL.
 */
package unnamed

import jp.co.valvilio.beauty.android.domain.model.TokushuDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class TokushuDetailsProvider(
    private val repository: PageLoader,
    private val dispatcherProvider: DispatcherProvider,
    private val getImagesUseCase: ImageUrlProvider
) {
    fun fetchTokushuDetails(
        salonId: Int,
        tokushuId: Int,
        isWithComment: Boolean
        ): Flow<Outcome<Any?>> = flow {
        emit(Outcome.DataOutcome())
        val tokushuDetails = try {
            val response = repository.loadPage(salonId, tokushuId, isWithComment)
            // A failed cast throws inside the try, so it also becomes a MessageOutcome.
            toTokushuDetails((response as ApiResponse<*>?)?.data as SalonSpecialityQuery.Data?)
        } catch (e: Exception) {
            emit(Outcome.MessageOutcome(e.message ?: "API Error Occurred"))
            // Returning here ends the flow, so no ValueOutcome follows an error.
            return@flow
        }
        // The value is null when the response has no data or an empty feature list.
        emit(Outcome.ValueOutcome(tokushuDetails))
    }.flowOn(dispatcherProvider.io())

    /**
     * A null image list gives an empty list rather than null.
     */
    private fun mapImageUrls(images: List<String>?, salonDetailsImageBaseUrl: String?): List<String> =
        images?.map { image -> getImagesUseCase.prefixIfNotEmpty(salonDetailsImageBaseUrl, image) }
            ?: emptyList()

    fun toTokushuDetails(data: SalonSpecialityQuery.Data?): TokushuDetails? {
        if (data?.data == null) return null

        val menuItems = arrayListOf<Any>()
        // Only the first feature is used; an empty or missing list makes the result null.
        val tokushu = data.data.tokushusResponse?.data
            ?.takeIf { it.isNotEmpty() }
            ?.firstOrNull()

        return tokushu?.let {

            // The feature's deal menus come ahead of its special menus (MenuAdapter's pages).
            tokushu.dealMenus?.let { menuItems.addAll(it) }
            tokushu.specialMenus?.let { menuItems.addAll(it) }
            val tagsType = it.tagsType
            val catchDescriptionText = it.inlineMLink
            val treatmentDesc = tokushu.description ?: ""
            val hashTags = tokushu.categories.map { tag -> tag.mTagName }
            val tokushuId = it.tokushuId
            val salonDetailsImageBaseUrl = getImagesUseCase.getSalonDetailsImageBaseUrl()

            val imageUrls = mapImageUrls(it.images, salonDetailsImageBaseUrl)

            TokushuDetails(
                id = tokushuId,
                copy = tagsType ?: "",
                `catch` = catchDescriptionText ?: "",
                images = imageUrls,
                description = treatmentDesc,
                categoryList = hashTags,
                menuList = menuItems
            )
        }

    }
}
