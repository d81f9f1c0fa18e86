/*
 * Handles taps on the insurance protect-device sheet, taking one of two paths based on the action
 * code given at construction. On the confirm path it may send an analytics update, then posts a
 * fragment result with the parent product id, details, edit flag and new quantity, and dismisses
 * the sheet. The analytics event is sent only when both product and cart id exist and the chosen
 * quantity differs from the starting one. On every other code it opens an insurance info sheet
 * that receives the details as a parcelable argument.
 */
package app.compat

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.model.response.product.InsuranceEventInfo
import com.branotra.sm.data.model.response.product.InsuranceProductDetails
import com.branotra.sm.ui.cart.insurance.InsuranceProtectDeviceBottomSheetDialogFragment
import com.branotra.sm.ui.productdetail.ProductInsuranceInfoBottomSheetDialogFragment

internal class InsuranceSheetClickListener constructor(
  val fragment: InsuranceProtectDeviceBottomSheetDialogFragment,
  val details: InsuranceProductDetails,
  val action: Int,
) : View.OnClickListener {
  override fun onClick(view: View) {
    // 0 confirms the insurance selection; any other value opens the insurance info sheet
    when (action) {
      0 -> {
        // Marks the sheet as acted on before the result is posted and the sheet is dismissed.
        fragment.actionTaken = true
        val product = fragment.args.productModel
        // If the product or the cart id is null, only the analytics event is skipped, and the
        // result is still posted below.
        if (product != null) {
          val cartId = fragment.args.cartId
          if (cartId != null) {
            // Despite its name, this holds the starting quantity; for example, opening with 1 and
            // confirming 1 sends no event.
            val hasCurrentInsurance = fragment.args.currentInsuranceQuantity
            val isPresent = fragment.args.insuranceProductDetails != null
            val isActive = fragment.insuranceQuantity > 0

            if (fragment.insuranceQuantity != hasCurrentInsurance) {
              with(fragment.analyticsWorker) {
                sendInsuranceProductUpdatedEvent(
                  product,
                  ScreenViewEvent.InsuranceProtectDeviceDrawer.screenType,
                  ScreenViewEvent.InsuranceProtectDeviceDrawer.screenName,
                  cartId,
                  InsuranceEventInfo(isPresent, isActive, fragment.insuranceQuantity),
                )
              }
            }
          }
        }
        // The listener that receives this result must use the same request key and bundle keys.
        fragment.setFragmentResult(
          "InsuranceProtectDeviceBottomSheetResult",
          bundleOf(
            "parentProductId" to fragment.args.parentProductId,
            "insuranceDetails" to details,
            "isEditMode" to fragment.args.hasCurrentInsurance(),
            "newQuantity" to fragment.insuranceQuantity,
          ),
        )
        fragment.dismiss()
      }
      else -> {
        val theFragment = ProductInsuranceInfoBottomSheetDialogFragment()
        val bundle = Bundle().apply {
          putParcelable("ARG_INSURANCE_PRODUCT_DETAILS", details)
        }
        theFragment.arguments = bundle
        // The sheet is shown on the parent's fragment manager, so it does not depend on the child
        // manager of the sheet being dismissed.
        theFragment.show(fragment.parentFragmentManager, "InsuranceDetailBottomSheetDialogFragment")
      }
    }
  }
}
