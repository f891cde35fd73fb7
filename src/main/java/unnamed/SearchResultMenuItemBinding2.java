/*
 * Base binding for layout_search_result_menu_item. It exposes the root LinearLayout, four
 * AppCompatTextView fields and a SearchResultShopMenuViewModel slot that subclasses set through
 * setSearchResultMenuItemVM. Both inflate overloads go through ViewDataBinding.inflateInternal and
 * cast the result, so the binding made for that layout must extend this class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SearchResultMenuItemBinding2 extends ViewDataBinding {
    /**
     * Null until set; the getter only reads it.
     */
    public SearchResultShopMenuViewModel searchResultMenuItemVM;
    public final LinearLayout rootLayout;
    public final AppCompatTextView textMenuPrice;
    public final AppCompatTextView textMenuCount;
    public final AppCompatTextView textMenuTargetName;
    public final AppCompatTextView textDealMenu;

    @Nullable
    public SearchResultShopMenuViewModel getSearchResultMenuItemVM() {
        return this.searchResultMenuItemVM;
    }

    public abstract void setSearchResultMenuItemVM(@Nullable SearchResultShopMenuViewModel viewModel);

    public static SearchResultMenuItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchResultMenuItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (SearchResultMenuItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_result_menu_item, root, attachToRoot, component);
    }

    /**
     * The text views are stored by position: the first as price, the second as count, the third as
     * target name and the fourth as deal menu. Callers must pass them in that order.
     */
    public SearchResultMenuItemBinding2(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.textMenuPrice = textView1;
        this.textMenuCount = textView2;
        this.textMenuTargetName = textView3;
        this.textDealMenu = textView4;
    }
}
