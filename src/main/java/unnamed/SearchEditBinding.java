/*
 * Abstract data-binding holder for layout_search_edit_text: it keeps the four views handed over by
 * a concrete subclass and the SearchEditViewModel variable, whose setter the subclass implements.
 * The inflate helpers create the binding through ViewDataBinding.inflateInternal, and the shorter
 * one uses the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SearchEditBinding extends ViewDataBinding {
    public final ImageView clearButton;
    public final RelativeLayout container;
    public SearchEditViewModel searchEditVM;
    public final AppCompatImageView searchIcon;
    public final AppCompatEditText searchInput;

    /**
     * i is passed on to ViewDataBinding as the number of observable registration slots the
     * concrete binding uses.
     */
    public SearchEditBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatEditText appCompatEditText, ImageView imageView, RelativeLayout relativeLayout) {
        super(obj, view, i);
        this.searchIcon = appCompatImageView;
        this.searchInput = appCompatEditText;
        this.clearButton = imageView;
        this.container = relativeLayout;
    }

    public static SearchEditBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z means attach to viewGroup, as with LayoutInflater; the cast relies on the layout producing
     * a subclass of SearchEditBinding.
     */
    public static SearchEditBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (SearchEditBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_search_edit_text, viewGroup, z, obj);
    }

    @Nullable
    public SearchEditViewModel getSearchEditVM() {
        return this.searchEditVM;
    }

    public abstract void setSearchEditVM(@Nullable SearchEditViewModel searchEditViewModel);
}
