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
            // A score of 0 to 9 shows " / 10" plus the grade text. A score of 10 to 59 shows the
            // score itself, for example " / 35". Negative scores fall through to the " / 60"
            // branch, as do scores of 60 and above.
            if (it in 0..<MAX_GRADE_TEN) {
                text = " / " + MAX_GRADE_TEN + unitText + context.getString(R.string.text_segment_grade)
            } else if (it in MAX_GRADE_TEN..<MAX_REVIEW_SCORE) {
                text = " / $it$unitText"
            } else {
                text = " / 60" + unitText + context.getString(R.string.text_segment_degree)
            }
        }
        // This is appended even when the score is null, so the result can be just " (x)".
        gradeText?.let { text += " ($it)" }
        return text
    }

    private fun buildReviewerLabel(
        nickName: String,
        gender: Int?,
        gradeText: String?,
    ): String {
        val suffixText = formatScoreLabel(app, gender, gradeText)
        return nickName + app.getString(R.string.text_space) + suffixText
    }

    /**
     * A null list gives an empty string.
     */
    private fun join(items: List<ReviewData.Item>?): String {
        // Joins the text of every item into one string
        return items?.map { it.text }?.let { joinToString(it)} ?: ""
    }

    /**
     * Map to presentation model
     */
    fun toScreenInformation(data: SalonReviewListQuery.Data?): SalonReviewScreenInformation? {
        // A null response or a null shop gives null instead of a partial screen.
        val shop = data?.shop ?: return null

        // Map reviews
        val reviews = shop.reviews.map { reviewNode ->
            val score = reviewNode.salonReviewScore.score
            val salonReviewUser = reviewNode.salonReviewUser.data
            val salonReviewContent = reviewNode.salonReviewContent.data
            val dateTimeChecked = DateUtils.convertDateTimeToRequiredFormat(
                dateTime = salonReviewContent.date,
                sourceFormats = DateUtils.sourceFormat,
                targetFormats = DateUtils.targetFormat
            )

            val photo = salonReviewContent.photo
            // This is false for both a null photo and an empty one.
            val hasPhoto = !photo.isNullOrEmpty()

            val reviewerLabel = buildReviewerLabel(
                salonReviewUser.nickName,
                salonReviewUser.value,
                salonReviewUser.extra
            )

            val tagsText = join(salonReviewContent.tags)
            SalonReviewItem(
                evaluation = score.evaluation,
                skillScore = score.skillScore,
                serviceScore = score.serviceScore,
                atmosphereScore = score.atmosphereScore,
                stars = score.stars,
                title = salonReviewContent.title,
                comment = salonReviewContent.comment,
                postedAt = dateTimeChecked,
                image = photo,
                hasImage = hasPhoto,
                reviewerLabel = reviewerLabel,
                tags = tagsText
            )
        }

        val hasMore = pageSize > reviews.size

        val agg = shop.reviewAggregation?.let { aggregation ->
            val reviewCount = aggregation.reviewCount
            // Counts of 10000 or more show the capped text "9,999+". Smaller counts are formatted
            // with commas.
            val totalCountText = if (reviewCount >= 10000) "9,999+" else StringUtils.formatStringNumberWithComma(reviewCount.toString())
            // Both counts are converted to Int. Each has*Review flag is true only when its count
            // is above zero.
            val manBool = aggregation.manReviewCount.toInt()
            val womenBool = aggregation.womanReviewCount.toInt()
            SalonReviewAggregation(
                totalCount = totalCountText,
                totalCountRaw = reviewCount,
                manReviewCount = manBool,
                womanReviewCount = womenBool,
                totalSkill = aggregation.totalSkill.toDouble(),
                totalService = aggregation.totalService.toDouble(),
                totalStar = aggregation.totalStar.toDouble(),
                totalAtmosphere = aggregation.totalAtmosphere.toDouble(),
                totalEvaluation = aggregation.totalEvaluation.toDouble(),
                hasManReview = manBool > 0,
                hasWomanReview = womenBool > 0
            )
        }

        return SalonReviewScreenInformation(
            shop = shop.name,
            shopKana = shop.nameKana,
            reviews = reviews,
            hasLoadMore = hasMore,
            reviewAggregation = agg,
        )
    }

    /**
     * The whole flow, including the request and the mapping, runs on Dispatchers.IO.
     */
    fun fetchReviews(
        shopId: Int,
        pageNumber: Int,
        filter: ReviewGenderFilter,
        sort: ReviewSortOrder
    ): Flow<Outcome<Any?>> = flow {
        // Collectors always get DataOutcome first. After it comes either a ValueOutcome or a
        // MessageOutcome.
        emit(Outcome.DataOutcome())
        try {
            val response = repository.fetchSalonReviews(
                shopId = shopId,
                pageSize = pageSize,
                pageNumber = pageNumber,
                genderFilter = filter,
                sortOrder = sort
            )

            val data = response.data
            val information = toScreenInformation(data)

            emit(Outcome.ValueOutcome(information))
        } catch (e: Exception) {
            // The fixed text is used when the exception has no message.
            emit(Outcome.MessageOutcome(e.message ?: "API Error Occurred"))
        }
    }.flowOn(Dispatchers.IO)
}
