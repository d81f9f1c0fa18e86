package com.branotra.sm.ui.addlocationform;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.map.MapTypeStore;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;

import app.shared.ActivityComponentImpl;
import app.shared.FragmentComponentImpl;
import app.shared.SingletonComponentImpl;
import location.LocationService;
import navigation.FragmentNavigator;
import app.settings.PreferenceStore;

/**
 * Subclasses must be AddAddressWithLocationFormFragment, because inject() casts this to that type
 * and writes its fields directly.
 */
public abstract class Hilt_AddAddressWithLocationFormFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {

    public boolean injected;
    public ar.l_2 componentManager;
    public boolean disableGetContextFix;

    public Hilt_AddAddressWithLocationFormFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    // Creates the fragment context wrapper on first use.
    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new ar.l_2(context, this);
            // The flag is computed only once, together with componentManager. A later attach to a
            // new context never recomputes it.
            disableGetContextFix = io.reactivex.internal.observers.o.n(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // This guard means the fields are assigned at most once per instance, even when both
        // onAttach overloads reach this method.
        if (!injected) {
            injected = true;
            AddressFormComponent component = (AddressFormComponent) generatedComponent();
            AddAddressWithLocationFormFragment fragment = (AddAddressWithLocationFormFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) component;
            SingletonComponentImpl singletonComponent = fragmentComponent.singletonComponent;
            fragment.analyticsTracker = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
            fragment.companyStore = (CompanyStore) singletonComponent.companyStoreProvider.get();
            ActivityComponentImpl activityComponent = fragmentComponent.activityComponent;
            fragment.navigator = (FragmentNavigator) activityComponent.navigatorProvider.get();
            fragment.locationService = (LocationService) singletonComponent.locationServiceProvider.get();
            PreferenceStore preferenceStore = (PreferenceStore) singletonComponent.preferenceStoreProvider.get();
            fragment.activityHelper = activityComponent.activityHelper();
            fragment.mapTypeStore = (MapTypeStore) singletonComponent.mapTypeStoreProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment returns null unless the flag is set. Otherwise the call creates
        // componentManager if needed, so it can build it early.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ar.l_2 contextBefore = componentManager;
        // The check runs before ensureComponentManager so it sees the value from an earlier
        // attach. On a first attach contextBefore is null and the check passes.
        os.b_2.b(contextBefore == null || ar.h_2.c(contextBefore) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a new object around the inflater. Nothing is cached between calls.
        return inflater.cloneInContext(new ar.l_2(inflater, this));
    }
}
