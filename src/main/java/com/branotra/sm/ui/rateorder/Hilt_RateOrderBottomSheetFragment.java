/*
 * Lifecycle base for the rate-order bottom sheet that injects its dependencies when it attaches.
 * The first attach wraps the host context, and inject then fills six fields on the
 * RateOrderBottomSheetFragment subclass from a component created on first use. Later attach calls
 * reuse the wrapper and the component and skip injection. getContext returns the wrapper,
 * inflation uses an inflater cloned into a LayoutInflaterContext built from this fragment, and the
 * default ViewModel factory is routed through HiltViewModelFactories.
 */
package com.branotra.sm.ui.rateorder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import app.resources.ActivityComponent;
import app.resources.AppDependencies;
import app.resources.ScreenHost;
import injection.ComponentManager;
import injection.LayoutInflaterContext;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.HiltViewModelFactories;

public abstract class Hilt_RateOrderBottomSheetFragment<VB extends ViewBinding>
        extends BaseBindingBottomSheetDialogFragment<VB> implements GeneratedComponentManager {

    public LayoutInflaterContext contextWrapper;
    public boolean disableGetContext;
    /**
     * Volatile and built under componentLock, so concurrent first calls to generatedComponent
     * share one manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped on the first inject call; further calls from either onAttach overload then do
     * nothing.
     */
    public boolean injected = false;

    public Hilt_RateOrderBottomSheetFragment(int layoutRes) {
        super(layoutRes);
        disableGetContext = false;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext wrapperParam = contextWrapper;
        // Passes when no wrapper exists yet or when the existing one belongs to the same activity;
        // otherwise the retained-fragment case throws IllegalStateException.
        Preconditions.checkState(
                wrapperParam == null || ComponentManager.findActivity(wrapperParam) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the parent inflater so that this fragment's views inflate with a
        // LayoutInflaterContext built from that inflater and this fragment, while the parent
        // inflater itself is left unchanged.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new LayoutInflaterContext(super.getContext(), this);
            // Read once, together with the wrapper; getContext consults it whenever the real
            // context is null.
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A null base context means the fragment is detached; with the flag false this matches
        // plain Fragment behaviour, and otherwise the stored wrapper is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    // Fills the fragment's fields from the generated component, only once
    public final void inject() {
        if (!injected) {
            // Marked first, so repeated lifecycle calls cannot assign new instances over the ones
            // already injected.
            injected = true;
            RateOrderFragmentComponent rateOrderBottomSheetFragmentGeneratedInjector = ((RateOrderFragmentComponent) generatedComponent());
            RateOrderBottomSheetFragment rateOrderBottomSheetFragment = ((RateOrderBottomSheetFragment) this);
            ScreenHost screenHost = (ScreenHost) rateOrderBottomSheetFragmentGeneratedInjector;
            AppDependencies appDependencies = screenHost.router;
            // router is an AppDependencies and session an ActivityComponent, and each field below
            // is read from one of the two.
            ActivityComponent activityComponent = screenHost.session;
            rateOrderBottomSheetFragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            rateOrderBottomSheetFragment.bottomSheetHolder = screenHost.session.bottomSheetManagerProvider.get();
            rateOrderBottomSheetFragment.fragmentBackStackManager = activityComponent.fragmentNavigatorProvider.get();
            rateOrderBottomSheetFragment.sharedPrefHandler = appDependencies.preferenceStoreProvider.get();
            rateOrderBottomSheetFragment.companyStore = appDependencies.companyStoreProvider.get();
            // Unlike the other fields, this value comes from calling createStoreParams on the
            // ActivityComponent rather than from a provider.
            rateOrderBottomSheetFragment.companyLanguageHelper = activityComponent.createStoreParams();
        }
    }

}
