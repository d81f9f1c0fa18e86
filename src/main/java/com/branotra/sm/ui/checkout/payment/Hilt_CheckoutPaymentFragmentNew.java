/*
 * Connects the checkout payment fragment to Hilt dependency injection. On attach, it wraps the
 * host context in a LayoutInflaterContext once. It then fills the subclass's repository, store and
 * helper fields from the component that generatedComponent() returns. That component is reached
 * through ScreenHost: its router field gives app-wide providers and its session field gives
 * activity-scoped ones. getContext() and onGetLayoutInflater() hand out the wrapped context, so
 * callers and inflated views resolve against it. Both onAttach overloads call inject(), and the
 * injected flag makes the field assignments happen at most once per instance.
 */
package com.branotra.sm.ui.checkout.payment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.map.MapTypeStore;
import com.branotra.sm.deeplink.DeepLinkHandler;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import com.branotra.sm.ui.checkout.model.CheckoutStep;
import app.settings.PreferenceStore;

import analytics.AnalyticsTracker;
import dagger.hilt.android.flags.FragmentGetContextFix;
import di.ActivityComponent;
import app.resources.ScreenHost;
import app.resources.AppDependencies;
import injection.LayoutInflaterContext;
import injection.ComponentManager;
import payments.PaymentRepository;
import dagger.hilt.internal.Preconditions;
import repository.CheckoutRepository;

public abstract class Hilt_CheckoutPaymentFragmentNew<VB extends ViewDataBinding> extends BaseBindingActionBarFragment<VB> {
    /**
     * Null until the first attach, then kept for the fragment's whole life. The Activity onAttach
     * overload uses that null to tell a first attach from a repeat one.
     */
    public LayoutInflaterContext componentContext;

    /**
     * Read once, when the wrapper is built. When true, getContext() keeps returning the wrapper
     * even after the fragment has no host context.
     */
    public boolean disableGetContextFix;

    /**
     * Set on the first inject() and never cleared, so re-attaching the same instance does not
     * reassign its fields.
     */
    public boolean injected;

    public Hilt_CheckoutPaymentFragmentNew(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override

    public final void onAttach(Context context) {
        super.onAttach(context);
        // Builds the wrapper after super has run, so it wraps the host the fragment is now
        // attached to. inject() needs the wrapper to exist first.
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext componentContextWrapper = this.componentContext;
        // On the first attach the wrapper is null, so the check passes. On a later attach, it
        // throws IllegalArgumentException if the wrapper was built for a different activity.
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
        // Once detached, super.getContext() is null. Unless the flag says otherwise, the method
        // then returns null rather than the old wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Covers a call that arrives before onAttach has built the wrapper.
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        // Only the first call builds the wrapper. Later calls keep it even if the host context has
        // changed since.
        if (componentContext == null) {
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // Both casts require generatedComponent() to return an object that is both this
            // component type and a ScreenHost.
            CheckoutPaymentFragmentNew_GeneratedComponent component = (CheckoutPaymentFragmentNew_GeneratedComponent)(generatedComponent());
            CheckoutPaymentFragmentNew checkoutPaymentFragmentNew = (CheckoutPaymentFragmentNew)(CheckoutPaymentFragmentNew)this;
            ScreenHost activityComponentHolder = (ScreenHost)component;
            AppDependencies appComponentImpl = activityComponentHolder.router;
            // The checkout repository comes from a factory method on AppDependencies. Every other
            // field below is read from a provider.
            checkoutPaymentFragmentNew.checkoutRepository = appComponentImpl.createCheckoutRepository();
            checkoutPaymentFragmentNew.companyStore = (CompanyStore)appComponentImpl.companyStoreProvider.get();
            // The session component supplies the activity-level dependencies: payment repository,
            // analytics tracker and language helper.
            ActivityComponent activityComponent = activityComponentHolder.session;
            checkoutPaymentFragmentNew.paymentRepository = (PaymentRepository)activityComponent.paymentRepositoryProvider.get();
            checkoutPaymentFragmentNew.checkoutFragmentBackStackManager = (AnalyticsTracker)activityComponent.analyticsTrackerProvider.get();
            checkoutPaymentFragmentNew.checkoutStep = (CheckoutStep)appComponentImpl.checkoutStepProvider.get();
            checkoutPaymentFragmentNew.sharedPrefHandler = (PreferenceStore) appComponentImpl.preferenceStoreProvider.get();
            checkoutPaymentFragmentNew.cartCheckoutStore = (CheckoutSessionStore)appComponentImpl.checkoutSessionStoreProvider.get();
            checkoutPaymentFragmentNew.deepLinkRouter = (DeepLinkHandler)appComponentImpl.deepLinkHandlerProvider.get();
            checkoutPaymentFragmentNew.companyLanguageHelper = activityComponent.companyLanguageHelper();
            checkoutPaymentFragmentNew.mapTypeStore = (MapTypeStore)appComponentImpl.mapTypeStoreProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a LayoutInflaterContext, so views inflated for this fragment
        // receive the fragment-bound context instead of the bare parent inflater's.
        return localInflater.cloneInContext(new LayoutInflaterContext(localInflater, this));
    }
}
