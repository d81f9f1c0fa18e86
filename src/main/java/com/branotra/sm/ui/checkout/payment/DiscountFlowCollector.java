/*
 * Applies discount changes from a flow to the view model's discount list state, and type picks
 * how. Type 0 receives the selected discount, stores its id in the state, then sets the state's
 * flag to true in a second update. Any other type ignores the emitted value and replaces the state
 * with a copy made from null and false. Every update is a read, copy and compareAndSet loop, and a
 * null state stays null.
 */
package com.branotra.sm.ui.checkout.payment;

import checkout.CheckoutDiscountListUiState;
import com.branotra.sm.data.model.request.checkout.discount.CheckoutDiscountModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Updates the discount list state when the selected discount changes or is cleared. */

public final class DiscountFlowCollector implements FlowCollector {
   public final int type;
   public final CheckoutPaymentViewModel viewModel;

   public DiscountFlowCollector(CheckoutPaymentViewModel viewModel, int type) {
      this.type = type;
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object selectedDiscount, Continuation completion) {
      switch (this.type) {
         case 0: {
            CheckoutDiscountModel discount = (CheckoutDiscountModel) selectedDiscount;
            // A null discount gives a null id instead of failing.
            Long discountId = discount != null ? discount.getId() : null;
            CheckoutPaymentViewModel viewModel = this.viewModel;
            MutableStateFlow state = viewModel.discountListState;
            Object current;
            CheckoutDiscountListUiState uiState;
            do {
               current = state.getValue();
               uiState = (CheckoutDiscountListUiState) current;
            } while (!state.compareAndSet(current, uiState != null ? CheckoutDiscountListUiState.copy$default(uiState, discountId, false, 5) : null));

            // This second update is a separate compareAndSet, so collectors may observe the state
            // between the two updates.
            MutableStateFlow nextState = viewModel.discountListState;
            Object nextCurrent;
            CheckoutDiscountListUiState nextUiState;
            do {
               nextCurrent = nextState.getValue();
               nextUiState = (CheckoutDiscountListUiState) nextCurrent;
            } while (!nextState.compareAndSet(nextCurrent, nextUiState != null ? CheckoutDiscountListUiState.copy$default(nextUiState, null, true, 3) : null));

            return Unit.INSTANCE;
         }
         default: {
            MutableStateFlow state = this.viewModel.discountListState;
            Object current;
            CheckoutDiscountListUiState updated;
            do {
               current = state.getValue();
               CheckoutDiscountListUiState uiState = (CheckoutDiscountListUiState) current;
               updated = null;
               if (uiState != null) {
                  updated = CheckoutDiscountListUiState.copy$default(uiState, null, false, 3);
               }
            } while (!state.compareAndSet(current, updated));

            return Unit.INSTANCE;
         }
      }
   }
}
