/*
 * Builds a non-cancelable AlertDialog whose title, message and up to three buttons come from its
 * arguments bundle. Each newInstance overload funnels into the six-argument one, which stores only
 * non-empty values. onCreate copies those values into fields, and onCreateDialog adds only the
 * parts that are present. Button clicks map onto LifecycleCallbacks (positive to onReset, negative
 * to onStart, neutral to onStop) and then dismiss. show replaces any fragment already under the
 * same tag.
 */
package jp.co.valvilio.beauty.android.ui.common.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import unnamed.LifecycleCallbacks;

public class CommonDialogFragment extends DialogFragment {

    //constants
    public static final String emptyText = null;


    //keys for the arguments bundle
    private static final String KEY_TITLE = "key_title";
    private static final String KEY_MESSAGE = "key_message";
    private static final String KEY_SPANNED_MESSAGE = "key_spanned_message";
    private static final String KEY_POSITIVE_MSG = "key_positive_message";
    private static final String KEY_NEGATIVE_MSG = "key_negative_message";
    private static final String KEY_NEUTRAL_MSG = "key_neutral_message";

    /**
     * Filled in onCreate; either message or spannedMessageId is set, never both from the same
     * bundle.
     */
    public String title, message, positiveText, negativeText, neutralText;
    public int spannedMessageId;

    /**
     * A default instance exists from construction; setDialogListener replaces it, and
     * onDestroyView nulls it.
     */
    public LifecycleCallbacks dialogListener = new LifecycleCallbacks();

    public static CommonDialogFragment newInstance(String title, String message,
                                                   String positiveText) {
        // The single button label goes into the neutral slot, so its click reaches onNeutralClick
        // and dialogListener.onStop.
        return newInstance(title, message, 0, emptyText, emptyText, positiveText);
    }

    public static CommonDialogFragment newInstance(String title, String message,
                                                   String positiveText, String negativeText) {
        return newInstance(title, message, 0, positiveText, negativeText, emptyText);
    }

    public static CommonDialogFragment newInstance(String title, int spannedMessageId,
                                                   String positiveText, String negativeText) {
        return newInstance(title, emptyText, spannedMessageId, positiveText, negativeText,
                emptyText);
    }

    /**
     * Empty or null strings are left out of the bundle and count as absent. A plain message wins
     * over spannedMessageId, which is stored only when greater than zero.
     */
    public static CommonDialogFragment newInstance(String title, String message,
                                                   int spannedMessageId,
                                                   String positiveText, String negativeText, String neutralText) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(title)) {
            bundle.putString(KEY_TITLE, title);
        }
        if (!TextUtils.isEmpty(message)) {
            bundle.putString(KEY_MESSAGE, message);
        } else if (spannedMessageId > 0) {
            bundle.putInt(KEY_SPANNED_MESSAGE, spannedMessageId);
        }
        if (!TextUtils.isEmpty(positiveText)) {
            bundle.putString(KEY_POSITIVE_MSG, positiveText);
        }
        if (!TextUtils.isEmpty(negativeText)) {
            bundle.putString(KEY_NEGATIVE_MSG, negativeText);
        }
        if (!TextUtils.isEmpty(neutralText)) {
            bundle.putString(KEY_NEUTRAL_MSG, neutralText);
        }
        CommonDialogFragment fragment = new CommonDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A missing resource yields an empty string, so the message is blank rather than a crash.
     */
    public final String getTextSafely(int stringId) {
        try {
            return getString(stringId);
        } catch (Resources.NotFoundException e) {
            //nothing
        }
        return "";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // With no arguments the dialog dismisses itself and the fields keep their defaults.
        if (bundle == null) {
            dismissAllowingStateLoss();
            return;
        }

        title = bundle.getString(KEY_TITLE);
        if (bundle.getString(KEY_MESSAGE) != null) {
            message = bundle.getString(KEY_MESSAGE);
        } else {
            // getInt returns 0 when the key is absent, which onCreateDialog treats as no message.
            spannedMessageId = bundle.getInt(KEY_SPANNED_MESSAGE);
        }

        positiveText = bundle.getString(KEY_POSITIVE_MSG);
        negativeText = bundle.getString(KEY_NEGATIVE_MSG);
        neutralText = bundle.getString(KEY_NEUTRAL_MSG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        } else if (spannedMessageId > 0) {
            // Used only when no plain message exists; the resource text is read as HTML.
            builder.setMessage(Html.fromHtml(getTextSafely(spannedMessageId)));
        }
        if (!TextUtils.isEmpty(positiveText)) {
            builder.setPositiveButton(positiveText, this::onPositiveClick);
        }
        if (!TextUtils.isEmpty(negativeText)) {
            builder.setNegativeButton(negativeText, this::onNegativeClick);
        }
        if (!TextUtils.isEmpty(neutralText)) {
            builder.setNeutralButton(neutralText, this::onNeutralClick);
        }
        // Set on both the builder and the fragment, so neither back press nor outside taps close
        // it; only a button does.
        builder.setCancelable(false);
        setCancelable(false);

        return builder.create();
    }

    public final void onPositiveClick(DialogInterface dialog, int which) {
        // Null-checked because onDestroyView clears the listener.
        if (dialogListener != null) {
            dialogListener.onReset();
        }
        dismiss();
    }

    public final void onNegativeClick(DialogInterface dialog, int which) {
        if (dialogListener != null) {
            dialogListener.onStart();
        }
        dismiss();
    }

    public final void onNeutralClick(DialogInterface dialog, int which) {
        if (dialogListener != null) {
            dialogListener.onStop();
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        // Releases the listener along with the view so it is not called after teardown.
        dialogListener = null;
        super.onDestroyView();
    }

    public void setDialogListener(LifecycleCallbacks dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Removing a previous fragment with the same tag in the same transaction keeps at most one
        // dialog per tag. commitAllowingStateLoss lets this run after state is saved.
        // executePendingTransactions adds the fragment before show returns.
        FragmentTransaction ft = manager.beginTransaction();
        Fragment prev = manager.findFragmentByTag(tag);
        if (prev != null) {
            ft.remove(prev);
        }

        ft.add(this, tag);
        ft.commitAllowingStateLoss();
        manager.executePendingTransactions();
    }

}
