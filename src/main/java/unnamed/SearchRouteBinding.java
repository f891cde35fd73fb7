/*
 * Holds the views of a data-binding layout as public final fields, plus a view model slot that may
 * be null. The constructor hands the binding component, root view and local field count to
 * ViewDataBinding before storing the six views. The getter reads the field directly, while the
 * setter is abstract and left to a subclass.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class SearchRouteBinding extends ViewDataBinding {

	public final AppCompatImageView iconImage;
	public final FrameLayout contentFrame;
	public final LinearLayout routeLayout;
	public final Toolbar toolbar;
	public final AppCompatTextView titleText;
	public final AppCompatTextView subtitleText;
	/**
	 * Not final and has no initializer, so it stays null until assigned, and
	 * getSearchRouteViewModel may return null.
	 */
	public ShopDetailViewModel searchRouteViewModel;

	public SearchRouteBinding(
		Object _bindingComponent,
		View _root,
		int _localFieldCount,
		AppCompatImageView iconImage,
		FrameLayout contentFrame,
		LinearLayout routeLayout,
		Toolbar toolbar,
		AppCompatTextView titleText,
		AppCompatTextView subtitleText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.iconImage = iconImage;
		this.contentFrame = contentFrame;
		this.routeLayout = routeLayout;
		this.toolbar = toolbar;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}

	@Nullable
	public ShopDetailViewModel getSearchRouteViewModel() {
		return searchRouteViewModel;
	}

	public abstract void setSearchRouteViewModel(@Nullable ShopDetailViewModel viewModel);
}
