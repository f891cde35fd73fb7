package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of layout_user_info, the drawer's member header: the member's name and points.
 */
public abstract class MemberInfoLayoutBinding extends ViewDataBinding {
    public final LinearLayout memberLayout;
    public final TextView userNameText;
    public final TextView userPointText;

    public MemberInfoViewModel memberVM;

    public MemberInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout memberLayout, TextView userNameText, TextView userPointText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.memberLayout = memberLayout;
        this.userNameText = userNameText;
        this.userPointText = userPointText;
    }

    public abstract void setMemberVM(@Nullable MemberInfoViewModel memberVM);
}
