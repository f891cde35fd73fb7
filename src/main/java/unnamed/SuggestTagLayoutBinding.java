/*
 * Base binding class that holds a scroll view, an edit text and a SuggestTagLayout taken from the
 * inflated layout, and it declares no bindable variables.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.beauty.android.ui.custom.SuggestTagLayout;

public abstract class SuggestTagLayoutBinding extends ViewDataBinding {
   public final AppCompatEditText editText;
   public final SuggestTagLayout suggestTagLayout;
   public final HorizontalScrollView scrollView;

   /**
    * The parameters arrive scroll view first, then edit text and tag layout, which differs from
    * the field declaration order.
    */
   public SuggestTagLayoutBinding(Object bindingComponent, View root, int localFieldCount, HorizontalScrollView scrollView, AppCompatEditText editText, SuggestTagLayout suggestTagLayout) {
      super(bindingComponent, root, localFieldCount);
      this.scrollView = scrollView;
      this.editText = editText;
      this.suggestTagLayout = suggestTagLayout;
   }
}
