/*
 * Pairs the enter and exit animations used for one UI transition.
 */
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

data class WhenUiTransition(
  val inTransition: EnterTransition,
  val outTransition: ExitTransition,
)
