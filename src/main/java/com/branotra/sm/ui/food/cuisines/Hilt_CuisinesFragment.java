/*
 * Injects dependencies into CuisinesFragment when it attaches. Both onAttach overloads lazily
 * create one LayoutInflaterContext wrapping the host context and then call inject, which fills the
 * fragment's fields from the component's providers only once. getContext and onGetLayoutInflater
 * expose that wrapper, so views inflated by the fragment see the wrapped context.
 */
package com.branotra.sm.ui.food.cuisines;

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
import app.resources.ScreenHost;

public abstract class Hilt_CuisinesFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
  /**
   * Null until the first attach or getContext call creates it, and then kept for the fragment's
   * lifetime.
   */
  public LayoutInflaterContext componentManager;

  /**
   * Taken from FragmentGetContextFix; when true, getContext keeps returning the wrapper even after
   * the host context is gone.
   */
  public boolean contextReady;

  /**
   * Guards inject so that a second onAttach does not resolve the providers again.
   */
  public boolean injected = false;

  public Hilt_CuisinesFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    inject();
  }

  public final void initComponentManager() {
    // The null check ensures that both onAttach overloads and getContext share the single wrapper
    // built from the first available context.
    if (componentManager == null) {
      componentManager = new LayoutInflaterContext(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      // Casts the component first to CuisinesComponent and then to ScreenHost; a component that is
      // neither throws ClassCastException.
      CuisinesComponent cuisinesComponent = (CuisinesComponent) generatedComponent();
      CuisinesFragment fragment = (CuisinesFragment) this;
      ScreenHost screenHost = (ScreenHost) cuisinesComponent;
      // Pulls dependencies from router and session providers; deepLinkDispatcher is specific to
      // this fragment.
      fragment.analyticsWorker = screenHost.router.analyticsTrackerProvider.get();
      fragment.companyStore = screenHost.router.companyStoreProvider.get();
      fragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
      fragment.deepLinkDispatcher = screenHost.router.deepLinkDispatcherProvider.get();
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only when the host context is gone and the fix flag is off; otherwise it
    // returns the wrapper, creating it if needed.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initComponentManager();
    return componentManager;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    LayoutInflaterContext contextWrapper = componentManager;
    // Throws IllegalStateException when an existing wrapper belongs to a different Activity,
    // meaning the instance was reattached elsewhere.
    Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so that every inflation uses a context wrapped around this fragment.
    return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
  }
}
