/*
 * Hilt base for the account login history fragment: on attach it wraps the fragment's context in a
 * LayoutInflaterContext and fills the fragment's analytics, company store and back stack fields
 * from the generated component. Both onAttach overloads run the same two steps in order,
 * ensureComponentManager then inject, and a null check and a flag keep each step to a single run.
 * getContext and onGetLayoutInflater hand out the wrapped context rather than the plain one.
 */
package com.branotra.sm.ui.account.settings.history;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.AppDependencies;
import app.resources.ScreenHost;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import com.branotra.sm.ui.base.BaseBindingFragment;

import injection.ComponentManager;
import injection.LayoutInflaterContext;


import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AccountLoginHistoryFragment<VB extends ViewBinding> extends 

BaseBindingActionBarFragment<VB> {

  /**
   * Set before the fields are filled, so when the second onAttach overload also calls inject, the
   * call does nothing.
   */
  public boolean injected24;

  /**
   * Created once from the base context on first need and returned by getContext from then on.
   */
  public LayoutInflaterContext componentManager14;

  public boolean hasHiltContext;

  public Hilt_AccountLoginHistoryFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    inject();
  }

  public final void ensureComponentManager() {
    if (componentManager14 == null) {
      componentManager14 = new LayoutInflaterContext(super.getContext(), this);
      // Read once, when the wrapper is made; getContext uses it to decide whether to answer null
      // when the base context is gone.
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void inject() {
    if (!injected24) {
      injected24 = true;
      // The component is cast to this interface and then to ScreenHost, so it must
      // implement both.
      LoginHistoryEntryPoint entryPoint = (LoginHistoryEntryPoint) generatedComponent();
      BaseBindingFragment fragment = (AccountLoginHistoryFragment) this;
      ScreenHost fragmentDependencies = (ScreenHost) entryPoint;
      AppDependencies appDependencies = fragmentDependencies.router;
      fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
      fragment.companyStore = appDependencies.companyStoreProvider.get();
      fragment.fragmentBackStackManager =
          fragmentDependencies.session.fragmentNavigatorProvider.get();
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    ensureComponentManager();
    return componentManager14;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    LayoutInflaterContext componentManager = this.componentManager14;
    // Passes on the first attach, when no wrapper exists yet, or when the wrapper still belongs to
    // the same activity; an attach from a different activity fails the check.
    Preconditions.checkArgument(
        componentManager == null || ComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");

    ensureComponentManager();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
  }
}
