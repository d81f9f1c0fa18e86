/*
 * Compose screen that lists the user's coupons from CouponViewModel's StateFlow. An empty list
 * shows a text chosen by the current company; otherwise each coupon appears in a LazyColumn and
 * opens the detail sheet when chosen. The screen view is reported on each resume.
 */
package com.branotra.sm.ui.campaigns.coupon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.branotra.sm.data.CompanyStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.navigation.InboxCheques
import app.ui.misc.sendScreenView
import app.resources.StringResources
import text.StoreTextProvider
import app.theme.compose.ColorPalette2

@AndroidEntryPoint
class CouponFragment : Hilt_CouponFragment() {

    @Inject
    lateinit var companyLanguageHelper: StoreTextProvider

    val viewModel by viewModels<CouponViewModel>()

    @Composable
    override fun Content() {
        // Collection pauses while the lifecycle is below STARTED; each new list triggers
        // recomposition.
        val coupons = viewModel.coupons.collectAsStateWithLifecycle()
        if (coupons.value.isEmpty()) {
            EmptyCouponsScreen(
                text = when (companyLanguageHelper.companyStore.company) {
                    CompanyStore.CompanyType.MACROCENTER -> companyLanguageHelper.getString(StringResources.empty_coupon_info_macrocenter)

                    else -> companyLanguageHelper.getString(StringResources.empty_coupon_info)
                }
            )
        } else {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ColorPalette2.colorGrayMedium),
                content = {
                    // Opens the coupon's detail sheet (not from the pick-up store inbox or map: flags 24).
                    CouponsScreen(coupons) { coupon -> CouponDetailLauncher.showDetailSheet(this@CouponFragment, coupon, 24) }
                },
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs in onResume, so returning to this screen logs the view again each time.
        viewModel.sendScreenView(InboxCheques.INBOX_CHEQUES)
    }
}
