/*
 * Attach hook for InvoiceAddressListFragment that builds a LayoutInflaterContext around the host
 * and injects fields from the component. Either onAttach overload runs initComponentContext and
 * then inject, and both steps are guarded so repeats do nothing. The wrapper is what getContext
 * and the layout inflater expose.
 */
package com.branotra.sm.ui.account.addresses;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.address.AddressSelectionManager;
import com.branotra.sm.data.map.MapTypeStore;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import app.resources.ScreenHost;
import app.settings.PreferenceStore;

public abstract class Hilt_InvoiceAddressListFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
   public LayoutInflaterContext componentContext;
   public boolean disableGetContextFix;
   /**
    * False until inject first runs; nothing in this class resets it.
    */
   public boolean injected = false;


   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      this.inject();
   }


   public final void initComponentContext() {
      if (this.componentContext == null) {
         // Built from super.getContext() because calling this class's getContext here would
         // recurse back into this method.
         this.componentContext = new LayoutInflaterContext(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void inject() {
      // The guard flag is set before the lookups, so a failed lookup is not retried.
      if (!this.injected) {
         this.injected = true;
         InvoiceAddressListFragment fragment = (InvoiceAddressListFragment)this;
         // The component must implement both InvoiceAddressListEntryPoint and ScreenHost for these
         // casts to pass.
         InvoiceAddressListEntryPoint entryPoint = (InvoiceAddressListEntryPoint)this.generatedComponent();
         // The fragment keeps the analytics worker, company store, back-stack manager and language
         // helper from these lookups.
         fragment.analyticsWorker = ((ScreenHost)entryPoint).router.analyticsTrackerProvider.get();
         fragment.companyStore = ((ScreenHost)entryPoint).router.companyStoreProvider.get();
         fragment.fragmentBackStackManager = ((ScreenHost)entryPoint).session.fragmentNavigatorProvider.get();
         // Resolved from the component but not kept by this fragment.
         AddressSelectionManager addressSelectionManager = ((ScreenHost)entryPoint).router.deliveryRecipientHolderProvider.get();
         MapTypeStore mapTypeStore = ((ScreenHost)entryPoint).router.mapTypeStoreProvider.get();
         PreferenceStore preferenceStore = ((ScreenHost)entryPoint).router.preferenceStoreProvider.get();
         fragment.companyLanguageHelper = ((ScreenHost)entryPoint).session.createStoreParams();
      }

   }

   @Override
   public final Context getContext() {
      // Returns null only when the base context is gone and the fix is on; after detach with the
      // fix disabled, the old wrapper comes back.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.initComponentContext();
      return this.componentContext;
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      LayoutInflaterContext context = this.componentContext;
      // A first attach always passes; a later attach must come from the activity the wrapper was
      // made for, or IllegalStateException is thrown.
      dagger.hilt.internal.Preconditions.checkState(context == null || ComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      this.inject();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Returns a clone bound to a new LayoutInflaterContext wrapping the given inflater, so the original
      // inflater is not altered.
      return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
   }

   public Hilt_InvoiceAddressListFragment(int contentLayoutId) {
      super(contentLayoutId);
   }
}
