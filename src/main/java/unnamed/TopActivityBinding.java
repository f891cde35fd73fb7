package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base of activity_top: the drawer layout with the content (toolbar and fragment
 * container) and the side drawer (member header and the menu list).
 */
public abstract class TopActivityBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    /** The root view, which the window insets are applied to. */
    public final DrawerLayout rootLayout;
    public final LinearLayout contentLayout;
    public final Toolbar toolbar;
    public final RecyclerView drawerRecyclerView;
    /** The coupon icon of the toolbar. */
    public final ImageView leftToolbarIcon;
    /** The message inbox icon of the toolbar. */
    public final ImageView rightToolbarIcon;
    public final MemberInfoLayoutBinding memberInfo;

    public SearchScreenViewModel mViewModel;
    public MemberInfoViewModel mMemberVM;

    public TopActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              DrawerLayout drawerLayout, LinearLayout contentLayout, Toolbar toolbar,
                              RecyclerView drawerRecyclerView, ImageView leftToolbarIcon,
                              ImageView rightToolbarIcon, MemberInfoLayoutBinding memberInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.rootLayout = drawerLayout;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.drawerRecyclerView = drawerRecyclerView;
        this.leftToolbarIcon = leftToolbarIcon;
        this.rightToolbarIcon = rightToolbarIcon;
        this.memberInfo = memberInfo;
    }

    public abstract void setViewModel(@Nullable SearchScreenViewModel viewModel);

    public abstract void setMemberVM(@Nullable MemberInfoViewModel memberVM);
}
