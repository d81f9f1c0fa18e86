/*
 * Shows one ticket draw in a bottom sheet: its status row, its tickets, an image and an HTML
 * description. The caller must set ticketDraw, drawCombinedDescription, drawImageUrl and
 * onCloseAction before the view is created, because onViewCreated reads them and lateinit throws
 * if any is unset. Closing runs through onCloseAction in two ways: cancelling the dialog triggers
 * it, and the go-back button triggers it before dismissing. A tab listener swaps between the
 * ticket list and the campaign details section.
 */
package com.branotra.sm.ui.lottery.myticketdetail

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.lottery.model.DrawStatus
import com.branotra.sm.data.lottery.model.TicketDraw
import com.branotra.sm.util.ext.TabSelectionHandler
import com.branotra.sm.util.ext.loadImage
import dagger.hilt.android.AndroidEntryPoint
import databindings.FragmentBottomSheetMyTicketDetailBinding
import dates.DateFormatter
import app.ui.misc.TitleConfig
import coil3.request.transformations
import coil3.transform.RoundedCornersTransformation
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.ui.lottery.TicketListAdapter

@AndroidEntryPoint
class MyTicketDetailBottomSheetFragment :
    Hilt_MyTicketDetailBottomSheetFragment<FragmentBottomSheetMyTicketDetailBinding>(LayoutIds.fragment_bottom_sheet_my_ticket_detail) {

    /**
     * Read in onViewCreated and again in trackScreenView, so it must be set before the sheet is
     * shown.
     */
    lateinit var ticketDraw: TicketDraw
    lateinit var drawCombinedDescription: String
    lateinit var drawImageUrl: String
    private lateinit var myLotteryTicketsAdapter: TicketListAdapter
    /**
     * Runs on cancel (back press or outside tap) and on the go-back button.
     */
    lateinit var onCloseAction: () -> Unit

    override fun getHeaderStyle(): TitleConfig {
        return TitleConfig(
            titleRes = StringResources.title_campaign_detail,
            titleColorRes = ColorResources.basic_color_900
        )
    }

    override fun inflateBinding(view: View): FragmentBottomSheetMyTicketDetailBinding {
        return FragmentBottomSheetMyTicketDetailBinding.bind(view)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // With skipCollapsed set, dragging the sheet down hides it instead of stopping at the peek
        // height, and the next line opens it fully expanded.
        bottomSheetDialog.behavior.skipCollapsed = true
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return bottomSheetDialog
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // dismiss() does not call onCancel, so the go-back handler calls onCloseAction itself.
        onCloseAction()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(ticketDraw.drawName)
        // A won draw shows the won layout and hides the status row. Every other status shows the
        // status row, tinted by that status's colour.
        if (ticketDraw.drawStatus == DrawStatus.WON) {
            binding.linearLayoutMyLotteryWon.isVisible = true
            binding.linearLayoutMyLotteryDrawStatus.isVisible = false
        } else {
            binding.linearLayoutMyLotteryWon.isVisible = false
            binding.linearLayoutMyLotteryDrawStatus.isVisible = true
            binding.linearLayoutMyLotteryDrawStatus.backgroundTintList =
                ContextCompat.getColorStateList(
                    requireContext(),
                    ticketDraw.drawStatus.getStatusTitleBackgroundTintColorRes()
                )

            // The when is used as an expression, so it must list every status. A null result (WON)
            // goes to the ?: branch and hides the icon. Any drawable id is set on the icon and
            // makes it visible.
            binding.imageViewMyLotteryDrawStatusIcon.run {
                when (ticketDraw.drawStatus) {
                    DrawStatus.WON -> {
                        null
                    }

                    DrawStatus.LOSE -> {
                        DrawableIds.ic_solid_check_black
                    }

                    DrawStatus.IN_PROGRESS -> {
                        DrawableIds.ic_hourglass_half
                    }
                }
                    ?.let { iconRes ->
                        setImageResource(iconRes)
                        isVisible = true
                    } ?: run {
                    isVisible = false
                }
            }

            binding.textViewMyLotteryDrawStatus.run {
                text = when (ticketDraw.drawStatus) {
                    DrawStatus.WON -> context.getString(StringResources.lottery_my_ticket_won_status_text)
                    DrawStatus.LOSE -> context.getString(StringResources.lottery_my_ticket_lose_status_text)
                    // For a draw still in progress, the text is the waiting message with the
                    // formatted draw date filled in.
                    DrawStatus.IN_PROGRESS ->
                        resources.getString(
                            StringResources.lottery_ticket_date_waiting,
                            DateFormatter.format(ticketDraw.drawDate)
                        )
                }

                setTextColor(
                    ContextCompat.getColor(
                        context,
                        ticketDraw.drawStatus.getStatusTitleTextColorRes()
                    )
                )
            }
        }

        // The adapter gets the draw's ticket list. alerter lets the adapter ask for a single row,
        // given by position, to be redrawn.
        myLotteryTicketsAdapter = TicketListAdapter().apply { tickets = ticketDraw.ticketInfos }
        myLotteryTicketsAdapter.alerter = { position ->
            myLotteryTicketsAdapter.notifyItemChanged(position)
        }
        binding.recyclerViewTickets.run {
            adapter = myLotteryTicketsAdapter
        }

        binding.run {
            // Corners are rounded with a radius of 20f.
            imageViewMyTicketDetail.loadImage(drawImageUrl) { it.transformations(RoundedCornersTransformation(20f)) }
            // The description is appended after a body tag with zero margin and padding, so the
            // HTML sits flush with the WebView edges.
            webViewMyTicketDetail.loadDataWithBaseURL(
                null,
                "<body style=\"margin: 0; padding: 0\">$drawCombinedDescription",
                "text/html",
                "UTF-8",
                null
            )

            // Going back calls onCloseAction first and then dismisses the sheet.
            buttonGoBack.setOnClickListener(::changeMyTicketsListFragment)
            buttonHowCanICollectMyPrize.setOnClickListener(::openHowCanICollectMyPrizeWebPage)
            // Switches between the ticket list and the campaign details section
            tabLayoutTicketDetail.addOnTabSelectedListener(TabSelectionHandler { tab ->
                val isTicketInfoSelected = (tab as TabLayout.Tab?)?.position == 0
                layoutMyTicketDetail.isVisible = isTicketInfoSelected
                linearLayoutCampaignDetails.isVisible = !isTicketInfoSelected
            })
        }

        trackScreenView()
    }

    private fun changeMyTicketsListFragment(view: View) {
        onCloseAction()
        dismiss()
    }

    private fun openHowCanICollectMyPrizeWebPage(view: View) {
    }

    private fun trackScreenView() {
        // A screen view is tracked only when the draw has a non-null name.
        ticketDraw.drawName?.let {
            analyticsWorker.track(ScreenViewEvent.Lottery.MyTickets.Detail(it))
        }
    }

}
