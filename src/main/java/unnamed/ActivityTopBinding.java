package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.co.valvilio.beauty.android.R;

/**
 * activity_top: slot 0 the drawer layout, 1 the drawer's menu list, 2 the member header (included
 * in the drawer panel, slot 3), 4 to 7 the content, toolbar and its coupon and inbox icons, 8 the
 * drawer's logout row. The menu list shows the top view model's menuItems, the inbox icon its unread
 * flag (loadingFlag); the member header binds the member view model, whose header flag also shows the
 * logout row, which asks the top view model to log out (openHomeScreen).
 */
public class ActivityTopBinding extends TopActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(3, new String[]{"layout_user_info"}, new int[]{2},
                new int[]{R.layout.layout_user_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.coupon_icon_toolbar, 6);
        sViewsWithIds.put(R.id.message_icon_toolbar, 7);
    }

    /**
     * Bits: 0x1 menuItems, 0x2 view model, 0x4 member view model, 0x8 full rebind, 0x10 unread flag,
     * 0x20 the member header flag.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout drawerPanel;
    public final TextView logoutButton;

    public ActivityTopBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActivityTopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (DrawerLayout) bindings[0], (LinearLayout) bindings[4],
                (Toolbar) bindings[5], (RecyclerView) bindings[1], (ImageView) bindings[6],
                (ImageView) bindings[7], (MemberInfoLayoutBinding) bindings[2]);
        this.drawerLayout.setTag(null);
        this.drawerRecyclerView.setTag(null);
        this.drawerPanel = (LinearLayout) bindings[3];
        this.drawerPanel.setTag(null);
        this.logoutButton = (TextView) bindings[8];
        this.logoutButton.setTag(null);
        this.logoutButton.setOnClickListener(v -> {
            SearchScreenViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.openHomeScreen();
            }
        });
        setContainedBinding(this.memberInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        memberInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return memberInfo.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (106 == variableId) {
            setViewModel((SearchScreenViewModel) variable);
        } else if (61 == variableId) {
            setMemberVM((MemberInfoViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable SearchScreenViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setMemberVM(@Nullable MemberInfoViewModel memberVM) {
        this.mMemberVM = memberVM;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (localFieldId == 1 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (localFieldId == 2 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchScreenViewModel viewModel = mViewModel;
        MemberInfoViewModel memberVM = mMemberVM;
        List menuItems = null;
        if ((dirtyFlags & 0xbL) != 0) {
            ObservableField menuItemsField = viewModel != null ? viewModel.menuItems : null;
            updateRegistration(0, menuItemsField);
            menuItems = menuItemsField != null ? (List) menuItemsField.get() : null;
            BindingAdapters.setAdapter(this.drawerRecyclerView, menuItems);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The inbox icon shows whether the member has unread messages.
            ObservableBoolean unread = viewModel != null ? viewModel.loadingFlag : null;
            updateRegistration(1, unread);
            BindingAdapters2.setMessageBoxIcon(this.rightToolbarIcon, unread != null && unread.get());
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.memberInfo.setMemberVM(memberVM);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Logging out is offered while the member header shows, i.e. while logged in.
            ObservableBoolean loggedIn = memberVM != null ? memberVM.getLoginHeaderVisible() : null;
            updateRegistration(2, loggedIn);
            BindingAdapters.setVisibility(this.logoutButton, loggedIn != null && loggedIn.get());
        }
        executeBindingsOn(memberInfo);
    }
}
