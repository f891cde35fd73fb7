/*
 * Holds the reserve-button label body, wrapped once as a composable lambda under the same key used
 * for tracing.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.functions.Function2

internal object StaffDetailsButtonSingletons {
    internal val lambda_1: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -940212697, false,
        ReservationButtonLambda.instance
    )
}
