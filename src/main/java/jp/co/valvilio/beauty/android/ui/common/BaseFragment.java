/*
 * Base for data-bound screens. It keeps the context from onAttach, injects services and builds
 * screenTag in onCreate, inflates and binds the layout in onCreateView, and stays registered with
 * the EventBus only between onStart and onStop. The view model outlives view recreation:
 * onDestroyView drops view references but keeps it, and only onDetach calls release. Helpers cover
 * finishing with a result, swapping child fragments, popping the back stack, and opening salon or
 * web screens through Navigation.
 */
package jp.co.valvilio.beauty.android.ui.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.beauty.android.common.App;
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.BaseActivityEvent;
import unnamed.BaseViewModel3;
import unnamed.FragmentInjector2;
import unnamed.Navigation;
import unnamed.RewardsManager;

public abstract class BaseFragment<T extends ViewDataBinding,
        V extends BaseViewModel3> extends Fragment implements LifecycleOwner {

    public App app;
    public TrackingManager trackingManager;
    public RewardsManager pageHelper;
    public EventBus eventBus;
    public ViewModelProvider.Factory viewModelFactory;

    public T binding;
    public V viewModel;
    public Context context;
    public View rootView;
    public Bundle viewBundle;
    /**
     * Only a prefix: onCreate appends the class name, so a subclass named SearchFragment gets
     * beauty_SearchFragment.
     */
    public String screenTag = "beauty_";

    public abstract int getLayoutId();

    public abstract int getBindingVariable();

    public abstract V getViewModel();

    /** The subclasses' name for binding. */
    public T getDataBinding() {
        return binding;
    }

    public void finishWithResult() {
        if (getActivity() == null) return;

        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    public boolean isActivityActive() {
        // Assumes the host is a BaseActivity; any other Context here throws ClassCastException.
        // Returns false before onAttach and after onDestroyView or onDetach.
        return context != null && !((BaseActivity) context).getIsActivityPaused();
    }

    public void replaceChildFragment(int resId, Fragment fragment) {
        if (fragment == null) return;
        // The tag is the fragment's simple class name. replace removes whatever is in resId, and
        // commit runs later and throws if state is already saved.
        getChildFragmentManager().beginTransaction()
                .replace(resId, fragment, fragment.getClass().getSimpleName())
                .commit();
    }

    public void openSalonTop(String salonId, String clickedFrom, String promotionCode,
                             String hairStyleId, Object accessory) {
        Navigation.navigator.openSalonTopActivity(
                getActivity(), null, salonId, clickedFrom, promotionCode, hairStyleId, accessory);
    }

    /**
     * Pops the activity's back stack if this fragment is visible.
     */
    public void popBackStackIfVisible() {
        // isVisible is false unless the fragment is added, not hidden and has an attached view,
        // which also keeps requireActivity from throwing. The pop uses the activity's manager, not
        // the child one.
        if (!isVisible()) return; // not visible
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) fm.popBackStack();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // keep a reference to context
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        FragmentInjector2.inject(this);
        super.onCreate(savedInstanceState);
        screenTag = screenTag + getClass().getSimpleName();
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup container,
                                       @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, this.getLayoutId(), container, false);
        rootView = binding.getRoot();

        // Each view gets a fresh empty bundle, which onDestroyView drops again.
        viewBundle = new Bundle();

        context = getContext();

        // A view model kept from an earlier view of this instance is reused, so its state survives
        // view recreation.
        viewModel = viewModel != null ? viewModel : getViewModel();

        // bind binding object and view model object
        if (getBindingVariable() != 0) binding.setVariable(getBindingVariable(), viewModel);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        context = null;
        rootView = null;
        binding = null;
        viewBundle = null;

        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        context = null;

        // Nulling after release means a later onDetach does not release the same view model again.
        if (viewModel != null) {
            viewModel.release();
            viewModel = null;
        }

        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        // register event bus
        eventBus.register(this);

    }

    @Override
    public void onStop() {
        // unregister event bus
        eventBus.unregister(this);
        super.onStop();
    }

    public void openWebView(String url) {
        if (url == null) return;

        Navigation.openWebViewScreen(getActivity(), url);
    }

    @Subscribe
    public void onBaseFragmentEvent(BaseActivityEvent event) {
    }
}
