/*
 * Base fragment that wires dependency injection for the identity verification screen when it
 * attaches. The host context is wrapped once in a LayoutInflaterContext. inject then reads an
 * analytics tracker, a company store and a fragment navigator from the generated component into
 * the fields of the fragment. getContext and onGetLayoutInflater both hand out wrapped contexts,
 * so views inflated here see the component. Both onAttach overloads run the same set-up, and the
 * null check and the injected flag keep repeated calls from redoing it.
 */
package com.branotra.sm.ui.lottery.cart.identityverification;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import com.branotra.sm.ui.base.BaseBindingFragment;
import injection.ComponentManager;
import injection.LayoutInflaterContext;
import dagger.hilt.internal.Preconditions;
import app.resources.ScreenHost;
import app.resources.AppDependencies;

public abstract class Hilt_IdentityVerificationFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    public LayoutInflaterContext componentContext;
    public boolean hasContext;
    public boolean injected;

    public Hilt_IdentityVerificationFragment(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    public final void initComponentManager() {
        // Builds the wrapper only once; later calls keep the first wrapper even if the host
        // context has changed.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new LayoutInflaterContext(context, this);
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // Prevents a second injection when onAttach runs again or both overloads run.
        if (!this.injected) {
            this.injected = true;
            IdentityVerificationEntryPoint entryPoint = (IdentityVerificationEntryPoint) generatedComponent();
            // A subclass other than IdentityVerificationFragment makes this cast throw
            // ClassCastException.
            BaseBindingFragment fragment = (IdentityVerificationFragment) this;
            ScreenHost component = (ScreenHost) entryPoint;
            AppDependencies singletonComponent = component.router;
            fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
            fragment.companyStore = singletonComponent.companyStoreProvider.get();
            fragment.fragmentBackStackManager = component.session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the context fix is not disabled;
        // otherwise it returns the wrapper, creating it on demand.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        initComponentManager();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext contextWrapper = this.componentContext;
        // A re-attach to an activity other than the one already wrapped fails this state check and
        // throws.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        return cloneInContext.cloneInContext(new LayoutInflaterContext(cloneInContext, this));
    }
}
