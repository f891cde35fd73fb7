/*
 * Composable helper that fills in defaulted arguments, fetches the image loader from the
 * composition, and returns the el that gl.c builds. The defaults are el.s's transform, no state
 * callback, ContentScale.Fit, the default filter quality and the default equality delegate. All of
 * this runs inside one replaceable group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.functions.Function1;

public abstract class qi5 {
    public static final el a(Object model, Function1 transform, Function1 onState, ContentScale contentScale, int filterQuality, y61 equalityDelegate, Composer composer, int changed, int defaults) {
        // This must pair with endReplaceableGroup before the return; a return placed between them
        // would leave the group open.
        composer.startReplaceableGroup(236159766);
        // Bits of "defaults" mark the arguments that fall back to their default values
        Function1 resolvedTransform = (defaults & 2) != 0 ? el.s.getDefaultTransform() : transform;
        Function1 resolvedOnState = (defaults & 4) != 0 ? null : onState;
        ContentScale resolvedScale = (defaults & 8) != 0 ? ContentScale.Companion.getFit() : contentScale;
        int resolvedFilterQuality = (defaults & 0x10) != 0 ? DrawScope.Companion.getDefaultFilterQuality_f_v9h1I() : filterQuality;
        y61 resolvedDelegate = (defaults & 0x20) != 0 ? z61.getDefaultModelEqualityDelegate() : equalityDelegate;
        coil.ImageLoader imageLoader = n02.e(cm2.getLocalImageLoader(), composer, 6);
        // The caller's change bits are shifted left three places and then masked into gl.c's
        // change argument. The 0x48 bits are always set.
        int shifted = changed << 3;

        el painter = gl.c(model, imageLoader, resolvedTransform, resolvedOnState, resolvedScale, resolvedFilterQuality, resolvedDelegate, composer, shifted & 0x380 | 0x48 | shifted & 0x1C00 | 0xE000 & shifted | 0x00070000 & shifted | shifted & 0x380000, 0);
        composer.endReplaceableGroup();
        return painter;
    }
}
