/*
 * Base for the CMS search fragment that wraps its context in a LayoutInflaterContext and fills the
 * fragment's dependency fields from the generated component. Both onAttach overloads call
 * ensureComponentManager and then inject, and the injected flag makes every later inject call a
 * no-op. getContext and onGetLayoutInflater hand out the wrapping context, so views inflated for
 * the fragment see it instead of the bare platform context.
 */
package com.branotra.sm.ui.cms.search;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import injection.ComponentManager;
import injection.LayoutInflaterContext;
import dagger.hilt.internal.Preconditions;
import app.resources.AppDependencies;
import app.resources.ScreenHost;

public abstract class Hilt_CmsSearchFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {

    /**
     * Created once from the platform context and kept afterwards; the onAttach(Activity) check
     * reads it to detect a reattach.
     */
    public LayoutInflaterContext componentContext;
    public boolean disableGetContextFix;
    public boolean injected;

    public Hilt_CmsSearchFragment(final int layoutRes) {
        super(layoutRes);
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    public final void ensureComponentManager() {
        if (componentContext == null) {
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            // Read only together with creating the wrapper, so the flag reflects the context
            // present at first attach.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // The component is cast to CmsSearchComponent and then to ScreenHost, so a component
            // missing either type throws ClassCastException. Most fields come from app-wide
            // providers; the back stack manager comes from the session instead.
            final CmsSearchComponent typedComponent = (CmsSearchComponent) generatedComponent();
            final CmsSearchFragment typedFragment = (CmsSearchFragment) this;
            final ScreenHost screenHost = (ScreenHost) typedComponent;
            final AppDependencies dependencies = screenHost.router;
            typedFragment.analyticsWorker = dependencies.analyticsTrackerProvider.get();
            typedFragment.companyStore = dependencies.companyStoreProvider.get();
            typedFragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
            typedFragment.deepLinkNavigator = dependencies.deepLinkDispatcherProvider.get();
            typedFragment.analyticsHelper = dependencies.uniqueIdGeneratorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // While detached this returns null, unless the fix is disabled, in which case the cached
        // wrapper is returned even with no platform context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final LayoutInflaterContext currentContext = this.componentContext;
        // A second attach to a different activity fails here, because the kept wrapper would still
        // point at the first one.
        Preconditions.checkState(currentContext == null || ComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the wrapper, so anything inflated through it resolves its
        // context to the fragment's component.
        return baseInflater.cloneInContext(new LayoutInflaterContext(baseInflater, this));
    }
}
