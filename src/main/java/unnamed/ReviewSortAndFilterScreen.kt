/*
 * Draws a white bar of fixed height that holds a sort area and a filter area, with a thin vertical
 * divider between them, and sends both areas' events to the review model. ConstraintLayout places
 * all three pieces, and the divider is their shared anchor: the sort area ends at its start and
 * the filter area begins at its end.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout

@Composable
fun ReviewSortAndFilterScreen(
    reviewViewModel: ReviewModel,
) {
    ConstraintLayout(
        modifier =
        Modifier
            .fillMaxWidth()
            .height(Dimens.height_38dp)
            .background(color = AppColors.white),
    ) {
        // A ref can be linked to before its own constrainAs appears, as the sort area does with
        // line.
        val (sortContainer, line, filterContainer) = createRefs()

        // Sort choices and other actions go to separate model callbacks, and the highlighted
        // option comes from the model's selectedSortIndex.
        ReviewSortOptions(
            modifier = Modifier.constrainAs(sortContainer) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(line.start)
            },
            selectedIndex = reviewViewModel.selectedSortIndex,
            actionHandler = { reviewViewModel.onSortSelected(it) },
            onAction = { reviewViewModel.handleAction(it) },
        )

        Divider(
            modifier =
            Modifier.constrainAs(line) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }.height(Dimens.margin_16dp)
                .width(
                    Dimens.font_1dp,
                ),
            color = AppColors.gray_D1D1D1,
        )

        // This gets the whole model as well as its own callbacks; filter choices go to
        // onFilterSelected and other actions go to handleAction.
        reviewFilterScreen(
            modifier = Modifier.constrainAs(filterContainer) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(line.end)
                end.linkTo(parent.end)
            },
            viewModel = reviewViewModel,
            onFilterSelect = { reviewViewModel.onFilterSelected(it) },
            reviewActionListener = { reviewViewModel.handleAction(it) }
        )
    }
}
