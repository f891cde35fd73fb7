/*
 * Draws a three-step horizontal progress indicator for the reservation steps held by a view model.
 * StepCountScreen observes the view model's step list as Compose state and passes the current list
 * to HorizontalStepView. HorizontalStepView places three circular icons, their titles and two
 * connectors in a ConstraintLayout. For each step it asks the view model for the icon resource,
 * using isReservable, and for the title color, using the step index and isReservable.
 * StepSeparator is the gray line drawn between neighboring circles.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationStep

@Composable
fun StepCountScreen(
    viewModel: ReservationStepsViewModel,
    isReservable: Boolean
) {
    // The empty initial value covers the time before the LiveData first emits. Until then
    // HorizontalStepView draws nothing, and the first emission recomposes the screen with real
    // steps.
    val state = viewModel.steps.observeAsState(initial = emptyList())
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.white)
            .padding(top = Dimens.padding_16dp, bottom = Dimens.padding_12dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The state value is read here, during composition, so this scope recomposes whenever the
        // LiveData emits a new list.
        HorizontalStepView(stateToList(state), viewModel, isReservable)
    }
}

/**
 * Returns only the current value. Because the caller runs it during composition, the read is
 * tracked.
 */
private fun stateToList(state: State<List<ReservationStep>>): List<ReservationStep> {
    return state.value
}

@Composable
fun HorizontalStepView(
    steps: List<ReservationStep>,
    viewModel: ReservationStepsViewModel,
    isReservable: Boolean
) {
    // Past this guard the code indexes positions 0, 1 and 2, so a non-empty list must hold at
    // least three steps. Any steps beyond the third are not drawn.
    if (steps.isEmpty()) return
    ConstraintLayout {
        // There are eight references: three circles, three labels and the two connectors between
        // adjacent circles.
        val (circle1, label1, connector1,
            circle2, label2, connector2,
            circle3, label3) = createRefs()

        steps.first().let { s ->
            Surface(
                modifier = Modifier
                    .size(Dimens.width_24dp)
                    .constrainAs(circle1) {
                        top.linkTo(parent.top)
                        // Linking both edges to the label centers the 24dp circle over its title.
                        // The label chain therefore sets the horizontal positions, and each circle
                        // follows its label.
                        start.linkTo(label1.start)
                        end.linkTo(label1.end)
                    },
                shape = CircleShape
            ) {
                Image(
                    painter = painterResource(
                        id = viewModel.getNextIconRes(isReservable)
                    ),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit
                )
            }
            Text(
                text = s.title,
                modifier = Modifier
                    .width(Dimens.width_50dp)
                    .padding(top = Dimens.padding_4dp)
                    .constrainAs(label1) {
                        top.linkTo(circle1.bottom)
                        // The labels form a left-to-right chain. Label1 starts at the parent
                        // start, and each later label starts at the previous label's end. With
                        // widths of 50, 90 and 50dp, the row is 190dp wide.
                        start.linkTo(parent.start)
                    },
                color = viewModel.getStepColor(0, isReservable),
                fontSize = Dimens.text_size_12sp,
                fontWeight = FontWeight.W300,
                textAlign = TextAlign.Center
            )
        }

        StepSeparator(
            modifier = Modifier
                .constrainAs(connector1) {
                    top.linkTo(circle1.top)
                    // Spanning from circle1's end to circle2's start centers the fixed-width
                    // separator in the gap. Worked example: circle1 sits at 13..37dp, centered in
                    // label1's 0..50dp. Circle2 sits at 83..107dp, centered in label2's 50..140dp.
                    // That leaves a 46dp gap for the 44dp separator.
                    start.linkTo(circle1.end)
                    end.linkTo(circle2.start)
                }
        )

        steps[1].let { s ->
            Surface(
                modifier = Modifier
                    .size(Dimens.width_24dp)
                    .constrainAs(circle2) {
                        top.linkTo(parent.top)
                        start.linkTo(label2.start)
                        end.linkTo(label2.end)
                    },
                shape = CircleShape
            ) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(
                            id = viewModel.getNavigateHomeCount(isReservable)
                        ),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Fit
                    )
                }
            }
            Text(
                text = s.title,
                modifier = Modifier
                    .width(Dimens.width_90dp)
                    .padding(top = Dimens.padding_4dp)
                    .constrainAs(label2) {
                        top.linkTo(circle2.bottom)
                        // Starting at label1's end places this wider 90dp label at 50..140dp, so
                        // circle2 is centered at 95dp.
                        start.linkTo(label1.end)
                    },
                color = viewModel.getStepColor(1, isReservable),
                fontSize = Dimens.text_size_12sp,
                fontWeight = FontWeight.W300,
                textAlign = TextAlign.Center
            )
        }
        StepSeparator(
            modifier = Modifier
                .constrainAs(connector2) {
                    top.linkTo(circle2.top)
                    // Circle3 is centered in label3's 140..190dp, so it spans 153..177dp. The gap
                    // from 107 to 153dp is again 46dp, so both connectors sit alike.
                    start.linkTo(circle2.end)
                    end.linkTo(circle3.start)
                }
        )

        steps[2].let { s ->
            Surface(
                modifier = Modifier
                    .size(Dimens.width_24dp)
                    .constrainAs(circle3) {
                        top.linkTo(parent.top)
                        start.linkTo(label3.start)
                        end.linkTo(label3.end)
                    },
                shape = CircleShape
            ) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(
                            id = viewModel.getToolbarIconRes(isReservable)
                        ),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Fit
                    )
                }
            }
            Text(
                text = s.title,
                modifier = Modifier
                    .width(Dimens.width_50dp)
                    .padding(top = Dimens.padding_4dp)
                    .constrainAs(label3) {
                        top.linkTo(circle3.bottom)
                        start.linkTo(label2.end)
                    },
                color = viewModel.getStepColor(2, isReservable),
                fontSize = Dimens.text_size_12sp,
                fontWeight = FontWeight.W300,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
fun StepSeparator(
    modifier: Modifier
) {
    // This is half of the 24dp circle height. With the separator's top linked to the circle's top,
    // the 1dp line sits at the circle's vertical middle.
    val topPadding = Dimens.padding_12dp

    // Padding comes before width in the chain, so the box takes 4 + 36 + 4 = 44dp across. The
    // background is applied last, so only the inner 36 by 1dp area is painted gray.
    Box(
        modifier
            .padding(
                start = Dimens.padding_4dp,
                end = Dimens.padding_4dp,
                top = topPadding,
                bottom = 0.dp
            )
            .width(Dimens.width_36dp)
            .height(Dimens.width_1dp)
            .background(AppColors.gray_D1D1D1)
    )
}
