/*
 * Base of the cart fragment that wires in dependency injection. On attach it creates one
 * LayoutInflaterContext wrapping the fragment's context and, once, fills the fragment's analytics,
 * store and navigation fields from the generated component. getContext hands out that wrapping
 * context, and onGetLayoutInflater wraps the inflater the same way so that inflated views get it
 * too.
 */
package com.branotra.sm.ui.lottery.cart;


import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.ScreenHost;
import app.resources.AppDependencies;
import dagger.hilt.internal.Preconditions;
import injection.LayoutInflaterContext;
import injection.ComponentManager;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import com.branotra.sm.ui.base.BaseBindingFragment;

public abstract class Hilt_LotteryCartFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    public LayoutInflaterContext componentContext;
    public boolean disableGetContextFix;
    public boolean injected;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentManager();
        inject();
    }

    public final void createComponentManager() {
        // The wrapper is created only once; later attaches reuse it.
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);
            // Records from the platform context whether disableGetContextFix is set, which decides
            // what getContext returns once the fragment is detached.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Field injection from the generated component
    @Override
    public final void inject() {
        // The flag makes injection run at most once, even though both onAttach overloads call it.
        if (!this.injected) {
            this.injected = true;
            CartFragmentComponent component = (CartFragmentComponent) generatedComponent();
            BaseBindingFragment fragment = (LotteryCartFragment) this;
            ScreenHost fragmentComponent = (ScreenHost) component;
            AppDependencies singletonComponent = fragmentComponent.router;
            fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
            fragment.companyStore = singletonComponent.companyStoreProvider.get();
            fragment.fragmentBackStackManager =
                    fragmentComponent.session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // When the fragment is detached and disableGetContextFix is false, null is returned rather
        // than the existing wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        createComponentManager();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext componentContext = this.componentContext;
        // A second attach must be to the same activity as the existing wrapper; otherwise
        // checkState fails with the given message.
        Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses a LayoutInflaterContext around the original inflater, so views
        // inflated for this fragment see that context.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContext(onGetLayoutInflater, this));
    }

    public Hilt_LotteryCartFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
