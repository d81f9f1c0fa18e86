/*
 * Base fragment for the food screen that wraps its context and layout inflater in a
 * LayoutInflaterContext and fills FoodFragment's dependency fields from the generated component,
 * once per instance. Each onAttach overload builds the wrapper on first use and then injects. The
 * Activity overload first checks that any existing wrapper belongs to the same activity.
 * getContext hands out the wrapper, and the injected flag stops a later attach from assigning the
 * fields again.
 */
package com.branotra.sm.ui.food;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;
import app.resources.ActivityComponent;
import app.resources.AppDependencies;
import app.resources.ScreenHost;
import com.branotra.sm.manager.MarketingCloudManager;
import com.branotra.sm.manager.RestaurantEventLauncher;
import com.branotra.sm.ui.base.BaseBindingFragment;
import injection.ComponentManager;
import injection.LayoutInflaterContext;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FoodFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
    /**
     * Null until the first attach, then kept. Both getContext and the same-activity check rely on
     * it.
     */
    public LayoutInflaterContext componentManager;

    /**
     * When true, getContext keeps returning the wrapper after the base context is gone.
     */
    public boolean disableContextFallback;

    /**
     * Set at the start of inject, before any provider is called, so a repeated attach does no
     * work.
     */
    public boolean injected;

    public Hilt_FoodFragment(final int layoutResID) {

        super(layoutResID);
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.inject();
    }
    @Override
    public final void inject() {

        if (this.injected) {
            return;
        }
        this.injected = true;
        // Throws ClassCastException if the generated component does not implement FoodContract.
        final FoodContract foodContract = (FoodContract) this.generatedComponent();

        // The cast means only FoodFragment can extend this base class; any other subclass fails
        // here with ClassCastException.
        final FoodFragment fragment = (FoodFragment) this;
        // Field injection straight from the generated component's providers.
        final ScreenHost host = (ScreenHost) foodContract;
        final AppDependencies dependencies = host.router;
        fragment.analyticsWorker = dependencies.analyticsTrackerProvider.get();
        fragment.companyStore = dependencies.companyStoreProvider.get();
        final ActivityComponent activityComponent = host.session;
        fragment.fragmentBackStackManager = activityComponent.fragmentNavigatorProvider.get();
        // Resolved but not assigned.
        final MarketingCloudManager marketingCloudManager = dependencies.marketingCloudManagerProvider.get();
        // mapTypeStore and mapTypeStoreAlt below both come from the same provider, so whether they
        // share one instance depends on that provider's scope.
        fragment.mapTypeStore = dependencies.mapTypeStoreProvider.get();
        fragment.permissionEventHelper = dependencies.permissionManagerProvider.get();
        fragment.searchFilterState = dependencies.searchFilterStateProvider.get();
        // locationHandler and featureConfig are built by factory methods rather than taken
        // from a provider.
        fragment.locationHandler = dependencies.createLocationManager();
        fragment.deepLinkDispatcher = dependencies.deepLinkDispatcherProvider.get();
        // Resolved but not assigned.
        final RestaurantEventLauncher restaurantEventLauncher = dependencies.restaurantEventLauncherProvider.get();
        fragment.mapTypeStoreAlt = dependencies.mapTypeStoreProvider.get();
        fragment.featureConfig = new config.FeatureConfig();
        fragment.sharedPrefHandler = dependencies.preferenceStoreProvider.get();
        // The bottom sheet holder comes from the session, like the back stack manager; the other
        // fields come from the app-level dependencies.
        fragment.bottomSheetHolder = host.session.bottomSheetManagerProvider.get();
        fragment.starDiscountScreenRestriction = dependencies.sheetListsProvider.get();
        fragment.referrerIdManager = dependencies.uniqueIdGeneratorProvider.get();
    }

    @Override
    public final Context getContext() {

        // Example: once detached, super.getContext() is null. With the fallback flag false this
        // returns null; with it true, the kept wrapper is returned.
        if (super.getContext() == null && !this.disableContextFallback) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        boolean argumentCheck;
        final LayoutInflaterContext wrapper = this.componentManager;
        if (wrapper != null) {
            // The activity found behind the wrapper must be the one passed in; a mismatch makes
            // checkState throw with the message below.
            final Object parsedActivity = ComponentManager.findActivity(wrapper);
            argumentCheck = parsedActivity == activity;
        } else {
            argumentCheck = true;
        }
        Preconditions.checkState(argumentCheck, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext gives an inflater whose context is a new wrapper around the base
        // inflater, so views inflated for this fragment go through it.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }


    public final void ensureComponentManager() {

        // Only the first call creates the wrapper and reads the flag; later calls keep both as
        // they are.
        if (!(this.componentManager == null)) {
            return;
        }
        this.componentManager = new LayoutInflaterContext(super.getContext(), this);
        this.disableContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
}
