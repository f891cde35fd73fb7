/*
 * Requests one page of salon reviews from the repository and maps the response into a screen
 * model. fetchReviews emits a data outcome first. It then emits either a value outcome with the
 * mapped result or, on any exception, a message outcome, and the upstream work runs on the IO
 * dispatcher. Mapping fills missing fields with zeros or empty strings, builds each reviewer
 * label, and formats the aggregate totals.
 */
package unnamed

import android.content.Context
import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.domain.model.SalonReviewAggregation
import jp.co.valvilio.beauty.android.domain.model.SalonReviewItem
import jp.co.valvilio.beauty.android.domain.model.SalonReviewScreenInformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SalonReviewUseCase(private val app: App, private val repository: ApiRepositoryInterface) {
    /**
     * Sent as the request size and also used as the threshold for isLastPage.
     */
    private val pageSize = 20

    companion object {
        private const val MAX_REVIEW_SCORE = 60
        private const val MAX_GRADE_TEN = 10
    }

    private fun formatScoreLabel(
        context: Context,
        score: Int?,
        gradeText: String?
    ): String {
        var text = ""
        val unitText = context.getString(R.string.review_age_postfix)

        score?.let {
            // 0..9 gives the fixed " / 10" form with the grade text, and 10..59 shows the value
            // itself. Anything else, including negatives and 60 or more, gives " / 60" with the
            // degree text; e.g. 35 gives " / 35" plus the unit.
            if (it in 0..<MAX_GRADE_TEN) {
                text = " / " + MAX_GRADE_TEN + unitText + context.getString(R.string.text_segment_grade)
            } else if (it in MAX_GRADE_TEN..<MAX_REVIEW_SCORE) {
                text = " / $it$unitText"
            } else {
                text = " / 60" + unitText + context.getString(R.string.text_segment_degree)
            }
        }
        // A null score leaves only this part, e.g. " (F)" for "F"; both null gives "".
        gradeText?.let { text += " ($it)" }
        return text
    }

    private fun buildReviewerLabel(
        nickName: String,
        gender: Int?,
        gradeText: String?,
    ): String {
        // The app serves as the context. Even an empty nickname is followed by the text_space
        // string.
        val suffixText = formatScoreLabel(app, gender, gradeText)
        return nickName + app.getString(R.string.text_space) + suffixText
    }

    /**
     * Null texts are skipped, e.g. ["Cut", null, "Color"] gives "Cut、Color"; a null list gives "".
     */
    private fun join(items: List<SalonReviewContent.MenuCategory>?): String {
        // Joins the text of every item into one string
        return items?.mapNotNull { it.text }?.joinToString("、") ?: ""
    }

    /**
     * Map to presentation model
     */
    fun toScreenInformation(data: SalonReviewListQuery.Data?): SalonReviewScreenInformation? {
        // Null data or a null shop yields null rather than an empty screen.
        val shop = data?.shop ?: return null

        // Map reviews
        val reviews = (shop.reviews ?: emptyList()).filterNotNull().map { reviewNode ->
            val score = reviewNode.salonReviewScore?.score
            val salonReviewUser = reviewNode.salonReviewUser?.user
            val salonReviewContent = reviewNode.salonReviewContent?.content
            // A missing date becomes "", and any other date goes through the date helper from the
            // API format to the display format.
            val dateTimeChecked = salonReviewContent?.date?.let {
                DateUtils.Checker.convertDateTimeToRequiredFormat(
                    it,
                    DateUtils.Checker.API_DATE_TIME_FORMAT,
                    DateUtils.Checker.DISPLAY_DATE_FORMAT
                )
            } ?: ""

            val reply = salonReviewContent?.reply
            // This is false for both a null reply and an empty one.
            val hasReply = !reply.isNullOrEmpty()

            // Age parsed to an Int, or null if it is not numeric, fills the gender parameter and
            // so becomes the score. Gender fills the text in parentheses.
            val reviewerLabel = buildReviewerLabel(
                salonReviewUser?.nickName ?: "",
                salonReviewUser?.age?.toIntOrNull(),
                salonReviewUser?.gender
            )

            val tagsText = join(salonReviewContent?.menuCategory)
            SalonReviewItem(
                evaluation = score?.evaluation ?: 0.0,
                skillScore = score?.skillScore ?: 0.0,
                serviceScore = score?.serviceScore ?: 0.0,
                atmosphereScore = score?.atmosphereScore ?: 0.0,
                stars = score?.stars ?: 0.0,
                reviewTitle = salonReviewContent?.title ?: "",
                reviewContent = salonReviewContent?.comment ?: "",
                reviewDate = dateTimeChecked,
                reviewReply = reply,
                hasReviewReply = hasReply,
                reviewInfo = reviewerLabel,
                menuList = tagsText
            )
        }

        // A page shorter than the page size is the last one.
        val isLastPage = pageSize > reviews.size

        val agg = shop.reviewAggregation?.let { aggregation ->
            val reviewCount = aggregation.totalCount ?: 0
            // Counts of 10000 or more show the fixed cap text, e.g. 12345 gives "9,999+", while
            // 1234 goes to the comma formatter.
            val totalCountText = if (reviewCount >= 10000) "9,999+" else StringUtils.formatStringNumberWithComma(reviewCount.toString())
            // Each gender option is enabled only when its count is above zero.
            val manCount = aggregation.manReviewCount ?: 0
            val womanCount = aggregation.womanReviewCount ?: 0
            SalonReviewAggregation(
                totalReviewCount = totalCountText,
                totalCount = reviewCount,
                manReviewCount = manCount,
                womanReviewCount = womanCount,
                totalSkill = aggregation.totalSkill ?: 0.0,
                totalService = aggregation.totalService ?: 0.0,
                totalStar = aggregation.totalStar ?: 0.0,
                totalAtmosphere = aggregation.totalAtmosphere ?: 0.0,
                totalEvaluation = aggregation.totalEvaluation ?: 0.0,
                isMenOptionEnable = manCount > 0,
                isWomenOptionEnable = womanCount > 0
            )
        }

        return SalonReviewScreenInformation(
            salonName = shop.name ?: "",
            salonNameKana = shop.nameKana ?: "",
            salonReviewAggregation = agg,
            salonReviews = reviews,
            isLastPage = isLastPage,
        )
    }

    /**
     * Cold flow: nothing is requested until it is collected, and each collection repeats the
     * request.
     */
    fun fetchReviews(
        shopId: Int,
        pageNumber: Int,
        filter: ReviewGenderFilter,
        sort: ReviewSortOrder
    ): Flow<Outcome<Any?>> = flow {
        emit(Outcome.DataOutcome())
        val information = try {
            val response = repository.fetch(
                shopId = shopId,
                size = pageSize,
                page = pageNumber,
                genderFilter = filter,
                sortOrder = sort
            )

            // If the response is not an ApiResponse, or its data is not this query's Data, the
            // cast throws and the catch below turns it into a message outcome.
            val data = (response as ApiResponse<*>?)?.data as SalonReviewListQuery.Data?
            toScreenInformation(data)
        } catch (e: Exception) {
            // Any exception, including one from the mapping, ends the flow here, so no value
            // outcome follows.
            emit(Outcome.MessageOutcome(e.message ?: "API Error Occurred"))
            return@flow
        }
        emit(Outcome.ValueOutcome(information))
    }.flowOn(Dispatchers.IO)
}
