/*
 * Abstract data binding that exposes seven layout views as final fields: a search box, a tag
 * flexbox, left and right containers, a title, an empty-state layout and a list. The bound
 * HairTopViewModel is its only mutable field, and concrete subclasses implement that field's
 * setter.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;

import jp.co.valvilio.beauty.android.ui.custom.searchedittextview.SearchEditTextView;

public abstract class HairSearchFragmentBinding extends ViewDataBinding {
    public final LinearLayout emptyLayout;
    public final FrameLayout leftContainer;
    /**
     * The constructor does not set this, so it stays null until a subclass's setter stores a view
     * model; the getter returns whatever was stored last.
     */
    public HairTopViewModel hairFragmentVM;
    public final FrameLayout rightContainer;
    public final RecyclerView recyclerView;
    public final SearchEditTextView searchView;
    public final AppCompatTextView titleText;
    public final FlexboxLayout tagsLayout;


    /**
     * Arguments arrive in a different order from the field declarations, and the two FrameLayouts
     * share a type, so position decides which one is used: the first becomes the left container
     * and the second the right.
     */
    public HairSearchFragmentBinding(Object obj, View view, int i, SearchEditTextView searchEditTextView, FlexboxLayout flexboxLayout, FrameLayout frameLayout, FrameLayout frameLayout2,
                                        AppCompatTextView appCompatTextView, LinearLayout linearLayout, RecyclerView recyclerView) {
        super(obj, view, i);
        this.searchView = searchEditTextView;
        this.tagsLayout = flexboxLayout;
        this.leftContainer = frameLayout;
        this.rightContainer = frameLayout2;
        this.titleText = appCompatTextView;
        this.emptyLayout = linearLayout;
        this.recyclerView = recyclerView;
    }


    @Nullable
    public HairTopViewModel getHairFragmentVM() {
        return this.hairFragmentVM;
    }

    public abstract void setHairFragmentVM(@Nullable HairTopViewModel viewModel);
}
