/*
 * Inflates a radio button with two text lines into this layout, and colours all three with a
 * highlight colour when selected or with grey tones when not. Each constructor calls bindViews, so
 * the fields are ready for setStatus and setText right after construction.
 */
package jp.co.valvilio.beauty.android.ui.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import jp.co.valvilio.beauty.android.R;

import unnamed.RadioItemBinding;

public class SortItemRadioButton extends RelativeLayout {

    public AppCompatRadioButton radioButton;
    public AppCompatTextView secondaryText;
    public AppCompatTextView primaryText;

    public SortItemRadioButton(Context context) {
        super(context);
        bindViews();
    }

    public SortItemRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    public SortItemRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        bindViews();
    }

    public final void bindViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        RadioItemBinding binding = RadioItemBinding.inflate(inflater, this, true);

        // The primaryText field holds the binding's secondaryText view and the secondaryText field
        // holds the binding's primaryText view. As a result, setText's first argument goes to the
        // view the layout names secondaryText.
        primaryText = binding.secondaryText;
        secondaryText = binding.primaryText;
        radioButton = binding.radioButton;
    }

    public void setStatus(boolean status) {
        // The tint and text colours are set together with the check state here; calling setChecked
        // on radioButton directly leaves the colours unchanged.
        radioButton.setChecked(status);

        if (status) {
            int color = ContextCompat.getColor(getContext(), R.color.color_bd1573);
            radioButton.setButtonTintList(ColorStateList.valueOf(color));
            primaryText.setTextColor(color);
            secondaryText.setTextColor(color);
        } else {
            int primaryColor = ContextCompat.getColor(getContext(), R.color.color_3c3c3b);
            int secondaryColor = ContextCompat.getColor(getContext(), R.color.color_999999);
            // When unselected, the radio tint matches the secondary text colour, while the primary
            // text gets a darker tone.
            radioButton.setButtonTintList(ColorStateList.valueOf(secondaryColor));
            primaryText.setTextColor(primaryColor);
            secondaryText.setTextColor(secondaryColor);
        }
    }

    public void setText(String primaryTextValue, String secondaryTextValue) {
        primaryText.setText(primaryTextValue);
        secondaryText.setText(secondaryTextValue);
    }
}
