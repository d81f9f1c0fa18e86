/*
 * Injects dependencies into a view-binding action-bar fragment. An attach builds the
 * LayoutInflaterContext that getContext returns, then injects the RefundWalletFragment subclass
 * once. Three fields come from the graph under router and the navigator comes from session. A
 * guard flag makes repeated onAttach calls harmless, and a state check rejects attaching to a
 * second activity.
 */
package com.branotra.sm.ui.account.settings.refund;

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


public abstract class Hilt_RefundWalletFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
  public LayoutInflaterContext componentManager;

  public boolean needsContextWrap;

  /**
   * Guards inject so a repeated onAttach call does not assign the fields a second time.
   */
  public boolean injected = false;

  public Hilt_RefundWalletFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    createComponentManager();
    inject();
  }

  public final void createComponentManager() {
    // The null check keeps the first wrapper, so needsContextWrap is read only once: at the first
    // attach, or at the first getContext call while a host context exists.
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
    // Throws if this instance was already attached to a different activity; the first attach
    // passes because componentManager is still null.
    Preconditions.checkState(lc == null || ComponentManager.findActivity(lc) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    createComponentManager();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper per call, distinct from componentManager, becomes the context of inflated
    // views.
    return layoutInflater.cloneInContext(new LayoutInflaterContext(layoutInflater, this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      RefundWalletComponent component = (RefundWalletComponent) generatedComponent();
      RefundWalletFragment fragment = (RefundWalletFragment) this;
      // The cast through Object compiles regardless of the component's declared type; at run time
      // it must be a ScreenHost or a ClassCastException is thrown.
      ScreenHost fragmentGraph = (ScreenHost) (Object) component;
      // router supplies three of the four injected fields; only the navigator comes from session.
      AppDependencies singletonGraph = fragmentGraph.router;
      fragment.analyticsWorker = singletonGraph.analyticsTrackerProvider.get();
      fragment.companyStore = singletonGraph.companyStoreProvider.get();
      fragment.fragmentBackStackManager = fragmentGraph.session.fragmentNavigatorProvider.get();
      fragment.fragmentHelper = singletonGraph.preferenceStoreProvider.get();
    }
  }
}
