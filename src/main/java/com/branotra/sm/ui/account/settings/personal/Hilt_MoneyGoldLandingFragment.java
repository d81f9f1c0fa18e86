/*
 * Injects dependencies into a view-binding action-bar fragment. Both onAttach overloads create a
 * LayoutInflaterContext around the host context and then inject. Injection runs at most once per
 * instance and assigns four fields on the MoneyGoldLandingFragment subclass from the graphs under
 * router and session. The same kind of wrapper is returned by getContext and installed in the
 * layout inflater, so this fragment's views and callers use it as their context.
 */
package com.branotra.sm.ui.account.settings.personal;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import injection.ComponentManager;
import injection.LayoutInflaterContext;

import app.resources.ScreenHost;
import app.resources.AppDependencies;
import dagger.hilt.internal.Preconditions;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;


public abstract class Hilt_MoneyGoldLandingFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
  public LayoutInflaterContext componentManager;

  /**
   * Read from Hilt's FragmentGetContextFix flag when the wrapper is created; true lets getContext
   * keep returning the wrapper after the host context is gone.
   */
  public boolean needsContextWrap;

  public boolean injected = false;

  public Hilt_MoneyGoldLandingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Runs after super.onAttach, so super.getContext() already holds the host context the wrapper
    // is built from.
    createComponentManager();
    inject();
  }

  public final void createComponentManager() {
    if (componentManager == null) {
      componentManager = new LayoutInflaterContext(super.getContext(), this);
      needsContextWrap = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !needsContextWrap) {
      return null;
    }
    createComponentManager();
    return componentManager;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    LayoutInflaterContext lc = componentManager;
    Preconditions.checkState(lc == null || ComponentManager.findActivity(lc) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    createComponentManager();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the cloned inflater in a new LayoutInflaterContext, separate from
    // componentManager, so views inflated through it get that wrapper as their context.
    return layoutInflater.cloneInContext(new LayoutInflaterContext(layoutInflater, this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      // Set first, so the fields are assigned only once even though both onAttach overloads call
      // inject.
      injected = true;
      MoneyGoldLandingComponent component = (MoneyGoldLandingComponent) generatedComponent();
      MoneyGoldLandingFragment fragment = (MoneyGoldLandingFragment) this;
      ScreenHost fragmentGraph = (ScreenHost) component;
      AppDependencies singletonGraph = fragmentGraph.router;
      fragment.analyticsWorker = singletonGraph.analyticsTrackerProvider.get();
      fragment.companyStore = singletonGraph.companyStoreProvider.get();
      // The navigator comes from the graph under session; the other three fields come from router.
      fragment.fragmentBackStackManager = fragmentGraph.session.fragmentNavigatorProvider.get();
      fragment.userCacheHelper = singletonGraph.userCacheHelperProvider.get();
    }
  }
}
