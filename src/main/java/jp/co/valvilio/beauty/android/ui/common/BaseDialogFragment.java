/*
 * Base for data-bound dialog fragments that share one setup path. onCreate injects the public
 * service fields. onCreateView inflates the layout from getLayoutId, caches the dialog and its
 * window, gets the view model and binds it, and onDestroyView clears those references again.
 * Subclasses supply the layout, the binding variable id and the view model. show replaces any
 * fragment already under the same tag and adds this one synchronously.
 */
package jp.co.valvilio.beauty.android.ui.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.beauty.android.common.App;
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager;

import unnamed.BaseViewModel3;
import org.greenrobot.eventbus.EventBus;
import unnamed.FragmentInjector2;

public abstract class BaseDialogFragment<T extends ViewDataBinding,
        V extends BaseViewModel3> extends DialogFragment implements LifecycleOwner {

    public T binding;
    public V viewModel;
    public Context context;
    public View rootView;

    public Window window;
    public Dialog dialog;

    public App app;

    public ViewModelProvider.Factory viewModelFactory;

    public TrackingManager trackingManager;

    public EventBus eventBus;

    public abstract int getLayoutId();

    public abstract int getBindingVariable();

    public abstract V getViewModel();

    public void dismissDialog() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // keep a reference to context
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are already set when the
        // rest of creation uses them, including subclass code after this call.
        FragmentInjector2.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, this.getLayoutId(), container, false);
        rootView = binding.getRoot();

        // DialogFragment has already built its dialog while supplying the inflater, before
        // onCreateView, so the window and dialog can be cached here.
        window = getDialog().getWindow();
        dialog = getDialog();

        // A view model that is already assigned is kept; otherwise getViewModel supplies one.
        // onDestroyView clears it, so each new view calls getViewModel again. A binding variable
        // id of 0 skips setVariable.
        viewModel = viewModel != null ? viewModel : getViewModel();

        // bind binding object and view model object
        if (getBindingVariable() != 0) binding.setVariable(getBindingVariable(), viewModel);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // All view-scoped references are dropped before super, so the fragment does not keep the
        // old layout or dialog alive.
        context = null;
        rootView = null;
        viewModel = null;
        binding = null;
        window = null;
        dialog = null;

        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        context = null;
        super.onDetach();
    }

    /**
     * Works on the cached window and dialog fields, so it must be called between onCreateView and
     * onDestroyView. The guard checks getDialog, not those fields.
     */
    public void setupDialogWindow() {
        if (getDialog() != null && getDialog().getWindow() != null) {

            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

            window.requestFeature(Window.FEATURE_NO_TITLE);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Removing any fragment with the same tag and adding this one in the same transaction
        // leaves a single instance under that tag.
        Fragment prev = fragmentManager.findFragmentByTag(tag);
        // In case the dialog fragment was added, but not properly dismissed
        if (prev != null) {
            transaction.remove(prev);
        }
        // Now add the dialog fragment before committing
        transaction.add(this, tag);

        // commitAllowingStateLoss lets show run after state is saved, where commit would throw.
        // executePendingTransactions then runs the transaction at once, so the dialog is added by
        // the time show returns.
        transaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }
}
