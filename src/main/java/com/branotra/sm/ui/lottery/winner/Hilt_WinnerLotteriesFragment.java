/*
 * Base fragment that gives its subclass a wrapped context and fills its dependency fields on
 * attach. Either onAttach overload calls ensureContext, which builds the LayoutInflaterContext
 * once, and then inject, which reads the analytics tracker and company store from the component's
 * router and the navigator from its session. getContext and onGetLayoutInflater hand out the
 * wrapped context instead of the raw one. The component returned by generatedComponent() must be a
 * ScreenHost and this object a WinnerLotteriesFragment, or the casts in inject throw
 * ClassCastException.
 */
package com.branotra.sm.ui.lottery.winner;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;
import com.branotra.sm.ui.base.BaseBindingFragment;
import app.resources.AppDependencies;
import app.resources.ScreenHost;
import injection.ComponentManager;
import injection.LayoutInflaterContext;

/**
 * Base class of WinnerLotteriesFragment that wraps its context and injects its dependencies.
 * @param <VB> The fragment binding type used in this fragment.
 */
public abstract class Hilt_WinnerLotteriesFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
  /**
   * Built once by ensureContext from the raw host context and reused afterwards; null until the
   * first attach.
   */
  public LayoutInflaterContext hiltContext;
  public boolean superContextPresent;
  public boolean injected = false;

  public Hilt_WinnerLotteriesFragment(int layoutResId) {
    super(layoutResId);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public final void inject() {
    if (!injected) {
      // Set before the lookups because super.onAttach(context) can call onAttach(Activity), so
      // inject runs twice in one attach; the flag lets only the first run fill the fields.
      injected = true;
      WinnerItemMarker entryPoint = (WinnerItemMarker) generatedComponent();
      BaseBindingFragment fragment = (WinnerLotteriesFragment) this;
      ScreenHost component = (ScreenHost) entryPoint;
      AppDependencies appComponent = component.router;
      fragment.analyticsWorker = appComponent.analyticsTrackerProvider.get();
      fragment.companyStore = appComponent.companyStoreProvider.get();
      fragment.fragmentBackStackManager = component.session.fragmentNavigatorProvider.get();
    }
  }

  @Override
  public final Context getContext() {
    // After detach the raw context is null and this returns null unless the getContext fix is
    // disabled; in this class that flag is set only in ensureContext, right after hiltContext, so
    // the value returned below is then not null.
    if (super.getContext() == null && !superContextPresent) {
      return null;
    }
    ensureContext();
    return hiltContext;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkArgument(hiltContext == null || ComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
  }

  public final void ensureContext() {
    if (hiltContext == null) {
      Context context = super.getContext();
      hiltContext = new LayoutInflaterContext(context, this);
      superContextPresent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
