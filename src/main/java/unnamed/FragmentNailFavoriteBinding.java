package unnamed;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.nail.FavoriteNailViewModel;

/**
 * Binding base for the nail design favorites tab (fragment_nail_favorite): the app bar with its
 * count and unpublished-count toolbars, the state flipper and the design grid. The subclass stores
 * the view model in setFavNailVM.
 */
public abstract class FragmentNailFavoriteBinding extends ViewDataBinding {

    public final AppBarLayout appBarCount;
    public final Toolbar tbFavCount;
    public final Toolbar tbUnpublishedFavCount;
    public final ViewFlipper vfFavoriteList;
    public final RecyclerView rvFavNailList;
    public FavoriteNailViewModel mFavNailVM;

    public FragmentNailFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarCount, Toolbar tbFavCount, Toolbar tbUnpublishedFavCount, ViewFlipper vfFavoriteList, RecyclerView rvFavNailList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarCount = appBarCount;
        this.tbFavCount = tbFavCount;
        this.tbUnpublishedFavCount = tbUnpublishedFavCount;
        this.vfFavoriteList = vfFavoriteList;
        this.rvFavNailList = rvFavNailList;
    }

    public abstract void setFavNailVM(@Nullable FavoriteNailViewModel favNailVM);

    @Nullable
    public FavoriteNailViewModel getFavNailVM() {
        return mFavNailVM;
    }
}
