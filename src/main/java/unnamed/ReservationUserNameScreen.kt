/*
 * Renders the member header row of the reservation flow from the view model's member info: a rank
 * icon, the member's full name and an honorific label on the left, and, on the top reservation
 * step only, the total points above the term-limited points on the right. The member info is
 * collected as Compose state, so each new value redraws the row. Every text piece uses
 * text_size_12sp type and text_size_18sp line height, with font weight setting values apart from
 * labels.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import jp.co.valvilio.beauty.android.domain.model.getFormattedTotalPoint
import jp.co.valvilio.beauty.android.domain.model.getFullName
import jp.co.valvilio.beauty.android.domain.model.rankToInt
import jp.co.valvilio.beauty.android.domain.model.termLimitedPointToInt

@Composable
fun ReservationUserNameScreen(viewModel: ReservationViewModel2) {
    // Every read of memberInformation.value below takes the latest emission, and a new emission
    // recomposes the whole row.
    val memberInformation = viewModel.memberInfo.collectAsState()
    // The outer row fills the width, is at least height_44dp tall and centres its children
    // vertically; its two weighted children are the name side and the optional points side.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .defaultMinSize(minHeight = height_44dp)
            .background(white)
            .padding(horizontal = padding_16dp, vertical = padding_4dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With weight(1f) on both this row and the points column, the width left after the spacer
        // is split evenly between them; without the points column this row takes all of it.
        Row(modifier = Modifier
            .wrapContentWidth()
            .weight(1f),
            verticalAlignment = Alignment.CenterVertically,) {

            // Rank icon is only shown above the lowest rank
            val rank = memberInformation.value.rankToInt().takeIf { it > 1 }
            // Ranks of 1 or below become null and skip the image; rank 3, for example, passes 3 to
            // mapIconRes to pick the icon resource.
            rank?.let {
                Image(
                    painter = painterResource(id = viewModel.mapIconRes(it)),
                    contentDescription = null,
                    modifier = Modifier.size(width = width_15dp, height = height_19dp)
                )
            }

            // The name box drops its start padding only when rank is exactly 1, where no icon sits
            // before it; otherwise it keeps padding_4dp.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = if (memberInformation.value.rankToInt() == 1) padding_0dp else padding_4dp)
            ) {
                // Name and honorific share one annotated Text, so they wrap and align as a single
                // run: the name in W600, a plain space, then the label_san string in W300.
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                fontWeight = FontWeight.W600,
                            )
                        ) {
                            append(memberInformation.value.getFullName())
                        }
                        append(" ")

                        withStyle(
                            SpanStyle(
                                fontWeight = FontWeight.W300,
                            )
                        ) {
                            append(stringResource(id = R.string.label_san))
                        }
                    },

                    modifier = Modifier.align(Alignment.CenterStart),
                    color = black_333333,
                    fontSize = text_size_12sp,
                    lineHeight = text_size_18sp,
                )
            }
        }

        // The points block appears only when the current step is RESERVATION_TOP and a formatted
        // total exists; a null total hides both point lines, not just the total.
        if(viewModel.currentStep.get() == ReservationStepState.RESERVATION_TOP && memberInformation.value.getFormattedTotalPoint() != null) {
            Spacer(modifier = Modifier.width(width_12dp))
            // The column stacks the two point lines, centred vertically and pushed to the end
            // edge.
            Column(modifier = Modifier
                .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.End,) {
                Row(modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = buildAnnotatedString {
                            withStyle(
                                SpanStyle(
                                    fontWeight = FontWeight.W600,
                                )
                            ) {
                                // The condition above already excludes null, so this appends the
                                // formatted total itself.
                                append(memberInformation.value.getFormattedTotalPoint().toString())
                            }
                            append(" ")

                            withStyle(
                                SpanStyle(
                                    fontWeight = FontWeight.W300,
                                )
                            ) {
                                append(stringResource(id = R.string.label_point))
                            }
                        },
                        color = black_333333,
                        fontSize = text_size_12sp,
                        lineHeight = text_size_18sp,
                    )
                }

                Row(modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically) {
                    // The term-limited line is drawn in gray and end-aligned: the label in W300,
                    // the term-limited points passed through formatNumberWithComma in W600, then a
                    // suffix label in W300, with plain spaces between.
                    Text(
                        text = buildAnnotatedString {
                            withStyle(
                                SpanStyle(
                                    fontWeight = FontWeight.W300,
                                )
                            ) {
                                append(stringResource(R.string.label_term_limited_point))
                            }
                            append(" ")

                            withStyle(
                                SpanStyle(
                                    fontWeight = FontWeight.W600,
                                )
                            ) {
                                append(
                                    StringUtils.formatNumberWithComma(
                                        memberInformation.value.termLimitedPointToInt(
                                        )
                                    )
                                )
                            }
                            append(" ")

                            withStyle(
                                SpanStyle(
                                    fontWeight = FontWeight.W300,
                                )
                            ) {
                                append(stringResource(R.string.label_term_limited_point_suffix))
                            }
                        },
                        color = gray_828282,
                        fontSize = text_size_12sp,
                        lineHeight = text_size_18sp,
                        textAlign = TextAlign.End,
                    )
                }

            }
        }
    }
}
