/*
 * Base class for the campaign info bottom sheet. It lazily creates its own component manager,
 * injects three dependencies on attach, and supplies a wrapper context, layout inflater and
 * view-model factory tied to the fragment. The attach, context and inflater paths work as in the
 * campaigns fragment: the wrapper is built once and injection runs once. The default view-model
 * factory is the Hilt factory, which wraps the base class's own factory.
 */
package com.branotra.sm.ui.inbox.campaign.info;


import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;
import app.resources.ScreenHost;
import app.viewmodel.HiltViewModelFactories;
import entrypoint.InboxCampaignInfoEntryPoint;
import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import injection.ComponentManager;
import injection.LayoutInflaterContext;


public abstract class Hilt_InboxCampaignInfoFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements GeneratedComponentManager {
    public LayoutInflaterContext componentContext;
    public boolean disableGetContextFix = false;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile ComponentManager generatedComponentManager;
    /**
     * Lock that guards the one-time creation of the component manager.
     */
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_InboxCampaignInfoFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the outer check skips locking once the manager exists, and the inner
        // check stops two threads that both saw null from creating two managers.
        if (this.generatedComponentManager == null) {
            Object object;
            object = this.componentManagerLock;
            synchronized (object) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        // Every call asks the same manager for its component.
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final Context getContext() {
        // Without a base context, null is returned unless the fix-disable flag is set.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext layoutInflaterContext = this.componentContext;
        // A second attach must be to the same activity that the existing wrapper context resolves
        // to.
        Preconditions.checkState(layoutInflaterContext == null || ComponentManager.findActivity(layoutInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new LayoutInflaterContext(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // injected is set before the fields are filled, so the second onAttach overload in the
        // same attach skips injection.
        if (!this.injected) {
            this.injected = true;
            InboxCampaignInfoEntryPoint entryPoint = (InboxCampaignInfoEntryPoint) generatedComponent();
            InboxCampaignInfoFragment fragment = (InboxCampaignInfoFragment) this;
            ScreenHost screenHost = (ScreenHost) entryPoint;
            fragment.analyticsWorker = screenHost.router.analyticsTrackerProvider.get();
            // This sheet takes the bottom sheet manager, but unlike the campaigns fragment it gets
            // no company store or deep link dispatcher.
            fragment.bottomSheetHolder = screenHost.router.bottomSheetManagerProvider.get();
            fragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
        }
    }
}
