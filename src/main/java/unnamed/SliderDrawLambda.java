/*
 * Stores the settings for drawing a Compose Material 3 slider, taken at construction, and draws
 * with them later when called with a draw scope. invoke casts its single argument to DrawScope and
 * passes it, after all twelve stored values, to SliderDefaults.c, returning that call's result.
 */
package unnamed;

import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SliderDrawLambda implements Function1 {
   public final float value;
   public final SliderState sliderState;
   /**
    * Colours are Compose Color values stored as packed longs.
    */
   public final long activeTrackColor;
   public final long inactiveTrackColor;
   public final long thumbColor;
   public final long disabledActiveTrackColor;
   public final float thumbTrackGapSize;
   public final float trackInsideCornerSize;
   /**
    * Passed to SliderDefaults.c unchanged; this class never calls it.
    */
   public final Function2 drawStopIndicator;
   public final Function3 drawTick;
   public final boolean enabled;
   public final boolean isRtl;

   public SliderDrawLambda(float value, SliderState sliderState, long activeTrackColor, long inactiveTrackColor, long thumbColor, long disabledActiveTrackColor, float thumbTrackGapSize, float trackInsideCornerSize, Function2 drawStopIndicator, Function3 drawTick, boolean enabled, boolean isRtl) {
      this.value = value;
      this.sliderState = sliderState;
      this.activeTrackColor = activeTrackColor;
      this.inactiveTrackColor = inactiveTrackColor;
      this.thumbColor = thumbColor;
      this.disabledActiveTrackColor = disabledActiveTrackColor;
      this.thumbTrackGapSize = thumbTrackGapSize;
      this.trackInsideCornerSize = trackInsideCornerSize;
      this.drawStopIndicator = drawStopIndicator;
      this.drawTick = drawTick;
      this.enabled = enabled;
      this.isRtl = isRtl;
   }

   @Override
   public final Object invoke(Object drawScope) {
      return SliderDefaults.c(this.value, this.sliderState, this.activeTrackColor, this.inactiveTrackColor, this.thumbColor, this.disabledActiveTrackColor, this.thumbTrackGapSize, this.trackInsideCornerSize, this.drawStopIndicator, this.drawTick, this.enabled, this.isRtl, (DrawScope) drawScope);
   }
}
