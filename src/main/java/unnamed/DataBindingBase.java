package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of fragment_rating, the rate-the-app prompt: the close button and the two answers.
 */
public abstract class DataBindingBase extends ViewDataBinding {
    public final ImageView btReview;
    public final ImageView btSetting;
    public final ImageView btSuggestion;
    public final ConstraintLayout btText;
    public final LinearLayout btCloseDialog;

    public RatingDialogViewModel ratingDialogViewModel;

    public DataBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView btReview,
                           ImageView btSetting, ImageView btSuggestion, ConstraintLayout btText,
                           LinearLayout btCloseDialog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btReview = btReview;
        this.btSetting = btSetting;
        this.btSuggestion = btSuggestion;
        this.btText = btText;
        this.btCloseDialog = btCloseDialog;
    }

    public abstract void setRatingDialogVM(@Nullable RatingDialogViewModel ratingDialogVM);
}
