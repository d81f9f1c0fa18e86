/*
 * Hilt base for the agreement text fragment. On either onAttach overload it builds a wrapping
 * context once, then fills analytics, company store and back-stack navigation from the generated
 * component. The injected flag makes that filling happen at most once per instance. getContext and
 * the layout inflater both hand out wrapping contexts, so views inflated by the fragment see a
 * wrapper and not the raw host. A second attach to a different activity fails the precondition
 * check.
 */
package com.branotra.sm.ui.lottery.cart.identityverification.agreement;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.ScreenHost;
import app.resources.AppDependencies;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import com.branotra.sm.ui.base.BaseBindingFragment;
import injection.ComponentManager;
import injection.LayoutInflaterContext;
import dagger.hilt.internal.Preconditions;


public abstract class Hilt_AgreementTextFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    /**
     * Created lazily by ensureComponentManager and then reused for the fragment's lifetime, so
     * later attaches keep the first wrapper.
     */
    public LayoutInflaterContext componentManager;
    public boolean contextReady;
    public boolean injected;

    public Hilt_AgreementTextFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new LayoutInflaterContext(super.getContext(), this);
            // The library flag is read here once; when it is set, getContext keeps returning the
            // wrapper even after the host context goes away.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // Both onAttach overloads call inject, and this flag stops the providers from being asked
        // twice.
        if (!this.injected) {
            this.injected = true;
            AgreementTextEntryPoint entryPoint = (AgreementTextEntryPoint) generatedComponent();
            BaseBindingFragment fragment = (AgreementTextFragment) this;
            ScreenHost component = (ScreenHost) entryPoint;
            AppDependencies singletonComponent = component.router;
            // Fill the base fragment's dependencies from the component's providers
            fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
            fragment.companyStore = singletonComponent.companyStoreProvider.get();
            fragment.fragmentBackStackManager = component.session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach with the flag off, this returns null just like a plain
        // fragment.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper keeps the activity from the first attach; attaching to another one throws
        // IllegalStateException instead of silently rebinding.
        Preconditions.checkState(this.componentManager == null || ComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterCloned = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater is wrapped around the super inflater, so inflation goes through this
        // fragment's wrapper.
        return layoutInflaterCloned.cloneInContext(new LayoutInflaterContext(layoutInflaterCloned, this));
    }
}
