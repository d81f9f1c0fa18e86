/*
 * Hooks the wallet agreement bottom sheet into the Hilt dependency graph. On attach it wraps the
 * host context in a LayoutInflaterContext once. It then fills the analytics, bottom sheet and
 * navigation fields a single time from the component returned by generatedComponent. getContext
 * and the layout inflater both hand out wrapped contexts, and view models come from a Hilt-aware
 * factory.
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

public abstract class Hilt_ActivateWalletAgreementDialogFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements GeneratedComponentManager {

    /**
     * Created lazily by generatedComponent; it is volatile so that a read outside the lock only
     * sees it once it is fully assigned.
     */
    public volatile ComponentManager componentManager;
    public LayoutInflaterContext componentContext;
    /**
     * Holds the result of the Hilt context-fix flag. When it is true, getContext keeps returning
     * the wrapper even after the base context turns null.
     */
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ActivateWalletAgreementDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        // A null base context with the flag off means the fragment has no host, so callers get
        // null instead of the old wrapper.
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
        if (componentManager == null) {
            // The unlocked check skips the lock once the manager exists, and the inner check stops
            // two racing threads from each building one.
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
        // A repeat attach must come from the same activity as the saved wrapper, because the
        // wrapper is never rebuilt; otherwise checkState fails with this message.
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
        // Both onAttach overloads call this method, so the flag limits field injection to the
        // first call.
        if (!injected) {
            injected = true;
            // The same component object is cast first to WalletComponentHolder and then to
            // ScreenHost, so it must implement both types.
            WalletComponentHolder component = (WalletComponentHolder) generatedComponent();
            ActivateWalletAgreementDialogFragment fragment = (ActivateWalletAgreementDialogFragment) this;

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
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
