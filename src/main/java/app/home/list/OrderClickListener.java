/*
 * Handles the two tap targets of an unrated order card, chosen by an action code fixed at
 * construction. Action 0 opens a rate-order bottom sheet with the order's feedback, id and the
 * home screen name. The sheet is shown in the home fragment's child fragment manager. Any other
 * code runs OrderDetailLoader2 for the order id in a coroutine launched on the home view model.
 * The adapter passes 0 for the whole card and 1 for the order detail link.
 */
package app.home.list;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.branotra.sm.analytics.model.ScreenViewEvent;
import com.branotra.sm.data.model.response.order.SimpleOrderFeedback;
import com.branotra.sm.ui.home.fragment.ui.HomeFragmentHolder2;
import com.branotra.sm.ui.home.fragment.ui.HomeViewModel;
import com.branotra.sm.ui.home.fragment.ui.OrderDetailLoader2;
import com.branotra.sm.ui.rateorder.RateOrderBottomSheetFragment;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

public final class OrderClickListener implements View.OnClickListener {
   public final int action;
   public final UnratedOrderAdapter adapter;
   public final SimpleOrderFeedback feedback;

   public OrderClickListener(UnratedOrderAdapter adapter, SimpleOrderFeedback feedback, int action) {
      this.action = action;
      this.adapter = adapter;
      this.feedback = feedback;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0: {
         HomeFragmentHolder2 holder = this.adapter.fragment;
         // Using the child fragment manager ties the sheet to the home fragment rather than to its
         // activity.
         FragmentManager childFragmentManager = holder.fragment.getChildFragmentManager();
         String screenName = ScreenViewEvent.Home.INSTANCE.getScreenName();
         RateOrderBottomSheetFragment fragment = new RateOrderBottomSheetFragment();
         fragment.setOrderFeedback(this.feedback);
         fragment.setOrderId(this.feedback.getOrderId());
         fragment.setCurrentPageName(screenName);
         fragment.show(childFragmentManager, fragment.getTag());
         return;
      }
      default: {
         HomeFragmentHolder2 holder = this.adapter.fragment;
         HomeViewModel viewModel = holder.fragment.getHomeViewModel();
         long orderId = this.feedback.getOrderId();
         OrderDetailLoader2 loader = new OrderDetailLoader2(viewModel, orderId);
         // The suspend block ignores its scope argument and passes the continuation to
         // loader.load, so the load runs as the body of the launched coroutine.
         CommonViewExtensionsKt.launchInScopeWithDefaults(viewModel, false, CommonViewExtensionsKt.getDefaultHolder(), (kotlin.jvm.functions.Function2) (scope, continuation) -> loader.load((kotlin.coroutines.Continuation) continuation), 1);
         return;
      }
      }
   }
}
