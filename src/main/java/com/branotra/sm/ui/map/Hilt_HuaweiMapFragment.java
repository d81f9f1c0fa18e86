/*
 * Base for HuaweiMapFragment that wraps the host context and fills the fragment's dependency
 * fields on attach. Each onAttach overload calls ensureContext and then inject; the injected flag
 * limits the field assignments to one run per fragment. App-wide values come through the
 * component's router, activity-scoped ones through its session, and getContext and
 * onGetLayoutInflater expose the wrapped context rather than the raw host context.
 */
package com.branotra.sm.ui.map;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;
import com.branotra.sm.location.LocationTracker;
import com.branotra.sm.ui.base.BaseBindingFragment;
import app.resources.ActivityComponent;
import app.resources.AppDependencies;
import app.resources.ScreenHost;
import injection.ComponentManager;
import injection.LayoutInflaterContext;

/**
 * Base class of HuaweiMapFragment that wraps its context and injects its dependencies.
 * @param <VB> The fragment binding type used in this fragment.
 */
public abstract class Hilt_HuaweiMapFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
  public LayoutInflaterContext hiltContext;
  public boolean superContextPresent;
  public boolean injected = false;

  public Hilt_HuaweiMapFragment(int layoutResId) {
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
      // Set before the lookups since both onAttach overloads can run during one attach and each
      // calls inject.
      injected = true;
      HuaweiMapFragmentEntryPoint entryPoint = (HuaweiMapFragmentEntryPoint) generatedComponent();
      HuaweiMapFragment fragment = (HuaweiMapFragment) this;
      ScreenHost component = (ScreenHost) entryPoint;
      AppDependencies appComponent = component.router;
      fragment.analytics = appComponent.analyticsTrackerProvider.get();
      fragment.companyStore = appComponent.companyStoreProvider.get();
      ActivityComponent activityComponent = component.session;
      fragment.fragmentNavigator = activityComponent.fragmentNavigatorProvider.get();
      // Both fields refer to the same navigator object, obtained from a single provider call.
      fragment.fragmentBackStackManager = fragment.fragmentNavigator;
      // Taken from a factory method on the app dependencies instead of a provider's get().
      fragment.locationTracker = appComponent.createLocationManager();
      fragment.permissionEventHelper = activityComponent.appDependencies.permissionManagerProvider.get();
      fragment.checkoutFragmentBackStackManager = activityComponent.checkoutFragmentBackStackManagerProvider.get();
    }
  }

  @Override
  public final Context getContext() {
    // Null after detach unless the getContext fix is disabled; that flag is set in ensureContext
    // right after hiltContext, so the return below is then non-null.
    if (super.getContext() == null && !superContextPresent) {
      return null;
    }
    ensureContext();
    return hiltContext;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects a re-attach to a different activity than the one the current wrapped context
    // resolves to; the first attach passes with hiltContext null.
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
    // Builds the wrapper once from the raw host context and records the fix flag at that moment;
    // later calls keep both values.
    if (hiltContext == null) {
      Context context = super.getContext();
      hiltContext = new LayoutInflaterContext(context, this);
      superContextPresent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
