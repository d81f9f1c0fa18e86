/*
 * Attach-time setup for AddressListFragment: it wraps the host context in a LayoutInflaterContext
 * and injects dependencies from the component. onAttach(Context) and onAttach(Activity) each run
 * initComponentContext and then inject. Both steps are guarded, so a second attach does not
 * rebuild the wrapper or reinject. getContext and onGetLayoutInflater return the wrapper rather
 * than the plain host context.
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
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import app.resources.ScreenHost;
import app.settings.PreferenceStore;

public abstract class Hilt_AddressListFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
   public LayoutInflaterContext componentContext;
   /**
    * Read once from FragmentGetContextFix; it decides what getContext returns after detach.
    */
   public boolean disableGetContextFix;
   public boolean injected = false;


   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      this.inject();
   }


   public final void initComponentContext() {
      // The null check makes this a one-time setup, and this method never replaces the wrapper
      // afterwards.
      if (this.componentContext == null) {
         this.componentContext = new LayoutInflaterContext(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void inject() {
      // injected is set before any lookup, so a provider that throws leaves the fields unset, and
      // later calls skip them.
      if (!this.injected) {
         this.injected = true;
         AddressListFragment fragment = (AddressListFragment)this;
         // generatedComponent is cast to AddressListEntryPoint and then to ScreenHost, so the
         // component must implement both.
         AddressListEntryPoint entryPoint = (AddressListEntryPoint)this.generatedComponent();
         fragment.analyticsWorker = ((ScreenHost)entryPoint).router.analyticsTrackerProvider.get();
         fragment.companyStore = ((ScreenHost)entryPoint).router.companyStoreProvider.get();
         fragment.fragmentBackStackManager = ((ScreenHost)entryPoint).session.fragmentNavigatorProvider.get();
         // Resolved from the component but not kept by this fragment.
         AddressSelectionManager addressSelectionManager = ((ScreenHost)entryPoint).router.deliveryRecipientHolderProvider.get();
         PreferenceStore preferenceStore = ((ScreenHost)entryPoint).router.preferenceStoreProvider.get();
         ((ScreenHost)entryPoint).session.createStoreParams();
      }

   }

   @Override
   public final Context getContext() {
      // Returns null when the fragment is detached and the fix is active; with the fix disabled,
      // the stored wrapper is still returned.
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
      // A first attach always passes because no wrapper exists yet; a later attach with a wrapper
      // built for a different activity is rejected.
      dagger.hilt.internal.Preconditions.checkState(context == null || ComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      this.inject();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The clone carries a fresh LayoutInflaterContext wrapping the parent inflater; the inflater handed in is
      // left as it was.
      return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
   }

   public Hilt_AddressListFragment(int contentLayoutId) {
      super(contentLayoutId);
   }
}
