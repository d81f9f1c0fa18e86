/*
 * Base fragment that injects the fragment navigator into AiLoadingFragment and routes context,
 * layout inflation and view-model creation through generated pieces. Either onAttach overload
 * creates a LayoutInflaterContext once and then runs injectOnce, which obtains the component
 * through i() and copies the navigator from the session providers onto the fragment. i() creates
 * an h for this fragment lazily with double-checked locking on componentLock and returns what its
 * i() gives. getDefaultViewModelProviderFactory wraps the default factory with
 * HiltViewModelFactories.
 */
package com.branotra.sm.ui.artificial_intelligence.loading;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.branotra.sm.R;

import eh.AiLoadingFragmentInjector;

import app.resources.ScreenHost;

import rg.FragmentNavigator;

import app.viewmodel.HiltViewModelFactories;

import injection.LayoutInflaterContext;

import zm.b_2;

public abstract class Hilt_AiLoadingFragment extends Fragment implements b_2 {
    public LayoutInflaterContext componentManager;
    public boolean disableGetContext;
    /**
     * Created at most once by i(); volatile so a thread reading it outside the lock sees a fully
     * built instance.
     */
    public volatile h generatedComponent;

    /**
     * Dedicated monitor for i(), so creating the component does not lock on the fragment object
     * itself.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_AiLoadingFragment() {
    }

    public Hilt_AiLoadingFragment(@LayoutRes int contentLayoutId) {
        super(R.layout.fragment_ai_loading);
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        createComponentManager();
        injectOnce();
    }

    @Override
    final public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext componentManager = this.componentManager;
        // A first attach passes because componentManager is still null; attaching again to a
        // different Activity than the one found from the existing wrapper throws
        // IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || injection.ComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentManager();
        injectOnce();
    }

    public final void createComponentManager() {
        if (componentManager == null) {
            componentManager = new LayoutInflaterContext(super.getContext(), this);
            // Read once with the wrapper and kept; getContext uses it to decide what to return
            // when the base context is null.
            disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        // The flag is set before any lookup, so even if a cast below throws, later attaches do not
        // retry injection.
        if (!injected) {
            injected = true;
            // Calling i() here creates the component on first use, so injection does not depend on
            // i() having run earlier.
            AiLoadingFragmentInjector generatedComponent = (AiLoadingFragmentInjector) i();
            // Succeeds only when the concrete subclass is AiLoadingFragment; any other subclass
            // gets ClassCastException on first attach.
            AiLoadingFragment fragment = (AiLoadingFragment) this;
            ScreenHost entryPoint = (ScreenHost) generatedComponent;
            fragment.fragmentNavigator = (FragmentNavigator) entryPoint.session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false this returns null; otherwise it builds the
        // wrapper if needed and returns it.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        createComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Both this fragment and the default factory are passed, so view models requested through
        // the default path go through the returned factory.
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager under a lock
    @Override
    public final Object i() {
        // The unlocked check skips synchronization once the field is set; the second check inside
        // the lock stops two threads that both saw null from creating two instances.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new h(this);
                }
            }
        }
        // The h instance is reused across calls, and each call returns whatever its i() returns.
        return generatedComponent.i();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A new LayoutInflaterContext is built from the inflater and this fragment on each call, not shared.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
