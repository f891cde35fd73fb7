/*
 * Draws one full-width placeholder image from a drawable resource, by default an empty-list
 * illustration 16dp high.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun NoImageScreen(
    height: Dp = 16.dp,
    @DrawableRes imageRes : Int = R.drawable.img_hotel_list_empty
){
    // A null contentDescription makes accessibility services skip the image. Fit scales it to fit
    // inside the box without cropping.
    Image(
        painter= painterResource(id = imageRes),
        contentDescription=null,
        modifier = Modifier
            .fillMaxWidth()
            .height(height = height),
        contentScale = ContentScale.Fit
    )
}
