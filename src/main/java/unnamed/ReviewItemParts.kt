package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayoutScope
import jp.co.valvilio.beauty.android.domain.model.SalonReviewItem

private const val STAR_COUNT = 5
private val starColor = Color(0xFFF5A623)

/** Five stars drawn with [emptyStar]; the ones up to [rating] (rounded down) are tinted. */
@Composable
fun StarRating(rating: Float, @DrawableRes emptyStar: Int) {
    Row(horizontalArrangement = Arrangement.spacedBy(Dimens.padding_4dp / 2)) {
        for (i in 1..STAR_COUNT) {
            Image(
                painter = painterResource(emptyStar),
                contentDescription = null,
                colorFilter = if (i <= rating) ColorFilter.tint(starColor) else null
            )
        }
    }
}

/**
 * [text] cut to [maxLines] until [expanded]; while it is cut, a "more" label drawn on [color] (the
 * background behind the text) over the end of the last line calls [onToggle].
 */
@Composable
fun ExpandableText(
    text: String,
    maxLines: Int,
    style: TextStyle,
    color: Color,
    expanded: Boolean,
    onToggle: () -> Unit,
    modifier: Modifier = Modifier,
) {
    var cut by remember(text) { mutableStateOf(false) }
    Box(modifier = modifier) {
        Text(
            text = text,
            style = style,
            maxLines = if (expanded) Int.MAX_VALUE else maxLines,
            overflow = TextOverflow.Clip,
            onTextLayout = { cut = it.hasVisualOverflow }
        )
        if (!expanded && cut) {
            Text(
                text = stringResource(R.string.review_read_more),
                style = style.copy(color = AppColors.blue_007AFF),
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .background(color)
                    .onSafeClick(onToggle)
            )
        }
    }
}

/** The review's scores, and below them the menus it was written for (left out when empty). */
@Composable
fun ConstraintLayoutScope.ReviewScoresContent(review: SalonReviewItem) {
    val (scores, menus) = createRefs()
    val style = TextStyle(
        color = AppColors.gray_828282,
        fontSize = Dimens.text_size_10sp,
        fontWeight = Dimens.weight_400
    )
    Text(
        modifier = Modifier.constrainAs(scores) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        },
        text = stringResource(
            R.string.review_scores,
            review.evaluation, review.atmosphereScore, review.serviceScore, review.skillScore
        ),
        style = style
    )
    if (review.menuList.isNotEmpty()) {
        Text(
            modifier = Modifier.constrainAs(menus) {
                top.linkTo(scores.bottom, margin = Dimens.padding_4dp)
                start.linkTo(parent.start)
            },
            text = stringResource(R.string.review_menus, review.menuList),
            style = style
        )
    }
}
