/*
 * Base binding class for a filter layout with clear and confirm buttons, a list and an empty-state
 * view, plus two bindable variables. The views are fixed at construction, and the variable setters
 * are abstract, so a subclass decides how values reach the views.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchFilterBinding extends ViewDataBinding {
   public final AppCompatButton clearButton;
   public final AppCompatButton confirmButton;
   public final View emptyView;
   public Boolean mIsClearButtonEnabled;
   public final RecyclerView recyclerView;
   public CategoryFilterViewModel mViewModel;

   public SearchFilterBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton clearButton, AppCompatButton confirmButton, RecyclerView recyclerView, View emptyView) {
      super(bindingComponent, root, localFieldCount);
      this.clearButton = clearButton;
      this.confirmButton = confirmButton;
      this.recyclerView = recyclerView;
      this.emptyView = emptyView;
   }

   /**
    * The getters only read the m-fields and nothing here assigns them, so they stay null until a
    * subclass setter does.
    */
   @Nullable
   public Boolean getIsClearButtonEnabled() {
      return this.mIsClearButtonEnabled;
   }

   @Nullable
   public CategoryFilterViewModel getViewModel() {
      return this.mViewModel;
   }

   public abstract void setIsClearButtonEnabled(@Nullable Boolean isClearButtonEnabled);

   public abstract void setViewModel(@Nullable CategoryFilterViewModel viewModel);
}
