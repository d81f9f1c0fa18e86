/*
 * Shows one finalized lottery draw in a bottom sheet that opens fully expanded, with its title,
 * its first image, its winner tickets in a wrapping grid and an HTML description in a WebView. The
 * caller must assign finalizedLottery and drawCombinedDescription before the view is created,
 * because onViewCreated reads both and a lateinit property throws when it is read unset.
 * inflateBinding builds the view binding by hand, and onCreateDialog sets up the sheet.
 * Screen-view analytics go out when the sheet opens (detail) and when it is cancelled (all
 * results).
 */
package com.branotra.sm.ui.lottery.result.detail

import adapters.WinnerTicketsAdapter
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ui.misc.TitleConfig
import app.binding2.FinalizedLotteryDetailBottomSheetBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.lottery.model.LotteryDrawInfo
import com.branotra.sm.util.ext.loadImage
import dagger.hilt.android.AndroidEntryPoint
import app.checkout.slots.SpacingDecoration
import errors.ErrorReporter
import app.resources.ColorResources
import app.resources.DimensionResources
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.StyleIds
import app.resources.ViewIds

@AndroidEntryPoint
class FinalizedLotteryDetailBottomSheetFragment :
    Hilt_FinalizedLotteryDetailBottomSheetFragment<FinalizedLotteryDetailBottomSheetBinding>(LayoutIds.fragment_bottom_sheet_finalized_lottery_detail) {

    /**
     * The header starts with the campaign-detail title resource, and onViewCreated then replaces
     * it with the draw's abbreviated title through setTitle.
     */
    override fun getHeaderStyle() =
            TitleConfig(
            titleRes = StringResources.title_campaign_detail,
            titleAppearanceRes = StyleIds.TextAppearance_SanalMarket_Headline3,
            titleColorRes = ColorResources.basic_color_900,
            buttonsTintColor = ColorResources.basic_color_900
        )

    /**
     * Supplies the title, image, winner tickets and analytics label, so it must be set before
     * onViewCreated runs.
     */
    lateinit var finalizedLottery: LotteryDrawInfo
    private lateinit var winnerTicketsAdapter: WinnerTicketsAdapter
    /**
     * An HTML fragment that is placed after an opening body tag and loaded into the WebView.
     */
    lateinit var drawCombinedDescription: String

    /**
     * Looks up each required child in a fixed order, with id always holding the id of the view
     * being checked, so a null lookup makes the error name the first missing view. The
     * campaign-details LinearLayout must exist but is not passed to the binding.
     */
    override fun inflateBinding(view: View): ViewBinding {
        var id = ViewIds.imageViewFinalizedLotteryDrawAsset
        val imageView = ViewBindings.findChildViewById<ImageView>(view, id)
        if (imageView != null) {
            id = ViewIds.linearLayoutFinalizedLotteryCampaignDetails
            if (ViewBindings.findChildViewById<LinearLayout>(view, id) != null) {
                id = ViewIds.recyclerViewFinalizedLotteryWinnerTickets
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                if (recyclerView != null) {
                    id = ViewIds.viewRootBottomSheet
                    val rootBottomSheet = ViewBindings.findChildViewById<View>(view, id)
                    if (rootBottomSheet != null) {
                        id = ViewIds.viewTopDivider
                        val topDivider = ViewBindings.findChildViewById<View>(view, id)
                        if (topDivider != null) {
                            id = ViewIds.webViewFinalizedLotteryDrawCombinedDescription
                            val webView = ViewBindings.findChildViewById<WebView>(view, id)
                            if (webView != null) {
                                return FinalizedLotteryDetailBottomSheetBinding(
                                    view as ConstraintLayout,
                                    imageView,
                                    recyclerView,
                                    rootBottomSheet,
                                    topDivider,
                                    webView
                                )
                            }
                        }
                    }
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * A cancel, such as a tap outside or the back key, records a screen view for the all-results
     * list the user returns to.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onDismiss(dialog)
        analyticsWorker.track(ScreenViewEvent.Lottery.Results.All)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        with(dialog as BottomSheetDialog) {
            // With the collapsed state skipped and the state set to expanded, the sheet opens at
            // full height, and dragging it down hides it instead of stopping at a collapsed
            // height.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(finalizedLottery.titleAbbreviated)

        val winnerTickets = finalizedLottery.generalWinnerTickets
        // The adapter gets its items once, from the draw's general winner tickets, and is not
        // updated afterwards.
        winnerTicketsAdapter = WinnerTicketsAdapter().apply { items = winnerTickets }
        with(binding.recyclerViewFinalizedLotteryWinnerTickets) {
            adapter = winnerTicketsAdapter
            val space = resources.getDimensionPixelSize(DimensionResources.spacing_tiny)
            addItemDecoration(SpacingDecoration(space))
            // ROW with WRAP places tickets left to right and starts a new line when a row is full.
            // SpacingDecoration adds spacing_tiny pixels between items.
            layoutManager = FlexboxLayoutManager(requireContext(), FlexDirection.ROW, FlexWrap.WRAP)
        }

        // Takes the PRODUCT_DETAIL url of the draw's first image, so images needs at least one
        // entry. A missing key gives a null url.
        val imageUrl = finalizedLottery.images[0].urls["PRODUCT_DETAIL"]
        with(binding) {
            // The load callback class (callbacks.ImageLoadCallback, kind 21) exists nowhere: plain load.
            imageViewFinalizedLotteryDrawAsset.loadImage(imageUrl)

            // Both the base URL and the history URL are null. The inline body style removes the
            // page's default margin and padding, so the description lines up with the sheet's
            // edges.
            webViewFinalizedLotteryDrawCombinedDescription.loadDataWithBaseURL(
                null,
                "<body style=\"margin: 0; padding: 0\">$drawCombinedDescription",
                "text/html",
                "UTF-8",
                null
            )
        }

        // The detail event is sent only when the draw has an abbreviated title.
        finalizedLottery.titleAbbreviated?.also {
            analyticsWorker.track(ScreenViewEvent.Lottery.Results.Detail(it))
        }
    }
}
