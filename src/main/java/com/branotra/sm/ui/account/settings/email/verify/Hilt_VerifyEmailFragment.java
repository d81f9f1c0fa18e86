package com.branotra.sm.ui.account.settings.email.verify;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import com.branotra.sm.ui.base.BaseBindingFragment;
import generated.FragmentComponentImpl;
import generated.SingletonComponentImpl;
import navigation.FragmentNavigator;

import io.reactivex.internal.observers.o;

/**
 * Base for VerifyEmailFragment that fills its injected fields on attach. inject() casts this to
 * VerifyEmailFragment.
 */
public abstract class Hilt_VerifyEmailFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    public boolean injected;
    public ar.l_2 componentContext;
    public boolean hasComponentParent;

    public Hilt_VerifyEmailFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    /**
     * Only the first call builds the wrapper and records hasComponentParent.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new ar.l_2(super.getContext(), this);
            hasComponentParent = o.n(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // Both onAttach overloads call this, and the flag limits each instance to one injection.
        if (!injected) {
            injected = true;
            VerifyEmailComponent component = (VerifyEmailComponent) generatedComponent();
            BaseBindingFragment fragment = (VerifyEmailFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) component;
            SingletonComponentImpl singletonComponent = fragmentComponent.singletonComponent;
            fragment.analyticsTracker = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
            fragment.companyStore = (CompanyStore) singletonComponent.companyStoreProvider.get();
            // Unlike the change-email base, no activityHelper is assigned here.
            fragment.fragmentBackStackManager = (FragmentNavigator) fragmentComponent.activityComponent.navigatorProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ar.l_2 wrapper = this.componentContext;
        // Passes on the first attach, or when ar.h_2.c of the existing wrapper is this same
        // activity.
        os.b_2.b(wrapper == null || ar.h_2.c(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final Context getContext() {
        // Returns null only when detached and hasComponentParent is false. Otherwise it returns
        // the wrapper.
        if (super.getContext() == null && !hasComponentParent) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a new wrapper built around the inflater as their context.
        return inflater
                .cloneInContext(new ar.l_2(inflater, this));
    }
}
