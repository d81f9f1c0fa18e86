package com.branotra.sm.ui.account.settings.email;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import generated.ActivityComponentImpl;
import generated.FragmentComponentImpl;
import generated.SingletonComponentImpl;
import navigation.FragmentNavigator;

/**
 * Base for ChangeEmailFragment that fills its injected fields on attach. inject() casts this to
 * ChangeEmailFragment, so no other subclass can use it.
 */
public abstract class Hilt_ChangeEmailFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    public boolean injected;
    public ar.l_2 componentContext;
    public boolean hasComponentParent;

    public Hilt_ChangeEmailFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The context wrapper is set up before inject(), so it already exists when the component
        // is looked up.
        initComponentContext();
        inject();
    }

    /**
     * Only the first call builds the wrapper and records hasComponentParent; later calls keep both
     * unchanged.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new ar.l_2(super.getContext(), this);
            hasComponentParent = io.reactivex.internal.observers.o.n(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // Both onAttach overloads call this, and the flag limits each instance to one injection.
        if (!injected) {
            injected = true;
            ChangeEmailComponent component = (ChangeEmailComponent) generatedComponent();
            ChangeEmailFragment fragment = (ChangeEmailFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) component;
            SingletonComponentImpl singletonComponent = fragmentComponent.singletonComponent;
            fragment.analyticsTracker = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
            fragment.companyStore = (CompanyStore) singletonComponent.companyStoreProvider.get();
            ActivityComponentImpl activityComponent = fragmentComponent.activityComponent;
            fragment.fragmentBackStackManager = (FragmentNavigator) activityComponent.navigatorProvider.get();
            fragment.activityHelper = activityComponent.activityHelper();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ar.l_2 wrapper = this.componentContext;
        // Passes on the first attach, when there is no wrapper yet, or when ar.h_2.c of the
        // existing wrapper is this same activity.
        os.b_2.b(wrapper == null || ar.h_2.c(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment is detached and hasComponentParent is false.
        // Otherwise it returns the wrapper, not the host context.
        if (super.getContext() == null && !hasComponentParent) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater around a new wrapper, so views inflated here get that
        // wrapper as their context.
        return inflater
                .cloneInContext(new ar.l_2(inflater, this));
    }
}
