/*
 * Base for the student verification state fragment. It wraps its context in a
 * LayoutInflaterContext and assigns the fragment's dependencies from the component on first
 * attach. The app-wide component supplies analytics, the company store, the deep-link dispatcher,
 * preferences and the user cache. The activity-level component supplies the fragment navigator and
 * the company language helper. Both onAttach overloads build the wrapper before injecting, and
 * injected31 limits injection to one run per instance.
 */
package com.branotra.sm.ui.account.student.verification;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.ActivityComponent;
import app.resources.ScreenHost;
import app.resources.AppDependencies;
import dagger.hilt.internal.Preconditions;
import com.branotra.sm.ui.base.BaseBindingFragment;
import injection.ComponentManager;
import injection.LayoutInflaterContext;


public abstract class Hilt_StudentVerificationStateFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
    /**
     * Built once by initComponentContext; getContext returns it.
     */
    public LayoutInflaterContext componentContext;
    /**
     * Read from FragmentGetContextFix. When true, getContext keeps returning the wrapper after the
     * super context is gone.
     */
    public boolean hasHiltContext;
    /**
     * Set before any field is assigned, so an injection that throws is not retried on the next
     * attach.
     */
    public boolean injected31 = false;

    public Hilt_StudentVerificationStateFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        initComponentContext();
        inject();
    }

    @Override
    public final void inject() {
        if (!injected31) {
            injected31 = true;
            // Dependencies are taken straight from the fragment component.
            StudentVerificationComponent injector = (StudentVerificationComponent) generatedComponent();
            // Throws ClassCastException if a subclass other than StudentVerificationStateFragment
            // extends this base.
            StudentVerificationStateFragment fragment = (StudentVerificationStateFragment) this;
            ScreenHost component = (ScreenHost) injector;
            AppDependencies singletonComponent = component.router;
            fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
            fragment.companyStore = singletonComponent.companyStoreProvider.get();
            ActivityComponent activityComponent = component.session;
            fragment.fragmentBackStackManager = activityComponent.fragmentNavigatorProvider.get();
            fragment.deepLinkHandler = singletonComponent.deepLinkDispatcherProvider.get();
            // The language helper is built by a method call on the activity component, not taken
            // from a provider.
            fragment.companyLanguageHelper = activityComponent.createStoreParams();
            fragment.preferenceStore = singletonComponent.preferenceStoreProvider.get();
            // The signed-in user's cache, shared app-wide.
            fragment.userSession = singletonComponent.userCacheHelperProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Null only while detached with hasHiltContext false; once the wrapper exists, it is
        // returned even after detach.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext wrapper = componentContext;
        // An existing wrapper must lead back to the same activity, so reattaching this instance to
        // another activity fails this check.
        Preconditions.checkState(
                wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper, so views inflated through it get this
        // fragment's component context.
        return layoutInflater.cloneInContext(new LayoutInflaterContext(layoutInflater, this));
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // Uses super.getContext because the overridden getContext returns this wrapper.
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
