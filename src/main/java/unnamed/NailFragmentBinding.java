/*
 * Abstract data binding for a screen with a search field, tag flexbox, content and loading frames,
 * empty text, header and recycler view. The constructor hands the component, root view and count
 * to ViewDataBinding and keeps each view as a final field. The view model is held in
 * nailFragmentVM, which getNailFragmentVM returns and the subclass's setNailFragmentVM sets.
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

public abstract class NailFragmentBinding extends ViewDataBinding {

    public final SearchEditTextView searchView;

    public final FlexboxLayout tagsLayout;
    public final FrameLayout contentFrame;
    public final FrameLayout loadingFrame;
    public final AppCompatTextView emptyText;
    public final LinearLayout headerLayout;
    public final RecyclerView recyclerView;

    public LoginViewModel nailFragmentVM;

    /**
     * viewAmount is passed to ViewDataBinding as its local field count, the number of observables
     * the binding can register, not the number of views.
     */
    public NailFragmentBinding(Object nailComponent, View nailView, int viewAmount
            , SearchEditTextView searchView
            , FlexboxLayout tagsLayout
            , FrameLayout contentFrame
            , FrameLayout loadingFrame
            , AppCompatTextView emptyText
            , LinearLayout headerLayout
            , RecyclerView recyclerView
    ) {
        super(nailComponent, nailView, viewAmount);

        this.searchView = searchView;
        this.tagsLayout = tagsLayout;
        this.contentFrame = contentFrame;
        this.loadingFrame = loadingFrame;
        this.emptyText = emptyText;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
    }

    @Nullable
    public LoginViewModel getNailFragmentVM() {
        return nailFragmentVM;
    }

    public abstract void setNailFragmentVM(@Nullable LoginViewModel nailFragmentVM);

}
