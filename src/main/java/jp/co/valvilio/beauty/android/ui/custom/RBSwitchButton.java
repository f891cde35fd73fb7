/*
 * Image button that keeps an on/off flag, shows activeButton or inactiveButton for it through
 * setStatus, and reports each click to an OnStatusChangeListener.
 */
package jp.co.valvilio.beauty.android.ui.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

public class RBSwitchButton extends AppCompatImageButton implements View.OnClickListener {

    public boolean status;
    public OnStatusChangeListener statusListener;
    public Drawable activeButton;
    public Drawable inactiveButton;


    public RBSwitchButton(Context context) {
        super(context);
        init();
    }

    public RBSwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init();
    }

    public RBSwitchButton(Context context, AttributeSet attrs,
                          int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public final void init() {
        // Runs during construction, before any drawable can be set, so the image starts as the
        // still-null inactive drawable. The two-argument constructor runs it twice because it
        // delegates to the three-argument one.
        setStatus(false);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A click only flips the flag and notifies the listener; the image changes only when
        // setStatus is called.
        status = !status;

        if (statusListener != null) {
            statusListener.onStatusChanged(this, status);
        }
    }

    public void setActiveButton(Drawable drawable) {
        // The new drawable is shown from the next setStatus call onward.
        activeButton = drawable;
    }

    public void setInactiveButton(Drawable drawable) {
        inactiveButton = drawable;

    }

    public void setOnStatusChangeListener(OnStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setStatus(boolean status) {
        this.status = status;

        Drawable drawable = status ? activeButton : inactiveButton;

        setImageDrawable(drawable);
    }

    public interface OnStatusChangeListener {
        void onStatusChanged(RBSwitchButton button, boolean status);
    }
}
