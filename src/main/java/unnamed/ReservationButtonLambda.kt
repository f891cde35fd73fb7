/*
 * Composable body that draws the reserve button's label from a string resource as centered
 * AppColors.white text, sized with Dimens.text_size_16sp and Dimens.weight_400, with wrapped
 * height. A single shared instance is kept in the companion so the composable lambda wrapper can
 * reuse it. When tracing is active, its run is recorded as a trace section.
 */
package unnamed

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ReservationButtonLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Rendering runs unless the masked change flags equal 2 and the composer is skipping. In
        // that case skipToGroupEnd keeps the previously composed output.
        if (i and 0xb != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -940212697,
                    i,
                    -1,
                    "jp.co.valvilio.beauty.android.ui.salontop.staffdetails.screens.ComposableSingletons\$StaffDetailsReservationButtonScreenKt.lambda-1.<anonymous> (StaffDetailsReservationButtonScreen.kt:39)"
                )
            }
            val modifier = Modifier.wrapContentHeight()
            val text = stringResource(R.string.text_label_reserve, composer, 0)
            Text(
                text,
                modifier,
                AppColors.white,
                null,
                Dimens.text_size_16sp,
                null,
                Dimens.weight_400,
                null,
                0L,
                null,
                Dimens.align_center,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                1597872,
                6,
                261032
            )
            // Closes the trace section opened above; each end checks isTraceInProgress on its own.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        @JvmField
        val instance = ReservationButtonLambda()
    }
}
