/*
 * Sets up dependency injection for the FAQ group fragment when it attaches. Either onAttach
 * overload builds a component-backed context wrapper once and then injects once, copying the
 * analytics tracker, company store and fragment navigator from the component's dependency holders
 * into the fragment's fields. getContext and onGetLayoutInflater hand out that wrapper, so views
 * inflated for the fragment see it.
 */
package com.branotra.sm.ui.account.support.faq;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;
import app.resources.AppDependencies;
import app.resources.ScreenHost;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import com.branotra.sm.ui.base.BaseBindingFragment;
import injection.LayoutInflaterContext;
import injection.ComponentManager;

public abstract class Hilt_FaqGroupByFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    /**
     * Created lazily from the base context in initComponentContext and reused for every later
     * getContext call.
     */
    public LayoutInflaterContext componentContext;
    /**
     * True when the Hilt context fix is disabled; then getContext keeps returning the wrapper even
     * after the base context is gone.
     */
    public boolean contextFallbackEnabled;
    /**
     * Set before the fields are filled, so a second attach skips injection.
     */
    public boolean injected;

    public Hilt_FaqGroupByFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            contextFallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            Object generatedComponent = generatedComponent();
            // The component is cast both to this marker type and to ScreenHost; the ScreenHost's
            // router and session provide the instances.
            FaqGroupByFragmentComponent component = (FaqGroupByFragmentComponent) generatedComponent;
            BaseBindingFragment faqGroupByFragment = (FaqGroupByFragment) this;
            ScreenHost screenHost = (ScreenHost) component;
            AppDependencies appDependencies = screenHost.router;
            faqGroupByFragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            faqGroupByFragment.companyStore = appDependencies.companyStoreProvider.get();
            faqGroupByFragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // With the fix active, a detached fragment reports no context, as a plain fragment would.
        if (super.getContext() == null && !contextFallbackEnabled) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext contextWrapper = this.componentContext;
        // A second attach to a different activity fails here, because the cached wrapper still
        // points at the first one.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's own context keeps inflation tied to this fragment.
        return baseLayoutInflater.cloneInContext(new LayoutInflaterContext(baseLayoutInflater, this));
    }
}
