/*
 * Base for the restaurant reviews screen. On attach it injects the analytics tracker, company
 * store and fragment navigator into the fragment, and it wraps the fragment's context so that
 * getContext and inflated views use the wrapper. Both onAttach overloads wrap the context before
 * injecting, and the injected flag keeps a second call from injecting again.
 */
package com.branotra.sm.ui.food.restaurantdetail.reviews;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.AppDependencies;
import app.resources.ScreenHost;
import injection.LayoutInflaterContext;
import fragmentnav.FragmentNavigator2;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;


public abstract class Hilt_RestaurantReviewsFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    public boolean injected;


    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ReviewsFragmentComponent component = (ReviewsFragmentComponent) generatedComponent();

            RestaurantReviewsFragment restaurantReviewsFragment = (RestaurantReviewsFragment) this;

            ScreenHost screenHost = (ScreenHost) ((ReviewsFragmentComponent) component);

            AppDependencies appDependencies = (AppDependencies) ((ScreenHost) screenHost).router;

            restaurantReviewsFragment.analyticsWorker = (AnalyticsTracker) appDependencies.analyticsTrackerProvider.get();

            restaurantReviewsFragment.companyStore = (CompanyStore) appDependencies.companyStoreProvider.get();

            restaurantReviewsFragment.fragmentBackStackManager = (FragmentNavigator2) screenHost.session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext parentContext = componentContext;
        // Rejects reattaching to a different activity once a wrapper exists, because that wrapper
        // stays tied to the first one.
        dagger.hilt.internal.Preconditions.checkState(
                parentContext == null || ComponentManager.findActivity(parentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not "
                        + "be retained.");
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        // Created lazily on first need and then kept; isHiltContext is captured from the base
        // context at that moment.
        if (componentContext == null) {
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater li = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper so that inflated views see the wrapped context.
        return li.cloneInContext(new LayoutInflaterContext(li, this));
    }

    @Override
    public final Context getContext() {
        // With no base context this returns null, unless isHiltContext was set when the wrapper
        // was built.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    public LayoutInflaterContext componentContext;
    public boolean isHiltContext;

    public Hilt_RestaurantReviewsFragment(int layoutId) {
        super(layoutId);
    }
}
