/*
 * Connects the banner image fragment to Hilt injection. It builds on BaseBindingFragment rather
 * than the action-bar base. On attach, it wraps the host context once, then fills an analytics
 * tracker, the company store and a fragment navigator from the component returned by
 * generatedComponent(). That component is reached through ScreenHost's router for app-wide
 * providers and its session for activity-scoped ones. The injected flag keeps both onAttach
 * overloads from assigning twice.
 */
package com.branotra.sm.ui.home.homefragment.banners;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.ui.base.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import di.ActivityComponent;
import app.resources.ScreenHost;
import app.resources.AppDependencies;
import injection.LayoutInflaterContext;
import injection.ComponentManager;
import dagger.hilt.internal.Preconditions;
import repository.CheckoutRepository;

public abstract class Hilt_BannerImageFragment<VB extends ViewDataBinding> extends BaseBindingFragment<VB> {
    /**
     * Null until the first attach, then reused. The Activity onAttach overload checks it to reject
     * attaching to a second activity.
     */
    public LayoutInflaterContext componentContext;

    /**
     * Captured with the wrapper. When true, getContext() keeps returning the wrapper after the
     * host is gone.
     */
    public boolean disableGetContextFix;

    /**
     * Set on the first injection and never reset, so reattaching does not replace the injected
     * fields.
     */
    public boolean injected;

    public Hilt_BannerImageFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override

    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext componentContextWrapper = this.componentContext;
        // Throws IllegalArgumentException when a wrapper already exists for a different activity.
        // The first attach passes because the wrapper is null.
        Preconditions.checkArgument(
                componentContextWrapper == null
                        || ComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        inject();
    }

    @Override

    public final Context getContext() {
        // A detached fragment yields null here unless the captured flag keeps the wrapper in use.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // Built from the superclass context, because this class's getContext() would call back
            // into this method.
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            BannerImageFragment_GeneratedComponent component = (BannerImageFragment_GeneratedComponent)(generatedComponent());
            // The fields below are assigned through the BaseBindingFragment type, so they are
            // reachable on that type rather than only on the subclass.
            BaseBindingFragment baseBindingFragment = (BannerImageFragment)(BannerImageFragment)this;
            ScreenHost activityComponentHolder = (ScreenHost)component;
            AppDependencies appComponentImpl = activityComponentHolder.router;
            baseBindingFragment.analyticsWorker = (com.branotra.sm.analytics.AnalyticsTracker) appComponentImpl.analyticsTrackerProvider.get();
            baseBindingFragment.companyStore = (CompanyStore)appComponentImpl.companyStoreProvider.get();
            // The navigator is activity-scoped, so it comes from the session component; the
            // tracker and store above come from the router.
            ActivityComponent activityComponent = activityComponentHolder.session;
            baseBindingFragment.fragmentBackStackManager = (fragmentnav.FragmentNavigator2) activityComponent.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a fragment-bound LayoutInflaterContext, so views inflated for
        // this fragment resolve through it.
        return localInflater.cloneInContext(new LayoutInflaterContext(localInflater, this));
    }
}
