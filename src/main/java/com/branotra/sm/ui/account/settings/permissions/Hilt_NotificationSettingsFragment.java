/*
 * Injects dependencies into a view-binding fragment with an action bar. On attach it builds one
 * LayoutInflaterContext around the host context. It then fills the subclass's fields a single time
 * from the component returned by generatedComponent(), taking some values from the graph under
 * router and others from the graph under session. getContext and onGetLayoutInflater both hand out
 * wrappers of that type, so callers and inflated views see the wrapped context.
 */
package com.branotra.sm.ui.account.settings.permissions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import injection.ComponentManager;
import injection.LayoutInflaterContext;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;

import app.resources.ActivityComponent;
import app.resources.ScreenHost;
import app.resources.AppDependencies;

public abstract class Hilt_NotificationSettingsFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
  public LayoutInflaterContext componentManager;

  public boolean needsContextWrap;

  /**
   * Set before any field is assigned, so a second onAttach call on the same instance skips
   * injection.
   */
  public boolean injected = false;

  public Hilt_NotificationSettingsFragment(int contentLayoutId) {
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
    // Before the first attach needsContextWrap is still false, so a missing host context yields
    // null; once the wrapper exists, a true flag keeps returning it even after the host context is
    // gone.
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
    // The first attach passes because no wrapper exists yet; a later attach must come from the
    // same activity as the stored wrapper, otherwise the check throws with this message.
    dagger.hilt.internal.Preconditions.checkState(lc == null || ComponentManager.findActivity(lc) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
      NotificationSettingsComponent component = (NotificationSettingsComponent) generatedComponent();
      // The instance must really be a NotificationSettingsFragment, or this cast throws
      // ClassCastException.
      NotificationSettingsFragment fragment = (NotificationSettingsFragment) this;
      // The cast through Object compiles whatever the component's declared type is; at run time
      // the component must be a ScreenHost or a ClassCastException is thrown.
      ScreenHost fragmentGraph = (ScreenHost) (Object) component;
      AppDependencies singletonGraph = fragmentGraph.router;
      fragment.analyticsWorker = singletonGraph.analyticsTrackerProvider.get();
      fragment.companyStore = singletonGraph.companyStoreProvider.get();
      ActivityComponent activityGraph = fragmentGraph.session;
      fragment.fragmentBackStackManager = activityGraph.fragmentNavigatorProvider.get();
      fragment.marketingCloudManager = singletonGraph.marketingCloudManagerProvider.get();
      fragment.notificationHandler = activityGraph.activityHolderProvider.get();
    }
  }
}
