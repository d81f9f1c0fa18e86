/*
 * Connects the wallet balance info bottom sheet to the Hilt graph. Each attach builds a
 * LayoutInflaterContext around the host context at most once. Each attach also injects analytics,
 * bottom sheet and navigation fields at most once, pulling them from the ScreenHost behind
 * generatedComponent. Context and inflater requests both return wrapped contexts, and view models
 * are created through a Hilt-aware factory.
 */
package com.branotra.sm.ui.checkout.payment.wallet;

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

public abstract class Hilt_WalletBalanceInfoDialogFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements GeneratedComponentManager {

    /**
     * Created on the first generatedComponent call and then kept; it is volatile so an unlocked
     * read never observes a half-assigned reference.
     */
    public volatile ComponentManager componentManager;
    public LayoutInflaterContext componentContext;
    /**
     * The stored result of the Hilt context-fix flag; when true, getContext still returns the
     * wrapper after the base context is gone.
     */
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_WalletBalanceInfoDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        // Without a host and with the flag off, null is returned rather than the previously built
        // wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        createComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // This is the fast path once the manager exists; the inner check inside the lock keeps two
        // racing threads from both constructing a manager.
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
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching to a different activity than the one the existing wrapper came from fails
        // here, because the wrapper is never replaced.
        Preconditions.checkState((componentContext == null) || (ComponentManager.findActivity(componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentContext();
        injectFragment();
    }

    public final void createComponentContext() {
        if (componentContext == null) {
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // Reached from both onAttach overloads; the flag makes the first call inject, and the rest
        // return at once.
        if (!injected) {
            injected = true;
            // The component is cast to WalletBalanceInfoComponent and then to ScreenHost, so the
            // object must implement both types.
            WalletBalanceInfoComponent component = (WalletBalanceInfoComponent) generatedComponent();
            WalletBalanceInfoDialogFragment fragment = (WalletBalanceInfoDialogFragment) this;

            ScreenHost impl = (ScreenHost) component;

            AppDependencies router = impl.router;

            fragment.analyticsWorker = router.analyticsTrackerProvider.get();
            fragment.bottomSheetHolder = impl.session.bottomSheetManagerProvider.get();

            ActivityComponent session = impl.session;

            fragment.fragmentBackStackManager = session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in a Hilt-aware one, which is used whenever a view model is
        // requested without an explicit factory.
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
