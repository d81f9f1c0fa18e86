/*
 * Hilt base for the add-invoice-address fragment. On attach it builds a wrapped context once, then
 * injects the fragment's analytics, company store and back-stack fields once. getContext and the
 * layout inflater both hand out LayoutInflaterContext wrappers around this fragment, so lookups
 * see the wrapped context rather than the raw one. Both onAttach overloads run the same
 * ensure-then-inject order.
 */
package com.branotra.sm.ui.checkout.payment.invoice.invoiceaddaddress;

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
import dagger.hilt.internal.Preconditions;
import injection.ComponentManager;
import injection.LayoutInflaterContext;

public abstract class Hilt_InvoiceAddAddressFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
  /**
   * Created lazily by ensureComponentManager and never cleared here; null means the fragment has
   * not attached yet.
   */
  public LayoutInflaterContext componentContext;

  public boolean isContextFixDisabled;

  /**
   * Guards inject so that the two onAttach paths, which both call it, fill the fields only once.
   */
  public boolean injected = false;

  public Hilt_InvoiceAddAddressFragment(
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
      isContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach, with the context fix on, this returns null instead of building a wrapper
    // around a null context.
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
    // A second attach to a different activity fails here, because the wrapper built on the first
    // attach still points at the old activity.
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

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      // The component is cast to the injector type and then to ScreenHost; app-wide providers come
      // from router and the navigator comes from session.
      InvoiceAddAddressFragment_GeneratedInjector injector = (InvoiceAddAddressFragment_GeneratedInjector) generatedComponent();
      BaseBindingFragment fragment = (InvoiceAddAddressFragment) this;
      ScreenHost screenHost = (ScreenHost) injector;
      AppDependencies dependencies = screenHost.router;
      fragment.analyticsWorker = dependencies.analyticsTrackerProvider.get();
      fragment.companyStore = dependencies.companyStoreProvider.get();
      fragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
    }
  }
}
