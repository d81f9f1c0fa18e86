/*
 * Attaches Hilt injection to the permission fragment: on the first attach it wraps the host
 * context, casts its component to the permission component and fills six fragment fields from the
 * router and session providers. getContext and inflated views both use the wrapping
 * LayoutInflaterContext, built lazily once and then reused.
 */
package com.branotra.sm.ui.notificationpermission;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import injection.LayoutInflaterContext;

import com.branotra.sm.ui.base.BaseBindingFragment;
import app.resources.ScreenHost;

public abstract class Hilt_PermissionFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
    /**
     * Created once by ensureComponentManager and kept for the fragment's lifetime;
     * onAttach(Activity) uses it to spot a reattach to another activity.
     */
    public LayoutInflaterContext componentContext;
    public boolean hasParentContext;
    /**
     * Guards inject so the two onAttach overloads fill the fields only once.
     */
    public boolean injected;

    public Hilt_PermissionFragment(final int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.inject();
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            // Set before any provider is read, so a get() that fails is not retried on a later
            // attach.
            this.injected = true;
            // The result of d() must be a PermissionFragmentComponent that is also a
            // ScreenHost. The provider fields read below exist only on the
            // implementation.
            final PermissionFragmentComponent permissionFragmentComponent = (PermissionFragmentComponent) this.generatedComponent();
            final PermissionFragment permissionFragment = (PermissionFragment) this;
            ScreenHost fragmentComponent = (ScreenHost) permissionFragmentComponent;
            permissionFragment.analyticsWorker = fragmentComponent.router.analyticsTrackerProvider.get();
            permissionFragment.companyStore = fragmentComponent.router.companyStoreProvider.get();
            permissionFragment.fragmentBackStackManager = fragmentComponent.session.fragmentNavigatorProvider.get();
            permissionFragment.sharedPrefHandler = fragmentComponent.router.preferenceStoreProvider.get();
            permissionFragment.marketingCloudManager = fragmentComponent.router.marketingCloudManagerProvider.get();
            permissionFragment.appUtils = fragmentComponent.session.activityHolderProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix flag false, reports no context instead of returning a
        // stale wrapper.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentContext;
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final LayoutInflaterContext componentContext = this.componentContext;
        // Fails if an earlier wrapper belongs to a different activity, so a retained fragment
        // cannot keep injected state from an old host.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment see the wrapper context rather than the bare inflater's.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContext(onGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = new LayoutInflaterContext(context, this);
            // Read from the host context when the wrapper is built; when true, getContext keeps
            // returning the wrapper after the host context is gone.
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
