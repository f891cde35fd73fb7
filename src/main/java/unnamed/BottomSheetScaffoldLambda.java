/*
 * Captures every setting of one bottom-sheet scaffold call as final fields so the call can be
 * replayed later as a two-argument function taking a composer and a flags value. Nothing is
 * computed here; invoke passes the thirteen captured values, then its two arguments, straight to
 * BottomSheetScaffoldKt.a.
 */
package unnamed;

import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BottomSheetScaffoldLambda implements Function2
{
    public final boolean sheetSwipeEnabled;
    public final float sheetMaxWidth;
    public final long containerColor;
    public final SheetState sheetState;
    public final float sheetPeekHeight;
    public final Shape shape;
    public final long contentColor;
    public final float tonalElevation;
    public final float shadowElevation;
    public final Function2 sheetContent;
    public final Function3 content;
    public final int branch2;
    public final int flag;

    /**
     * Parameters follow the order in which invoke forwards them, not the field declaration order;
     * since several share a type (four floats, two longs), a swapped argument would still compile.
     */
    public BottomSheetScaffoldLambda(final SheetState sheetState, final float sheetPeekHeight, final float sheetMaxWidth, final boolean sheetSwipeEnabled, final Shape shape, final long containerColor, final long contentColor, final float tonalElevation, final float shadowElevation, final Function2 sheetContent, final Function3 content, final int branch2, final int flag) {
        this.sheetState = sheetState;
        this.sheetPeekHeight = sheetPeekHeight;
        this.sheetMaxWidth = sheetMaxWidth;
        this.sheetSwipeEnabled = sheetSwipeEnabled;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalElevation = tonalElevation;
        this.shadowElevation = shadowElevation;
        this.sheetContent = sheetContent;
        this.content = content;
        this.branch2 = branch2;
        this.flag = flag;
    }

    @Override
    public final Object invoke(final Object composer, final Object changedFlags) {
        // The composer argument is cast to Composer and the flags to Integer, so passing other
        // types fails with ClassCastException when invoked.
        return BottomSheetScaffoldKt.a(this.sheetState, this.sheetPeekHeight, this.sheetMaxWidth, this.sheetSwipeEnabled, this.shape, this.containerColor, this.contentColor, this.tonalElevation, this.shadowElevation, this.sheetContent, this.content, this.branch2, this.flag, (Composer)composer, (Integer)changedFlags);
    }
}
