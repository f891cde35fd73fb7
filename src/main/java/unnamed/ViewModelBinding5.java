/*
 * inflate passes DataBindingUtil's default component to inflateWithComponent, which asks
 * ViewDataBinding.inflateInternal for the layout and casts the result. Both getters return mData
 * and mViewModel directly, and both fields are null until assigned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.layout_salon_top_details_images that holds an image and the view model. Subclasses implement the
 * setters.
 */
public abstract class ViewModelBinding5 extends ViewDataBinding {
   /**
    * Public fields, so they can be read or written without going through the abstract setters; the
    * getters return the field either way.
    */
   public SalonTopQuery.Image mData;

   public SalonTopViewModel mViewModel;

   public ViewModelBinding5(Object _bindingComponent, View _root, int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
   }

   public abstract void setData(@Nullable SalonTopQuery.Image data);

   @Nullable
   public SalonTopQuery.Image getData() {
      return this.mData;
   }

   public abstract void setViewModel(@Nullable SalonTopViewModel viewModel);

   @Nullable public SalonTopViewModel getViewModel() {
      return this.mViewModel;
   }

   /**
    * Same as inflateWithComponent with the default component; container and attachToRoot are
    * passed through unchanged.
    */
   public static ViewModelBinding5 inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
      return inflateWithComponent(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   public static ViewModelBinding5 inflateWithComponent(LayoutInflater inflater, ViewGroup container,
                                                        boolean attachToRoot, Object component) {
      // The cast fails if R.layout.layout_salon_top_details_images is not bound to this class.
      return (ViewModelBinding5)inflateInternal(inflater, R.layout.layout_salon_top_details_images, container, attachToRoot, component);
   }
}
