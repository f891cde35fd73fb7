/*
 * Renders one message's details from the view model's uiStateDetails as a single scrolling column
 * on a white background. The title row always appears first, followed by the image, the body text
 * and a link button. Each of those three is added only when its matching show check on the state
 * returns true. Tapping the button sends the state's buttonUrl to the view model's onLinkClick.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

@Composable
fun MessageDetailsContent(viewModel: MyPageMessageViewModel) {
    // Collecting the flow as state makes each new emission recompose this content with the latest
    // details.
    val uiStateDetails by viewModel.uiStateDetails.collectAsState()
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = AppColors.white),
        contentAlignment = Alignment.TopStart
    ) {
        LazyColumn(
            modifier = Modifier
                .background(color = AppColors.white),
        ) {
            item {
                // The sent date is passed as the title row's message argument.
                MessageTitleScreen(
                    title = uiStateDetails.title,
                    message = uiStateDetails.sentDate
                )
            }

            // An optional section becomes a lazy item only when its check passes, so a hidden
            // section takes no space in the list.
            if (uiStateDetails.showImage()) {
                item {
                    MessageImageScreen(
                        imageUrl = uiStateDetails.imageUrl
                    )
                }
            }

            if (uiStateDetails.showMessage()) {
                item {
                    // Providing the style around the Text gives the body 12sp text with an 18sp
                    // line height.
                    ProvideTextStyle(
                        value = TextStyle(
                            color = AppColors.black_333333,
                            fontSize = Dimens.text_size_12sp,
                            fontWeight = FontWeight.W400,
                            lineHeight = Dimens.text_size_18sp
                        )
                    ) {
                        Text(
                            text = uiStateDetails.message,
                            modifier = Modifier.padding(
                                start = Dimens.padding_16dp,
                                end = Dimens.padding_16dp,
                                bottom = Dimens.padding_16dp
                            )
                        )
                    }
                }
            }

            if (uiStateDetails.showButton()) {
                item {
                    // The lambda reads buttonUrl through the delegated state when clicked, not
                    // when the item is composed.
                    MessageButton(
                        onClick = {
                            viewModel.onLinkClick(uiStateDetails.buttonUrl)
                        }
                    )
                }
            }
        }
    }
}
