package com.branotra.sm.ui.food.restaurantinfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.FragmentComponentImpl;
import app.SingletonComponentImpl;
import checks.StateChecks;
import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import com.branotra.sm.ui.base.BaseBindingFragment;
import managers.ComponentContextWrapper;
import managers.ComponentContexts;
import app.resources.ScreenHost;

/**
 * Base for RestaurantInfoFragment. It supplies a component-scoped Context and field-injects the
 * fragment's dependencies once, on first attach.
 */
public abstract class Hilt_RestaurantInfoFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    public ComponentContextWrapper componentContext;
    public boolean disableGetContextFix;

    public boolean injected;


    public Hilt_RestaurantInfoFragment(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Returns null while the fragment has no host context, unless disableGetContextFix is set.
     * Otherwise it returns the single cached wrapper.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /**
     * Only the first call sets the wrapper and the flag, so later calls keep the first host
     * context.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            disableGetContextFix = io.reactivex.internal.observers.o.n(super.getContext());
        }
    }

    /**
     * The injected flag makes this run only once, even though both onAttach overloads call it. The
     * casts require generatedComponent() to be a FragmentComponentImpl that also implements
     * RestaurantInfoEntryPoint.
     */
    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            RestaurantInfoEntryPoint entryPoint = (RestaurantInfoEntryPoint) generatedComponent();
            BaseBindingFragment fragment = (RestaurantInfoFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) entryPoint;
            SingletonComponentImpl singletonComponent = fragmentComponent.singletonComponent;
            // Field injection from the singleton and activity scoped providers
            fragment.analyticsWorker = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
            fragment.companyStore = (CompanyStore) singletonComponent.companyStoreProvider.get();
            fragment.screenHost = (ScreenHost) fragmentComponent.activityComponent.screenHostProvider.get();
        }
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = componentContext;
        // A wrapper left over from an earlier attach must belong to this same activity, or the
        // state check fails.
        StateChecks.checkState(contextWrapper == null || ComponentContexts.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapper gives views inflated by this fragment the component context
        // rather than the plain host context.
        return superLayoutInflater.cloneInContext(new ComponentContextWrapper(superLayoutInflater, this));
    }
}
