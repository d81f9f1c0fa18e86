/*
 * Connects the payment choice fragment to Hilt injection, using the same attach, context-wrapping
 * and once-only flow as the checkout payment base. inject() takes the company store and analytics
 * tracker from ScreenHost's router, and the navigator, a tracker and the language helper from its
 * session. It builds the installment adapter's holder directly rather than taking it from a
 * provider. getContext() and onGetLayoutInflater() expose the wrapped context, so callers and
 * views resolve through it.
 */
package com.branotra.sm.ui.checkout.payment.paymentchoice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.CultureStore;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;

import analytics.AnalyticsTracker;
import dagger.hilt.android.flags.FragmentGetContextFix;
import culture.CultureHolder;
import di.ActivityComponent;
import app.resources.ScreenHost;
import app.resources.AppDependencies;
import injection.LayoutInflaterContext;
import injection.ComponentManager;
import dagger.hilt.internal.Preconditions;
import repository.CheckoutRepository;

public abstract class Hilt_PaymentChoiceFragmentNew<VB extends ViewDataBinding> extends BaseBindingActionBarFragment<VB> {
    /**
     * Stays null until the first attach. The Activity onAttach overload compares its argument
     * against this wrapper's activity to detect a reattach to another host.
     */
    public LayoutInflaterContext componentContext;

    /**
     * When true, getContext() returns the wrapper even after the host is gone. It is set together
     * with the wrapper and not changed afterwards.
     */
    public boolean disableGetContextFix;

    public boolean injected;

    public Hilt_PaymentChoiceFragmentNew(int contentLayoutId) {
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
        // A non-null wrapper bound to another activity means this instance was carried across
        // hosts, and checkArgument throws IllegalArgumentException.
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
        // A detached fragment reports null here, as a plain fragment would, unless the flag read
        // at wrapper creation disables this.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // Built from the superclass context, not this class's getContext(), because that
            // override would call back into this method.
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // The guard keeps the assignments from repeating when both attach overloads run for the
        // same instance.
        if (!injected) {
            injected = true;
            PaymentChoiceFragmentNew_GeneratedComponent component = (PaymentChoiceFragmentNew_GeneratedComponent)(generatedComponent());
            PaymentChoiceFragmentNew paymentChoiceFragmentNew = (PaymentChoiceFragmentNew)(PaymentChoiceFragmentNew)this;
            ScreenHost activityComponentHolder = (ScreenHost)component;
            AppDependencies appComponentImpl = activityComponentHolder.router;
            paymentChoiceFragmentNew.analyticsWorker = (com.branotra.sm.analytics.AnalyticsTracker) appComponentImpl.analyticsTrackerProvider.get();
            paymentChoiceFragmentNew.companyStore = (CompanyStore)appComponentImpl.companyStoreProvider.get();
            ActivityComponent activityComponent = activityComponentHolder.session;
            paymentChoiceFragmentNew.fragmentBackStackManager = (fragmentnav.FragmentNavigator2) activityComponent.fragmentNavigatorProvider.get();
            // A new CultureHolder and CultureStore are created with new on every injection, so
            // this fragment gets its own pair rather than a provider-shared one.
            CultureHolder cultureHolder = new CultureHolder();
            cultureHolder.cultureStore = new CultureStore();
            paymentChoiceFragmentNew.installmentAdapter = cultureHolder;
            paymentChoiceFragmentNew.paymentHelper = (AnalyticsTracker)activityComponent.analyticsTrackerProvider.get();
            // The language helper comes from a method call on the activity component, not from a
            // provider lookup.
            paymentChoiceFragmentNew.companyLanguageHelper = activityComponent.companyLanguageHelper();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The fragment-bound wrapper replaces the inflater's context, so inflated views resolve
        // resources and injection through this fragment.
        return localInflater.cloneInContext(new LayoutInflaterContext(localInflater, this));
    }
}
