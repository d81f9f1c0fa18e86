/*
 * Shows the user's point balances on a Compose screen. When the view is created, the fragment logs
 * a screen view, starts observing errors and asks the view model to load points. The view model's
 * points LiveData drives Content. Until a list arrives, only the top bar is drawn. An empty list
 * shows a centred message, and any other list shows one bordered card per entry through
 * InfoItemList and InfoItem. Errors come in on a separate LiveData and appear as alerts.
 */
package com.branotra.sm.ui.account.credits.points

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import com.branotra.sm.data.exception.ServiceException
import com.branotra.sm.data.model.response.campaign.PointInfo
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.util.ext.launchSafely
import com.branotra.sm.util.formatPriceWithLabel
import dagger.hilt.android.AndroidEntryPoint
import app.resources.StringResources
import app.theme.compose.BrandColors
import app.theme.Dimens
import topbar.TopBarWith
import app.theme.AppTheme
import app.theme.compose.ColorPalette2

@AndroidEntryPoint
class MyPointsFragment : Hilt_MyPointsFragment() {

    private val viewModel by viewModels<PointsViewModel>()

    @Composable
    override fun Content() {
        Box(
            Modifier.fillMaxSize().background(ColorPalette2.colorWhite),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TopBarWith(stringResource(StringResources.my_points_cap_sentences), ::onBackPressed)
                // observeAsState starts at null, so before the first result only the top bar is
                // drawn. A null value from the view model also lands here and shows neither a list
                // nor the empty message.
                viewModel.points.observeAsState(null).value?.let {
                    if (it.isEmpty()) {
                        // fillMaxSize inside the Column takes the height left below the top bar,
                        // so the message is centred in that remaining area.
                        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            Text(
                                text = stringResource(StringResources.no_points),
                                style = AppTheme.typography.subtitle1
                            )
                        }
                    } else {
                        InfoItemList(it)
                    }
                }
            }
        }
    }

    @Composable
    fun InfoItem(title: String, totalAmount: Int) {
        // The key is totalAmount, so the colour is recomputed only when the amount changes. For
        // example, 150 gives the warm tint, while 0 or -20 give the cool tint.
        val totalAmountColor = remember(totalAmount) {
            return@remember if (totalAmount > 0) {
                BrandColors.colorWarmTint
            } else {
                BrandColors.colorCoolTint
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = Dimens.borderWidth,
                    shape = RoundedCornerShape(Dimens.cornerRadius),
                    color = ColorPalette2.colorShadow
                )
                .padding(Dimens.itemPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = AppTheme.typography.caption2,
                color = ColorPalette2.colorSilver
            )
            Spacer(Modifier.size(Dimens.itemSpacing))
            // The amount is passed as an Int with the "TL" label, and all number formatting is
            // left to formatPriceWithLabel.
            Text(
                text = formatPriceWithLabel(totalAmount, "TL"),
                color = totalAmountColor,
                style = AppTheme.typography.caption3
            )
        }
    }

    @Composable
    fun InfoItemList(points: List<PointInfo>) {
        // Items are looked up by index into the list. An entry whose code or title is null gets an
        // empty title rather than being skipped.
        LazyColumn(Modifier.fillMaxSize().padding(Dimens.listPadding), content = {
            items(points.size, itemContent =
            { item ->
                InfoItem(title = points[item].code?.title.orEmpty(), totalAmount = points[item].value)
            })
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsWorker.trackScreenView(ScreenViewEvent.MyChequesAndPoints)
        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when
        // the view is destroyed and does not pile up when the view is re-created.
        viewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            // The back end's result message travels as the ServiceException message in this version.
            if (error is ServiceException
                && error.message != null
            ) {
                showAlert(error.message)
            }
        }
        // The load starts after the error observer is registered, so an error posted during the
        // load already has an observer.
        viewModel.launchSafely { viewModel.loadPoints() }
    }

    /** Leaves the screen (the top bar's back button). */
    fun onBackPressed() {
        fragmentBackStackManager.pop(false)
    }
}
