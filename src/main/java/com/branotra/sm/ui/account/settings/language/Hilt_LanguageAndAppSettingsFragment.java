/*
 * Hilt base for the language and app settings fragment, with the same attach flow as the login
 * history base: each onAttach overload creates the LayoutInflaterContext wrapper if absent, then
 * injects once. Injection takes the analytics tracker and company store from the component's
 * router dependencies and the back stack manager from its session. The wrapper is what getContext
 * returns and what the layout inflater is cloned with, so views inflated here see it.
 */
package com.branotra.sm.ui.account.settings.language;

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

import app.shared.LanguageAndAppSettingsFragmentInjector;

import injection.ComponentManager;
import injection.LayoutInflaterContext;


import dagger.hilt.internal.Preconditions;

public abstract class Hilt_LanguageAndAppSettingsFragment<VB extends ViewBinding> extends 

BaseBindingActionBarFragment<VB> {

  /**
   * Guards inject so the fields are taken from the providers only once across both onAttach calls.
   */
  public boolean injected25;

  public LayoutInflaterContext componentManager15;

  public boolean hasHiltContext;

  public Hilt_LanguageAndAppSettingsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    inject();
  }

  public final void ensureComponentManager() {
    if (componentManager15 == null) {
      componentManager15 = new LayoutInflaterContext(super.getContext(), this);
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void inject() {
    if (!injected25) {
      injected25 = true;
      // The generated component must implement both this injector interface and ScreenHost, since
      // it is cast to each.
      LanguageAndAppSettingsFragmentInjector injector = (LanguageAndAppSettingsFragmentInjector) generatedComponent();
      BaseBindingFragment fragment = (LanguageAndAppSettingsFragment) this;
      ScreenHost fragmentDependencies = (ScreenHost) injector;
      AppDependencies appDependencies = fragmentDependencies.router;
      fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
      fragment.companyStore = appDependencies.companyStoreProvider.get();
      fragment.fragmentBackStackManager =
          fragmentDependencies.session.fragmentNavigatorProvider.get();
    }
  }

  @Override
  public final Context getContext() {
    // Answers null only when the fragment has no base context and the flag read at wrapper
    // creation is false; otherwise it makes sure the wrapper exists and returns it.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    ensureComponentManager();
    return componentManager15;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    LayoutInflaterContext componentManager = this.componentManager15;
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
    // The clone inflates against a wrapper built from the inflater itself and this fragment.
    return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
  }
}
