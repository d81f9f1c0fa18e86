/*
 * Base for HomeFragment that wraps its context in a component context on attach, then fills
 * HomeFragment's many dependencies once from the generated component. Each onAttach overload
 * creates the wrapper if it is missing and then injects. Both getContext and the inflater hand out
 * the wrapper. Most dependencies come from the app-wide router; the back stack manager and the
 * store params come from the activity-level session.
 */
package com.branotra.sm.ui.home.fragment.ui;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.branotra.sm.manager.ToastMessageHelper;
import com.branotra.sm.ui.base.BaseBindingFragment;

import app.resources.AppDependencies;
import app.resources.ScreenHost;
import app.resources.ActivityComponent;


public abstract class Hilt_HomeFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {

    public LayoutInflaterContext componentContext;

    public boolean contextAttached;

    public boolean injected = false;

    public Hilt_HomeFragment(int i) {
        super(i);
    }

    public final void ensureComponentContext() {
        // Built lazily and kept for the fragment's life. contextAttached records whether the
        // get-context fix is disabled; getContext reads it to decide whether to return the wrapper
        // once the base context is gone.
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);
            this.contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext componentContext = this.componentContext;
        // A wrapper left from an earlier attach must belong to the same activity; otherwise
        // checkState throws with the given message.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps a clone of the base inflater, so views inflated through it see the
        // component context.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContext(onGetLayoutInflater, this));
    }

    @Override
    public final void inject() {
        // Both attach overloads call this method, so the guard keeps injection to one run per
        // instance, and a later attach never refreshes the fields.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The casts require this object to be a HomeFragment and the component to implement
        // HomeFragmentMarker and ScreenHost; any other type throws ClassCastException.
        HomeFragment homeFragment = (HomeFragment) this;
        HomeFragmentMarker homeFragmentMarker = (HomeFragmentMarker) generatedComponent();
        ScreenHost screenHost = (ScreenHost) homeFragmentMarker;
        AppDependencies router = screenHost.router;
        homeFragment.analyticsWorker = router.analyticsTrackerProvider.get();
        homeFragment.companyStore = router.companyStoreProvider.get();
        ActivityComponent session = screenHost.session;
        homeFragment.fragmentBackStackManager = session.fragmentNavigatorProvider.get();
        homeFragment.deepLinkDispatcher = router.deepLinkDispatcherProvider.get();
        homeFragment.deepLinkHandler = router.deepLinkResolverProvider.get();
        homeFragment.sharedPrefHandler = router.preferenceStoreProvider.get();
        ToastMessageHelper toastMessageHelper = router.toastMessageHelperProvider.get();
        homeFragment.locationHandler = router.createLocationManager();
        homeFragment.appSettings = router.searchFilterStateProvider.get();
        homeFragment.mapTypeStore = router.mapTypeStoreProvider.get();
        homeFragment.marketingCloudManager = router.marketingCloudManagerProvider.get();
        homeFragment.companyLanguageHelper = session.createStoreParams();
        homeFragment.addressSelectionManager = router.deliveryRecipientHolderProvider.get();
        homeFragment.getEtaUseCase = router.getEtaUseCaseProvider.get();
        homeFragment.bannerSeenEventBatcher = router.bannerSeenEventBatcherProvider.get();
        homeFragment.adManager = router.adDisplayPolicyProvider.get();
        homeFragment.permissionEventHelper = router.permissionManagerProvider.get();
    }

    @Override
    public final Context getContext() {
        // Example: with no host context and the fix enabled, contextAttached is false and null is
        // returned. With the fix disabled, the wrapper is built and returned even after detach.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }
}
