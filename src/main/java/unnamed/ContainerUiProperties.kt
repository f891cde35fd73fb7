package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/**
 * UI properties for the container
 * @param weight The weight of the composable
 * @param selfAlignmentBias The container-specific alignment bias
 * @param alignmentBias The alignment bias of the composable within the container
 * @param arrangementBias The arrangement bias of the composable within the container
 * @param horizontalArrangement Horizontal arrangement of children in the container
 * @param verticalArrangement Vertical arrangement of children in the container
 * @param gap Gaps between composable groups in the container
 */
data class ContainerUiProperties(
    val weight: Float?,
    val selfAlignmentBias: Float?,
    val alignmentBias: Float,
    val arrangementBias: Float,
    val horizontalArrangement: Arrangement.Horizontal,
    val verticalArrangement: Arrangement.Vertical,
    val gap: Dp?
)
