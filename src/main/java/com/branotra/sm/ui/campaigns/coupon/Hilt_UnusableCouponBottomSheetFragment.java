/*
 * Base for the unusable-coupon bottom sheet that gives the fragment a wrapped context and fills
 * its dependencies from a lazily created component on first attach. generatedComponent builds the
 * ComponentManager at most once, checking the volatile field before and after locking
 * componentLock, and then returns its component. Either onAttach overload wraps the context before
 * injecting. The injected flag turns later attaches into no-ops, so the fields set on the first
 * attach are kept.
 */
package com.branotra.sm.ui.campaigns.coupon;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.resources.ActivityComponent;
import app.resources.AppDependencies;
import app.resources.ScreenHost;
import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;

public abstract class Hilt_UnusableCouponBottomSheetFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile ComponentManager componentManager;
    /**
     * Guards creation of componentManager; it is never reassigned.
     */
    public final Object componentLock = new Object();
    /**
     * Stays false until the wrapper is built; when true, getContext returns the wrapper even with
     * no base context.
     */
    public boolean hasBaseContext = false;
    public LayoutInflaterContext hiltContext;
    public boolean injected = false;

    public Hilt_UnusableCouponBottomSheetFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return this.hiltContext;
    }

    public final void ensureContextWrapper() {
        if (this.hiltContext == null) {
            // Only the first call builds the wrapper and reads the fix flag; later calls change
            // nothing.
            this.hiltContext = new LayoutInflaterContext(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext currentContext = this.hiltContext;
        // On a repeat attach, the existing wrapper must belong to the same activity, or checkState
        // throws with this message.
        dagger.hilt.internal.Preconditions.checkState(currentContext == null || ComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    // Copies the component's bindings into the fragment, only on the first call.
    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            // generatedComponent() must return an object that is both this entry point and a ScreenHost.
            UnusableCouponEntryPoint entryPoint = (UnusableCouponEntryPoint) generatedComponent();
            // Throws ClassCastException if this is not an UnusableCouponBottomSheetFragment.
            UnusableCouponBottomSheetFragment fragment = (UnusableCouponBottomSheetFragment) this;
            ScreenHost screenHost = (ScreenHost) entryPoint;
            AppDependencies appDependencies = screenHost.router;
            fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            // The bottom sheet manager, the navigator and the activity holder come from session;
            // the analytics tracker comes from router.
            fragment.bottomSheetHolder = screenHost.session.bottomSheetManagerProvider.get();
            ActivityComponent activityComponent = screenHost.session;
            fragment.fragmentBackStackManager = activityComponent.fragmentNavigatorProvider.get();
            fragment.notificationHandler = activityComponent.activityHolderProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        // Read outside the lock; the volatile field guarantees that the fully built manager is
        // seen here.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory with the Hilt factory helper.
        return app.viewmodel.HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
