/*
 * Injects the add-card screen when it attaches. It wraps the host context in a
 * LayoutInflaterContext once. It then fills analytics, company store and two navigation fields
 * from the component returned by the inherited generatedComponent, cast to ScreenHost. getContext
 * and the layout inflater hand out the wrapper instead of the raw host context.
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

public abstract class Hilt_AddCreditCardToWalletFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {

    public LayoutInflaterContext componentContext;
    /**
     * Starts false. It is set from the Hilt context-fix flag when the wrapper is built, and while
     * true it lets getContext return the wrapper after the base context is cleared.
     */
    public boolean contextInjected;
    public boolean injected;

    public Hilt_AddCreditCardToWalletFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching again to an activity other than the saved wrapper's fails this check, since
        // the wrapper below is built only once.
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
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // Both onAttach overloads reach this method, so the flag lets only the first call inject.
        if (!this.injected) {
            this.injected = true;
            AddCreditCardComponent component = (AddCreditCardComponent) generatedComponent();
            AddCreditCardToWalletFragment fragment = (AddCreditCardToWalletFragment) this;

            ScreenHost impl = (ScreenHost) component;

            AppDependencies router = impl.router;

            fragment.analyticsWorker = router.analyticsTrackerProvider.get();
            fragment.companyStore = router.companyStoreProvider.get();

            ActivityComponent session = impl.session;

            fragment.fragmentBackStackManager = session.fragmentNavigatorProvider.get();
            // The router field gets the checkout navigator, while fragmentBackStackManager above
            // gets the general fragment navigator.
            fragment.router = session.checkoutFragmentBackStackManagerProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // With no host and the flag off this returns null; in every other case it returns the
        // single wrapper, creating it first if needed.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        createComponentContext();
        return this.componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment see a context that wraps the inflater together with the
        // fragment.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
