/*
 * A base fragment that injects CheckoutSuccessFragment's dependencies on attach and wraps its
 * context and layout inflater in a LayoutInflaterContext. Either onAttach overload creates the
 * wrapper once and then runs inject, which fills the subclass fields a single time from providers
 * reached through the generated component. getContext hands out the wrapper, and
 * onGetLayoutInflater clones the inflater into a fresh wrapper on every call.
 */
package com.branotra.sm.ui.checkout.success;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import app.resources.ActivityComponent;
import app.resources.ScreenHost;
import app.resources.AppDependencies;
import injection.ComponentManager;
import injection.LayoutInflaterContext;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CheckoutSuccessFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    /**
     * Set from FragmentGetContextFix when the wrapper is created. getContext reads it to decide
     * whether to build a wrapper when the fragment has no base context.
     */
    public boolean contextAvailable;
    public LayoutInflaterContext componentManager;
    /**
     * Guards inject so that a second attach does not overwrite the injected fields.
     */
    public boolean injected = false;

    public Hilt_CheckoutSuccessFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.createComponentManager();
        this.inject();
    }

    public final void createComponentManager() {
        // The wrapper is built only once, so later calls keep the context captured on the first
        // attach.
        if (this.componentManager == null) {
            this.componentManager = new LayoutInflaterContext(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component is cast to CheckoutSuccessComponent and then to ScreenHost. Its router
            // field supplies app-wide providers and its session field supplies activity-level
            // ones.
            CheckoutSuccessComponent component = (CheckoutSuccessComponent) this.generatedComponent();
            // This cast fails with ClassCastException for any subclass other than
            // CheckoutSuccessFragment.
            CheckoutSuccessFragment fragment = (CheckoutSuccessFragment) this;
            ScreenHost fragmentComponent = (ScreenHost) component;
            AppDependencies singletonComponent = fragmentComponent.router;
            fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
            fragment.companyStore = singletonComponent.companyStoreProvider.get();
            ActivityComponent activityComponent = fragmentComponent.session;
            fragment.fragmentBackStackManager = activityComponent.fragmentNavigatorProvider.get();
            // fontResources is built by createStoreParams instead of being taken from a provider.
            fragment.fontResources = activityComponent.createStoreParams();
            fragment.customTextsRepository = singletonComponent.customTextsRepositoryProvider.get();
            fragment.deepLinkHandler = singletonComponent.deepLinkDispatcherProvider.get();
            fragment.mapTypeStore = singletonComponent.mapTypeStoreProvider.get();
            fragment.favouritePickUpStoreManager = singletonComponent.favouritePickUpStoreManagerProvider.get();
        }

    }

    @Override
    public final Context getContext() {
        // With no host context and contextAvailable false, this returns null, so callers before
        // attach must handle a null result.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        } else {
            this.createComponentManager();
            return this.componentManager;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext componentManager = this.componentManager;
        boolean sameActivity;
        if (componentManager != null) {
            // When a wrapper already exists, the new activity must be the one the wrapper was
            // built for; otherwise checkState fails with the message below.
            sameActivity = ComponentManager.findActivity(componentManager) == activity;
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.createComponentManager();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Every call wraps the inflater in a new LayoutInflaterContext tied to this fragment.
        return localInflater.cloneInContext(new LayoutInflaterContext(localInflater, this));
    }
}
