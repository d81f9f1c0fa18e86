/*
 * Injects dependencies into a view-binding action-bar fragment. An attach creates a single
 * LayoutInflaterContext over the host context and then runs inject once. inject fills the three
 * base-class fields from the graphs under router and session. getContext returns that wrapper, and
 * onGetLayoutInflater builds a new wrapper around its inflater, so the fragment and its views see
 * a wrapped context.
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
import com.branotra.sm.ui.base.BaseBindingFragment;


public abstract class Hilt_PersonalDetailsFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
  /**
   * Created lazily at most once; later createComponentManager calls keep the first one.
   */
  public LayoutInflaterContext componentManager;

  public boolean needsContextWrap;

  public boolean injected = false;

  public Hilt_PersonalDetailsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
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
    // Example: before any attach this returns null. After detach, a false needsContextWrap also
    // gives null, while a true one returns the stored wrapper.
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
    // Example: a first onAttach(activity) passes with no wrapper, but re-attaching the same
    // instance to a different activity throws, because the stored wrapper's activity no longer
    // matches.
    Preconditions.checkState(lc == null || ComponentManager.findActivity(lc) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    createComponentManager();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(new LayoutInflaterContext(layoutInflater, this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      PersonalDetailsComponent component = (PersonalDetailsComponent) generatedComponent();
      // Typed as BaseBindingFragment because all three injected fields are reached through it; the
      // cast still needs the instance to be a PersonalDetailsFragment.
      BaseBindingFragment fragment = (PersonalDetailsFragment) this;
      ScreenHost fragmentGraph = (ScreenHost) component;
      AppDependencies singletonGraph = fragmentGraph.router;
      fragment.analyticsWorker = singletonGraph.analyticsTrackerProvider.get();
      fragment.companyStore = singletonGraph.companyStoreProvider.get();
      fragment.fragmentBackStackManager = fragmentGraph.session.fragmentNavigatorProvider.get();
    }
  }
}
