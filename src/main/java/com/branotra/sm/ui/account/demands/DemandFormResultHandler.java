/*
 * One Function1 type carries four different DemandFormFragment callbacks, chosen by the int fixed
 * at construction. Each branch casts the argument to what it expects and acts on the fragment
 * directly. Branches write the form's text inputs, post an account event and leave, show an error,
 * or store a reason. DemandFormComposable creates the kind 3 instance for spinner selection.
 * invoke returns Unit.INSTANCE whatever the kind.
 */
package com.branotra.sm.ui.account.demands;

import android.content.Context;

import com.branotra.sm.bus.AppEventBus;
import com.branotra.sm.bus.BusAccountEvent;
import com.branotra.sm.data.model.FeedbackReason;
import com.branotra.sm.data.model.response.User;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import app.binding2.DemandFormBinding;

import kotlin.Unit;

// Callbacks of DemandFormFragment, selected by kind: 0 fills the user fields, 1 handles a sent form,
// 2 shows an error and any other kind stores the selected feedback reason.
public final class DemandFormResultHandler implements kotlin.jvm.functions.Function1 {
   /**
    * 3 is the value DemandFormComposable uses; any kind above 2, or below 0, also reaches the
    * default branch.
    */
   public final int kind;
   public final DemandFormFragment fragment;


   public DemandFormResultHandler(DemandFormFragment instance, int kind) {
      this.kind = kind;
      this.fragment = instance;
   }

   @Override
   public final Object invoke(Object p1) {
      switch (kind) {
         case 0: {
            // Four inputs are filled from this one User, and each getBinding() result is cast to
            // DemandFormBinding.
            User user = (User)p1;
            ((DemandFormBinding) this.fragment.getBinding()).firstNameInput.setText(user.getFirstName());
            ((DemandFormBinding) this.fragment.getBinding()).lastNameInput.setText(user.getLastName());
            ((DemandFormBinding) this.fragment.getBinding()).emailInput.setText(user.getEmail());
            ((DemandFormBinding) this.fragment.getBinding()).phoneInput.setText(user.getPhoneNumber());
            break;
         }
         case 1: {
            // The argument is ignored here; the bus event is posted before navigateBack.
            AppEventBus.post(BusAccountEvent.INSTANCE);
            this.fragment.navigateBack();
            break;
         }
         case 2: {
            Throwable error = (Throwable)p1;
            // requireContext throws IllegalStateException if the fragment has detached before the
            // error arrives.
            Context context = this.fragment.requireContext();
            this.fragment.showError(CommonViewExtensionsKt.toErrorMessage(context, error));
            break;
         }
         default: {
            FeedbackReason reason = (FeedbackReason)p1;
            // Each selection overwrites the previous one; nothing here clears the field.
            this.fragment.selectedReason = reason;
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
