/*
 * Gives a nutrition property fragment its dependencies once it is attached. The first onAttach
 * call builds a LayoutInflaterContext around the host context through initComponentManager. It
 * then calls inject, which casts generatedComponent() to ProductNutritionComponent and ScreenHost
 * to fill three fields. The componentManager, componentContextInjected and injected fields hold
 * this state, so each step runs once per instance. getContext and onGetLayoutInflater return
 * wrapped contexts that are tied to this fragment.
 */
package com.branotra.sm.ui.productdetail.detaillist.properties;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.branotra.sm.ui.base.BaseBindingFragment;

import injection.LayoutInflaterContext;
import injection.ComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

import app.resources.ScreenHost;
import app.resources.AppDependencies;
import dagger.hilt.internal.Preconditions;

import nutrition.ProductNutritionComponent;
public abstract class Hilt_ProductNutritionFragment<VB extends ViewDataBinding> extends
        BaseProductDetailPropertyFragment<VB> {
    /**
     * Created lazily from super.getContext() and kept for the fragment's lifetime; a later attach
     * to another activity fails the check in onAttach(Activity).
     */
    public LayoutInflaterContext componentManager;

    /**
     * Taken from FragmentGetContextFix when the wrapper is built; it decides whether getContext
     * may still return the wrapper after detach.
     */
    public boolean componentContextInjected;

    /**
     * Guards inject, because both attach overloads reach it and the providers should be read only
     * once.
     */
    public boolean injected;

    public Hilt_ProductNutritionFragment(int viewID) {
        super(viewID);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A first attach has no wrapper and passes; a reattach must come from the activity the
        // wrapper already holds, otherwise an exception with this message is thrown.
        Preconditions.checkState(componentManager == null || ComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is null and the flag is false; otherwise the
        // existing or newly built wrapper is returned.
        if (super.getContext() == null && !componentContextInjected) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ProductNutritionComponent productNutritionComponent = (ProductNutritionComponent) generatedComponent();
            // The fields are assigned through the BaseBindingFragment type, and the cast to
            // ProductNutritionFragment fails if this is not that subclass.
            BaseBindingFragment productNutritionFragment = ((ProductNutritionFragment) this);
            ScreenHost activityComponentHolder = (ScreenHost) productNutritionComponent;
            AppDependencies appComponentImpl = activityComponentHolder.router;
            productNutritionFragment.analyticsWorker = appComponentImpl.analyticsTrackerProvider.get();
            productNutritionFragment.companyStore = appComponentImpl.companyStoreProvider.get();
            // The navigator comes from the session's provider, while the tracker and company store
            // come from the router's providers.
            productNutritionFragment.fragmentBackStackManager = activityComponentHolder.session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call wraps a fresh LayoutInflaterContext around the inflater that the superclass
        // returned.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    public final void initComponentManager() {
        // The wrapper and the flag are fixed by the first call, based on whatever host context
        // existed then.
        if (componentManager == null) {
            componentManager = new LayoutInflaterContext(super.getContext(), this);
            componentContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
