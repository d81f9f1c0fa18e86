/*
 * Base class that injects FoodOrderDetailFragment's dependencies on attach and supplies a context
 * wrapper tied to the fragment. Both onAttach overloads first create the wrapper once, then run
 * injection, which fills the fragment's fields from the component's providers. getContext hands
 * out that wrapper instead of the host context, and the layout inflater is cloned with a wrapper
 * as well, so views are built against it.
 */
package com.branotra.sm.ui.food.foodorderdetail;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.ActivityComponent;
import app.resources.AppDependencies;
import app.resources.ScreenHost;
import com.branotra.sm.data.CultureStore;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import injection.ComponentManager;
import injection.LayoutInflaterContext;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FoodOrderDetailFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
  /**
   * Created lazily by ensureComponentManager and then reused for the fragment's lifetime.
   */
  public LayoutInflaterContext componentContext;

  /**
   * When true, getContext keeps returning the wrapper even after the host context is gone.
   */
  public boolean hasComponentContext;

  /**
   * Guards inject so the fields are set only once, although both onAttach overloads call it.
   */
  public boolean injected = false;

  public Hilt_FoodOrderDetailFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper must exist before injection, since the component is obtained through this
    // fragment.
    ensureComponentManager();
    inject();
  }

  public final void ensureComponentManager() {
    // Only the first call builds a wrapper; later calls keep it.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = new LayoutInflaterContext(context, this);
      // Records whether the get-context fix is disabled for this context; getContext reads this
      // flag.
      hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void inject() {
    // Set before the work so a second onAttach call skips injection entirely.
    if (!injected) {
      injected = true;
      FoodOrderDetailEntryPoint injector = (FoodOrderDetailEntryPoint) generatedComponent();
      // This cast holds only while FoodOrderDetailFragment is the subclass; any other subclass
      // fails here with ClassCastException.
      FoodOrderDetailFragment fragment = (FoodOrderDetailFragment) this;
      ScreenHost screenHost = (ScreenHost) injector;
      AppDependencies appDependencies = screenHost.router;
      fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
      fragment.companyStore = appDependencies.companyStoreProvider.get();
      ActivityComponent activityComponent = screenHost.session;
      fragment.fragmentBackStackManager = activityComponent.fragmentNavigatorProvider.get();
      appDependencies.createLocationManager();
      fragment.cultureStore = new CultureStore();
      fragment.companyLanguageHelper = activityComponent.createStoreParams();
      fragment.preferenceStore = appDependencies.preferenceStoreProvider.get();
    }
  }

  // Inflates views with a context bound to this fragment.
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
  }

  @Override
  public final Context getContext() {
    // Returns null only while detached with the fix not disabled; otherwise the wrapper is created
    // if needed and returned.
    if (super.getContext() == null && !hasComponentContext) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  // Rejects a second attach to a different activity.
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    LayoutInflaterContext contextWrapper = componentContext;
    // A wrapper from an earlier attach must belong to this same activity; otherwise checkState
    // fails with the message given.
    Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) ==
        activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }
}
