/*
 * Zero-argument action for the recommended-products footer. Both modes hide the Compose footer.
 * Mode 0 then forwards a recommend-cart click to HomeFragment with true. Any other mode logs a
 * concept-cart module dismiss for the home screen.
 */
package com.branotra.sm.ui.home.fragment.ui;

import android.view.View;
import app.binding2.HomeScreenBinding;
import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.analytics.model.ScreenViewEvent;
import com.branotra.sm.ui.recommendationconceptcart.ConceptCartEventType;

public final class RecommendDismissAction implements kotlin.jvm.functions.Function0
{
    public final int mode;
    public final HomeScreenBinding binding;
    public final HomeFragment fragment;

    public RecommendDismissAction(HomeScreenBinding binding, HomeFragment fragment, int mode)
    {
        this.mode = mode;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
    switch (mode) {
        case 0: {
          // GONE, so the footer also gives up its layout space.
          binding.composeFooter.setVisibility(View.GONE);
          // Hiding happens before the fragment callback, so the footer is already gone when
          // onRecommendCartClicked runs.
          fragment.onRecommendCartClicked(true);
        }
        break;
        default: {
          binding.composeFooter.setVisibility(View.GONE);
          // The dismiss path hides the footer in the same way as mode 0 but never calls the
          // fragment's cart handler.
          AnalyticsTracker tracker = fragment.getAnalyticsWorker();
          String screenName = ScreenViewEvent.Home.INSTANCE.getScreenName();
          // Reports MODULE_DISMISS with the home screen name, two zeros and an empty string,
          // passed as fixed values.
          tracker.trackConceptCartEvent(ConceptCartEventType.MODULE_DISMISS, screenName, 0, 0, "");
        }
        break;
    }
      return kotlin.Unit.INSTANCE;
    }
}
