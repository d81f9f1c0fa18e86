/*
 * Adds dependency injection and a visibility callback on top of the action-bar binding fragment
 * for the recipe search screen. On attach it builds its component context once and injects once,
 * casting the lazily built component to ScreenHost to fill the navigator, back stack, company
 * store and analytics fields. getContext and onGetLayoutInflater hand out contexts wrapped around
 * this fragment, so later inflated views reach the same component. Subclasses supply bindView,
 * which inflateBinding forwards to, and may override onFragmentVisible.
 */
package com.branotra.sm.ui.gartaro.search;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.resources.ScreenHost;
import app.viewmodel.HiltViewModelFactories;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import fragmentnav.FragmentNavigator2;
import injection.ComponentManager;
import injection.LayoutInflaterContext;

/**
 * Base for GartaRoSearchRecipeFragment (written: declared nowhere; it is the Hilt_ form of the action-bar
 * binding fragment, like Hilt_NotificationSettingsFragment). The screen binds its views in bindView and is
 * told in onFragmentVisible when it is shown again (resumed, or un-hidden on the back stack).
 * inject() fills the fields from the screen's component (ScreenHost implements GartaRoSearchEntryPoint).
 */
public abstract class Hilt_GartaRoSearchRecipeFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> implements GeneratedComponentManager {
    /**
     * Created once by initComponentContext, then returned by every later getContext call.
     */
    public LayoutInflaterContext componentContext;
    public boolean disableGetContextFix = false;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile ComponentManager component;
    public final Object componentLock = new Object();
    /**
     * Set before the fields are filled, so a second onAttach overload or a repeated attach does
     * not inject again.
     */
    public boolean injected = false;

    /** The activity's navigator the screen pushes its loading screen on. */
    public FragmentNavigator2 fragmentNavigator;

    public Hilt_GartaRoSearchRecipeFragment(int layoutId) {
        super(layoutId);
    }

    /** The screen's view binding, built from its inflated layout (null when a required view is missing). */
    public abstract ViewBinding bindView(View view);

    @Override
    public ViewBinding inflateBinding(View view) {
        return bindView(view);
    }

    /** Called each time the screen becomes visible to the user. */
    public void onFragmentVisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment resumed while hidden on the back stack is not reported here; onHiddenChanged
        // reports it once it is shown.
        if (!isHidden()) {
            onFragmentVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Covers the other order: shown again while already resumed; an un-hide before resume
        // waits for onResume instead.
        if (!hidden && isResumed()) {
            onFragmentVisible();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: only the first caller takes the lock and builds the ComponentManager,
        // and later calls skip the lock.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new ComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);
            // Read with the first context; it decides whether getContext returns null once the
            // fragment is detached.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach super.getContext() is null, and unless the fix is disabled null is returned
        // instead of the kept wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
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
        LayoutInflaterContext contextWrapper = this.componentContext;
        // Attaching again to a different activity fails here, since the wrapper and the injected
        // fields belong to the first one.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater get a context tied to this fragment rather than only
        // to the activity.
        return layoutInflater.cloneInContext(new LayoutInflaterContext(layoutInflater, this));
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component is the screen host, so these casts reach its session and router
            // providers.
            GartaRoSearchEntryPoint entryPoint = (GartaRoSearchEntryPoint) generatedComponent();
            GartaRoSearchRecipeFragment fragment = (GartaRoSearchRecipeFragment) this;
            ScreenHost screenHost = (ScreenHost) entryPoint;
            // Both navigator fields take their own get() from the session's navigator provider.
            fragment.fragmentNavigator = screenHost.session.fragmentNavigatorProvider.get();
            fragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
            fragment.companyStore = screenHost.router.companyStoreProvider.get();
            fragment.analyticsWorker = screenHost.router.analyticsTrackerProvider.get();
        }
    }
}
