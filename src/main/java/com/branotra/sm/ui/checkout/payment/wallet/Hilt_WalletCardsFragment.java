/*
 * Injects the wallet cards screen on attach. The host context is wrapped once in a
 * LayoutInflaterContext. Analytics, company store and two navigators are then filled from the
 * component returned by the inherited generatedComponent, cast to ScreenHost. getContext and the
 * layout inflater return the wrapper instead of the raw host context.
 */
package com.branotra.sm.ui.checkout.payment.wallet;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import app.resources.ActivityComponent;
import app.resources.AppDependencies;
import app.resources.ScreenHost;
import injection.ComponentManager;
import injection.LayoutInflaterContext;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_WalletCardsFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {

    public LayoutInflaterContext componentContext;
    /**
     * False until the wrapper is built, then taken from the Hilt context-fix flag; while true,
     * getContext keeps returning the wrapper after the host is gone.
     */
    public boolean contextInjected;
    public boolean injected;

    public Hilt_WalletCardsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach to a different activity than the saved wrapper's fails this check,
        // because the wrapper is reused.
        Preconditions.checkState((this.componentContext == null) || (ComponentManager.findActivity(componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentContext();
        inject();
    }

    public final void createComponentContext() {
        // Built at most once; later attaches and getContext calls reuse the first wrapper.
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // Both onAttach overloads land here, and the flag keeps the injection to the first call.
        if (!this.injected) {
            this.injected = true;
            WalletCardsComponent component = (WalletCardsComponent) generatedComponent();
            WalletCardsFragment fragment = (WalletCardsFragment) this;

            ScreenHost impl = (ScreenHost) component;

            AppDependencies router = impl.router;

            fragment.analyticsWorker = router.analyticsTrackerProvider.get();
            fragment.companyStore = router.companyStoreProvider.get();

            ActivityComponent session = impl.session;

            fragment.fragmentBackStackManager = session.fragmentNavigatorProvider.get();
            // This fragment receives both navigators: the general one above and the checkout one
            // here.
            fragment.checkoutFragmentBackStackManager = session.checkoutFragmentBackStackManagerProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        createComponentContext();
        return this.componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that wraps both the inflater and this fragment.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
