package com.branotra.sm.ui.checkout.payment.pointcheques;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import injection.l_2;

import components.ActivityComponentImpl;
import components.FragmentComponentImpl;
import components.SingletonComponentImpl;
import fragmentnav.FragmentNavigator;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;
import com.branotra.sm.util.BottomSheetManager;

import io.reactivex.internal.observers.o;

/**
 * Base for the money points sheet. It keeps one wrapped context and injects the subclass's fields
 * once, on first attach.
 */
public abstract class Hilt_MoneyPointsBottomSheetDialogFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements cr.c {
    public l_2 componentContext;
    public boolean disableGetContextFix = false;
    public boolean injected = false;
    public volatile ar.h_2 componentManager;
    public final Object componentManagerLock = new Object();

    public Hilt_MoneyPointsBottomSheetDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object d() {
        // The volatile read plus a recheck under the lock means concurrent first calls to d()
        // still build exactly one manager.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ar.h_2(this);
                }
            }
        }

        return this.componentManager.d();
    }

    @Override
    public final Context getContext() {
        // A detached fragment yields null here unless the flag saved at first initialization
        // permits returning the wrapped context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return zq.d.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l_2 currentContext = this.componentContext;
        // The condition holds only when no context exists yet or the stored one maps to this
        // activity through ar.h_2.c.
        os.b_2.b(currentContext == null || ar.h_2.c(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.injectIfNeeded();
    }

    public final void initializeComponentContext() {
        // Runs once, so every later call returns the context created at first attach.
        if (this.componentContext == null) {
            this.componentContext = new l_2(super.getContext(), this);
            this.disableGetContextFix = o.n(super.getContext());
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a context built with this fragment into every view it
        // inflates.
        return inflater.cloneInContext(new l_2(inflater, this));
    }

    public final void injectIfNeeded() {
        // Set first, so an exception during injection does not cause a second attempt on reattach.
        if (!this.injected) {
            this.injected = true;
            // Each cast throws ClassCastException if the component or this instance is not the
            // expected type.
            MoneyPointsInjector injector = (MoneyPointsInjector) this.d();
            MoneyPointsBottomSheetDialogFragment fragment = (MoneyPointsBottomSheetDialogFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            SingletonComponentImpl singletonComponent = component.singletonComponent;
            // Singleton-scope values come from the singleton component. The navigator and screen
            // host are per activity.
            fragment.analyticsTracker = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
            fragment.bottomSheetManager = (BottomSheetManager) singletonComponent.bottomSheetManagerProvider.get();
            ActivityComponentImpl activityComponent = component.activityComponent;
            fragment.fragmentNavigator = (FragmentNavigator) activityComponent.fragmentNavigatorProvider.get();
            fragment.screenHost = activityComponent.screenHost();
        }
    }
}
