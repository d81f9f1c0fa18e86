/*
 * Handles results for the invoice address list by kind: kind 0 shows the addresses, kind 1 asks
 * the form view model to fetch regions, and any other kind handles an error.
 */
package com.branotra.sm.ui.account.addresses;

import android.content.Context;

import com.branotra.sm.compose.screen.orders.list.components.MultiActionLambda;
import com.branotra.sm.data.checkout.exception.ShortFallException;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;
import com.branotra.sm.util.ext.CompanyTypes;

import app.binding2.InvoiceAddressListBinding;

import java.util.List;

public final class InvoiceAddressListCallback implements kotlin.jvm.functions.Function1 {
   public final InvoiceAddressListFragment fragment;
   public final int kind;

   public InvoiceAddressListCallback(InvoiceAddressListFragment fragment, int kind) {
     this.kind = kind;
     this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            List addresses = (List)value;
            addresses.getClass();
            InvoiceAddressListFragment listFragment = this.fragment;
            ((InvoiceAddressListBinding)listFragment.getBinding()).recyclerView.setAdapter(new AddressAdapter(addresses, false, true, new MultiActionLambda(7, listFragment, addresses)));
            break;
         case 1:
            kotlin.Unit unit = (kotlin.Unit)value;
            ((AddressFormViewModel)this.fragment.viewModel$delegate.getValue()).fetchRegions();
            break;
         default:
            Throwable error = (Throwable)value;
            InvoiceAddressListFragment errorFragment = this.fragment;
            // When isYemek holds for the company, any error just pops the back stack; otherwise a
            // ShortFallException is ignored and any other error is shown as an alert.
            if(CompanyTypes.isYemek(errorFragment.getCompanyStore().getCompany())) {
               errorFragment.getFragmentBackStackManager().pop(false);
            } else if(!(error instanceof ShortFallException)) {
               // A null error fails the instanceof test, reaches this line and throws
               // NullPointerException.
               error.getClass();
               Context context = errorFragment.requireContext();
               context.getClass();
               errorFragment.showAlert(CommonViewExtensionsKt.getErrorMessage(context, error));
            }
      }

      return kotlin.Unit.INSTANCE;
   }
}
