package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the suggestion row binding (layout_suggestion_item): the tag's icon, name, prefecture
 * and area icon, bound from one SearchTagViewModel.
 */
public abstract class TagItemBindingBase extends ViewDataBinding {
    public final ImageView iconView;

    public final AppCompatTextView prefectureText;

    public final ImageView areaIcon;

    public final AppCompatTextView nameText;

    @Nullable
    public SearchTagViewModel searchTagVM;

    public TagItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView iconView, AppCompatTextView prefectureText, ImageView areaIcon,
            AppCompatTextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.prefectureText = prefectureText;
        this.areaIcon = areaIcon;
        this.nameText = nameText;
    }

    @Nullable
    public SearchTagViewModel getData() {
        return searchTagVM;
    }

    public abstract void setData(@Nullable SearchTagViewModel data);
}
