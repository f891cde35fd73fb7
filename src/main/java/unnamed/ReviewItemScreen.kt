/*
 * Renders one salon review as a bordered card: a header row with stars, score and date, the review
 * info line, a constraint-laid score section, a divider, an optional title, collapsible content
 * and an optional salon reply box. Expansion is not kept inside this composable. It is read from
 * the two collections on reviewModel by checking whether they contain reviewId, and each toggle
 * goes to a callback built from that same model and id. So reviewId must identify this review
 * consistently for the card to show its own expanded state.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.ConstraintLayout

import jp.co.valvilio.beauty.android.domain.model.SalonReviewItem

@Composable
fun ReviewItemScreen(
    review: SalonReviewItem,
    reviewId: Int,
    reviewModel: ReviewModel
) {
    // Full-width card with square corners, no elevation and a 1dp light gray border, so stacked
    // cards are separated by outlines rather than shadows.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RectangleShape,
        colors = CardDefaults.cardColors(
            containerColor = AppColors.white,
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = Dimens.elevation_0dp),
        border = BorderStroke(Dimens.width_1dp, AppColors.gray_D1D1D1)
    ) {
        Column(
            modifier = Modifier
                .padding(Dimens.padding_16dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween pushes the rating group to the start and the review date to the far end
            // of the same line.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Dimens.padding_4dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The star count is passed as a Float together with the empty-star drawable.
                    StarRating(
                        review.stars.toFloat(),
                        R.drawable.icon_star_empty
                    )

                    // The same star count is repeated as bold text next to the stars.
                    Text(
                        text = review.stars.toString(),
                        style = TextStyle(
                            color = AppColors.black_333333,
                            fontSize = Dimens.text_size_16sp,
                            fontWeight = Dimens.weight_700
                        )
                    )
                }

                Text(
                    text = review.reviewDate,
                    style = TextStyle(
                        color = AppColors.gray_828282,
                        fontSize = Dimens.text_size_10sp,
                        fontWeight = Dimens.weight_400
                    )
                )
            }

            Text(
                modifier = Modifier.padding(top = Dimens.padding_4dp),
                text = review.reviewInfo,
                style = TextStyle(
                    color = AppColors.gray_828282,
                    fontSize = Dimens.text_size_12sp,
                    fontWeight = Dimens.weight_400
                )
            )

            // The review's scores and menus sit in a constraint layout between the reviewer line
            // and the divider.
            ConstraintLayout(
                modifier = Modifier
                    .padding(top = Dimens.padding_10dp)
                    .fillMaxWidth()
            ) {
                ReviewScoresContent(review)
            }

            // The divider's 8dp vertical padding spaces it evenly between the score section and
            // the text below.
            Divider(
                modifier = Modifier.padding(vertical = Dimens.padding_8dp),
                color = AppColors.gray_D1D1D1
            )

            // The title line is left out entirely when the title is empty, so no blank line takes
            // up space.
            if (review.reviewTitle.isNotEmpty()) {
                Text(
                    text = review.reviewTitle,
                    style = TextStyle(
                        color = AppColors.black_333333,
                        fontSize = Dimens.text_size_14sp,
                        fontWeight = Dimens.weight_700
                    )
                )
            }

            // Top padding is 4dp only when a title sits above, and 0dp otherwise so the content
            // starts flush under the divider. Example: an empty title gives padding_0dp. Content
            // is limited to 3 lines in the collapsed state. Its open or closed state comes from
            // reviewExpandState containing reviewId.
            ExpandableText(
                modifier = Modifier.padding(
                    top = if (review.reviewTitle.isNotEmpty()) Dimens.padding_4dp else Dimens.padding_0dp
                ),
                text = review.reviewContent,
                maxLines = 3,
                style = TextStyle(
                    color = AppColors.black_333333,
                    fontSize = Dimens.text_size_12sp,
                    fontWeight = Dimens.weight_400,
                    lineHeight = Dimens.text_size_18sp
                ),
                color = AppColors.white,
                expanded = reviewModel.reviewExpandState.contains(reviewId),
                onToggle = AddReviewExpandLambda(reviewModel, reviewId)
            )

            // The reply box is built only when hasReviewReply is true. Its gray background is
            // drawn inside the rounded clip and before the inner 8dp padding, so the padding lies
            // within the shaded area.
            if (review.hasReviewReply) {
                Column(
                    modifier = Modifier
                        .padding(top = Dimens.padding_16dp)
                        .clip(RoundedCornerShape(Dimens.padding_4dp))
                        .background(AppColors.gray_f7f7f7)
                        .padding(Dimens.padding_8dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.label_detail_review_from_salon),
                        style = TextStyle(
                            color = AppColors.black_333333,
                            fontSize = Dimens.text_size_12sp,
                            fontWeight = Dimens.weight_700
                        )
                    )

                    Divider(
                        modifier = Modifier.padding(vertical = Dimens.padding_8dp),
                        color = AppColors.gray_D1D1D1
                    )

                    // The reply uses the separate reviewReplyExpandState and its own toggle
                    // callback, so the reply and the review body expand independently for the same
                    // reviewId.
                    ExpandableText(
                        text = review.reviewReply.toString(),
                        maxLines = 3,
                        style = TextStyle(
                            color = AppColors.black_333333,
                            fontSize = Dimens.text_size_12sp,
                            fontWeight = Dimens.weight_400,
                            lineHeight = Dimens.text_size_18sp
                        ),
                        color = AppColors.gray_f7f7f7,
                        expanded = reviewModel.reviewReplyExpandState.contains(reviewId),
                        onToggle = AddReviewReplyExpandLambda(reviewModel, reviewId)
                    )
                }
            }
        }
    }
}
