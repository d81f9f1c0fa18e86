/*
 * Hilt base for the invoice address list fragment. It matches the add-address base but also
 * injects a navigation helper and a resource provider. The first attach creates a
 * LayoutInflaterContext once and injects all fields once, and later attaches reuse both.
 * getContext and onGetLayoutInflater expose that wrapper, so lookups made through the fragment see
 * it.
 */
package com.branotra.sm.ui.checkout.payment.invoice.invoicelist;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.ActivityComponent;
import app.resources.AppDependencies;
import app.resources.ScreenHost;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import dagger.hilt.internal.Preconditions;
import injection.ComponentManager;
import injection.LayoutInflaterContext;

public abstract class Hilt_InvoiceAddressListFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
  public LayoutInflaterContext componentContext;

  public boolean isContextFixDisabled;

  /**
   * Set before any field is assigned, so that the two onAttach overloads, which both call inject,
   * fill the fields only once.
   */
  public boolean injected = false;

  public Hilt_InvoiceAddressListFragment(
      int layoutResId) {
    super(layoutResId);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    inject();
  }

  public final void ensureComponentManager() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = new LayoutInflaterContext(context, this);
      // The context-fix flag is read once, together with the wrapper, and is not refreshed
      // afterwards.
      isContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      // The component serves as the injector and, after a cast, as ScreenHost. Its router gives
      // the app-wide providers and its session gives the per-activity ones.
      InvoiceAddressListFragment_GeneratedInjector injector = (InvoiceAddressListFragment_GeneratedInjector) generatedComponent();
      InvoiceAddressListFragment fragment = (InvoiceAddressListFragment) this;
      ScreenHost screenHost = (ScreenHost) injector;
      AppDependencies dependencies = screenHost.router;
      fragment.analyticsWorker = dependencies.analyticsTrackerProvider.get();
      fragment.companyStore = dependencies.companyStoreProvider.get();
      ActivityComponent activityComponent = screenHost.session;
      fragment.fragmentBackStackManager = activityComponent.fragmentNavigatorProvider.get();
      // navigationHelper comes from the checkout back-stack manager provider, which is separate
      // from the navigator provider behind fragmentBackStackManager.
      fragment.navigationHelper = activityComponent.checkoutFragmentBackStackManagerProvider.get();
      // The list's rows helper has an unscoped @Inject constructor: a new one for each screen.
      fragment.resourceProvider = new resources.ResourceProvider();
    }
  }

  @Override
  public final Context getContext() {
    // Until attach the raw context is null, and null is returned then unless the context fix is
    // disabled.
    if (super.getContext() == null && !isContextFixDisabled) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    LayoutInflaterContext componentManager = componentContext;
    // Reattaching to another activity fails this check because the wrapper built earlier still
    // belongs to the first activity.
    Preconditions.checkArgument(componentManager == null
                || ComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
    ensureComponentManager();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
  }
}
