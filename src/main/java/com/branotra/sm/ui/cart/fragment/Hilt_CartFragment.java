package com.branotra.sm.ui.cart.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import injection.l_2;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.repository.CustomTextsRepository;
import com.branotra.sm.data.repository.ProductRepository;
import com.branotra.sm.manager.MarketingCloudManager;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;

import fragmentnav.FragmentNavigator2;

import generated.ActivityComponentImpl;
import generated.AppComponentImpl;
import generated.FragmentComponentImpl;

import app.settings.PreferenceStore;

/**
 * Injection base for CartFragment. inject casts this to that class, and casts d() to
 * CartEmptyMarker and then to FragmentComponentImpl.
 */
public abstract class Hilt_CartFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    public l_2 componentContext;
    public boolean disableGetContext;
    public boolean injected;

    public Hilt_CartFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l_2 contextWrapper = componentContext;
        // A re-attach is accepted only for the activity the existing component context was made
        // for.
        os.b_2.b(contextWrapper == null || ar.h_2.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        setupComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        setupComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                new l_2(inflater, this));
    }

    public final void setupComponentManager() {
        if (componentContext == null) {
            // Created once per instance. The flag read here controls whether getContext answers
            // before attach.
            componentContext = new l_2(super.getContext(), this);
            disableGetContext = io.reactivex.internal.observers.o.n(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no superclass context, unless the flag was set at setup.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        setupComponentManager();
        return componentContext;
    }

    @Override
    public final void inject() {
        // Runs at most once, even though both onAttach overloads call it.
        if (!injected) {
            injected = true;
            CartEmptyMarker shopItInternal = ((CartEmptyMarker) d());
            CartFragment globallyUniqueName = (CartFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) shopItInternal;
            AppComponentImpl appComponent = fragmentComponent.appComponent;
            globallyUniqueName.analyticsTracker = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
            globallyUniqueName.companyStore = (CompanyStore) appComponent.companyStoreProvider.get();
            ActivityComponentImpl activityComponent = fragmentComponent.activityComponent;
            globallyUniqueName.fragmentNavigator = (FragmentNavigator2) activityComponent.fragmentNavigatorProvider.get();
            ProductRepository repository = (ProductRepository) appComponent.productRepositoryProvider.get();
            globallyUniqueName.preferenceStore = (PreferenceStore) appComponent.preferenceStoreProvider.get();
            globallyUniqueName.marketingCloudManager = (MarketingCloudManager) appComponent.marketingCloudManagerProvider.get();
            // The cart helper comes from a factory method on the activity component, not from a
            // provider.
            globallyUniqueName.cartHelper = activityComponent.createCartHelper();
            globallyUniqueName.customTextsRepository = (CustomTextsRepository) appComponent.customTextsRepositoryProvider.get();
        }
    }
}
