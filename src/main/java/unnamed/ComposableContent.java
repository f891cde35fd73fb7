package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * Argument order is fixed, and the Composer comes before the final int.
 */
public interface ComposableContent {
    public void render(ComponentModel var1, Modifier var2, boolean var3, OfferState var4, boolean var5, int var6, Function1 var7, Composer var8, int var9);
}
