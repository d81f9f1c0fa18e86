/*
 * Adjusts a dialog when it appears, with the type choosing what target is. Type 0 expects a
 * special campaign details fragment: its bottom sheet is opened fully expanded at full height, a
 * go-back button that dismisses the fragment is added at the bottom, and the content is then
 * padded so the button does not cover it. Type 1 expects the checkout payment products fragment
 * and registers a PaymentProductsSheetCallback on its sheet. Any other type invokes target as a
 * Function0. A target or dialog of the wrong class fails with a ClassCastException.
 */
package app.dialog;

import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.branotra.sm.ui.cart.specialcampaigns.detail.SpecialCampaignDetailsDialogFragment;
import com.branotra.sm.ui.checkout.payment.CheckoutPaymentProductsFragment;
import com.branotra.sm.ui.checkout.payment.PaymentProductsSheetCallback;

import kotlin.jvm.functions.Function0;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {

    // 0: special campaign details sheet, 1: checkout payment products sheet, otherwise a plain callback
    public final int type;
    /**
     * Its class must match type: the campaign details fragment, the payment products fragment or a
     * Function0.
     */
    public final Object target;

    public BottomSheetShowListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0: {
                SpecialCampaignDetailsDialogFragment fragment = (SpecialCampaignDetailsDialogFragment) this.target;
                // This cast requires the shown dialog to be a BottomSheetDialog.
                AppCompatDialog dialog = (BottomSheetDialog) dialogInterface;
                View sheetView = dialog.findViewById(R.id.design_bottom_sheet);
                View bottomSheet = (FrameLayout) sheetView;
                BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
                ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                DisplayMetrics metrics = new DisplayMetrics();
                fragment.requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // The sheet takes the full height of its parent.
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // -1 is BottomSheetBehavior.PEEK_HEIGHT_AUTO, letting the behavior choose the peek
                // height.
                behavior.setPeekHeight(-1);
                bottomSheet.setLayoutParams(layoutParams);
                // 3 is BottomSheetBehavior.STATE_EXPANDED, and skipping the collapsed state makes
                // a dragged-down sheet hide instead of stopping at the peek height.
                behavior.setState(3);
                behavior.setSkipCollapsed(true);
                CoordinatorLayout coordinator = (CoordinatorLayout) dialog.findViewById(R.id.coordinator);
                ViewGroup container = (FrameLayout) dialog.findViewById(R.id.container);
                // Inflated without a parent, so the layout params are set explicitly below.
                View buttonView = fragment.requireActivity().getLayoutInflater()
                        .inflate(LayoutIds.layout_special_campaigns_detail_button, null);
                ((MaterialButton) buttonView.findViewById(ViewIds.go_back_button)).setOnClickListener(v -> fragment.dismiss());
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Gravity.BOTTOM pins the go-back button to the bottom of the
                // container.
                params.gravity = Gravity.BOTTOM;
                buttonView.setLayoutParams(params);
                // Without a container the button is not added and the posted padding step does
                // nothing.
                if (container != null) {
                    container.addView(buttonView);
                }
                // Posting defers the padding until after layout, when the button's measured height
                // is known.
                buttonView.post(() -> {
                    // Once measured, the sheet content leaves room at its bottom for the pinned go-back button.
                    if (container != null && container.getChildCount() > 1 && container.getChildAt(0) != buttonView) {
                        container.getChildAt(0).setPadding(0, 0, 0, buttonView.getMeasuredHeight());
                    }
                });
                return;
            }
            case 1: {
                CheckoutPaymentProductsFragment fragment = (CheckoutPaymentProductsFragment) this.target;
                View bottomSheet = null;
                AppCompatDialog dialog;
                // Unlike type 0, the dialog is checked with instanceof before the sheet view is
                // looked up.
                if (dialogInterface instanceof BottomSheetDialog) {
                    dialog = (BottomSheetDialog) dialogInterface;
                } else {
                    dialog = null;
                }
                if (dialog != null) {
                    bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                }
                BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
                // From here on the payment products fragment receives the sheet's state and slide
                // events.
                behavior.addBottomSheetCallback(new PaymentProductsSheetCallback(fragment));
                return;
            }
            default:
                ((Function0) this.target).invoke();
                return;
        }
    }
}
