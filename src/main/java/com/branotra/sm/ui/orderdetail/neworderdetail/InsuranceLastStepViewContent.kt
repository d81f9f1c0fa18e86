/*
 * Renders the insurance last-step card inside a ComposeView and switches that host view's
 * visibility. An instance with kind 0 only wraps a second instance, with kind 1, in AppTheme.
 * Every other kind takes the rendering branch, which observes the view model's activation URL and
 * custom text and shows InsuranceLastStepView.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail

import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import app.theme.AppTheme
import app.theme.Dimens
import com.branotra.sm.ui.food.FoodActionInvoker
import orderdetail.components.InsuranceLastStepView

class InsuranceLastStepViewContent(
    private val kind: Int,
    private val fragment: OrderDetailFragment,
    private val composeView: ComposeView,
) {
    @Composable
    operator fun invoke() {
        if (kind == 0) {

            // Wraps the insurance step content in the app theme of the current company.
            AppTheme(companyType = fragment.companyStore.company) {
                InsuranceLastStepViewContent(
                    kind = 1,
                    fragment = fragment,
                    composeView = composeView,
                ).invoke()
            }

        } else {

            val viewModel = fragment.viewModel
            val insuranceActivationUrlState = viewModel.insuranceActivationUrl.observeAsState(null)
            // The State object is kept as well as its delegated value, because it is both a
            // remember key and the argument given to the click action.
            val insuranceActivationUrl by insuranceActivationUrlState
            val customText by viewModel.actionLiveData.observeAsState(null)
            val isCancelled =
                viewModel.orderInfo.deliveryStatus.isCancelled()

            // The host view is hidden when there is no activation link or the order was cancelled.
            if (insuranceActivationUrl == null || isCancelled) {
                composeView.visibility = View.GONE
                // Returning early skips InsuranceLastStepView, so nothing is drawn until a later
                // recomposition finds a URL and a non-cancelled order.
                return
            }

            // Each successful pass sets VISIBLE again, which undoes a GONE from an earlier pass.
            composeView.visibility = View.VISIBLE
            InsuranceLastStepView(
                modifier = Modifier.padding(top = Dimens.topPadding),
                title = customText?.insuranceLastStepViewSubTitle,
                description = customText?.insuranceLastStepViewDesc,
                buttonText = customText?.insuranceLastStepViewButtonText,
                onClickAction = remember(fragment, insuranceActivationUrlState) {
                    FoodActionInvoker(
                        7,
                        fragment,
                        insuranceActivationUrlState,
                    )
                },
            )
        }
    }
}
