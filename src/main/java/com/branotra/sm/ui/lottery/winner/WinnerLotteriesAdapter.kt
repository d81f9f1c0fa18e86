/*
 * Turns a list of header and winner items into RecyclerView rows. Each item's WinnerItemType
 * ordinal serves as the view type. onCreateViewHolder maps that ordinal back to pick a layout and
 * checks the layout's views. onBindViewHolder fills winner rows with the title, image, winning
 * ticket numbers, draw info and approximate prize value, built from string resources. Header rows
 * get no data at bind time.
 */
package com.branotra.sm.ui.lottery.winner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.boldMatch
import com.branotra.sm.util.ext.loadImage
import app.binding2.ImageTextsBinding
import dates.DateFormatter
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds

class WinnerLotteriesAdapter(
    private val context: Context,
    private val items: List<ListItem>,
    // Passed by nothing that reads it (its R8 type is in no artifact).
    val tracker: Any?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items.size

    /**
     * The ordinal is what onCreateViewHolder receives as type, and it maps back through
     * WinnerItemType.entries.
     */
    override fun getItemViewType(position: Int) = items[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return when (WinnerItemType.entries[type]) {
            WinnerItemType.Header -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_winner_lottery_header, parent, false)
                val id = ViewIds.textViewWinnerLotteriesTopBanner
                // A layout without the banner text view fails at creation, with an exception
                // naming that view's resource.
                if (ViewBindings.findChildViewById<MaterialTextView>(itemView, id) == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " + itemView.resources.getResourceName(id)
                    )
                }
                // The header holder wraps only the root; the banner is checked but not kept.
                WinnerViewHolder(itemView as ConstraintLayout)
            }

            WinnerItemType.Ticket -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_winner_lottery, parent, false)
                // id is moved forward before each lookup, so when a lookup fails, the exception
                // below names the first missing view. The card, guideline and ticket-number row
                // are only checked for presence and are not kept.
                var id = ViewIds.constraintLayoutWinnerLotteryCard
                if (ViewBindings.findChildViewById<ConstraintLayout>(itemView, id) != null) {
                    id = ViewIds.guidelineWinnerLotteryHeaderBackground
                    if (ViewBindings.findChildViewById<Guideline>(itemView, id) != null) {
                        id = ViewIds.imageViewLotteryPrize
                        val imageView = ViewBindings.findChildViewById<ImageView>(itemView, id)
                        if (imageView != null) {
                            id = ViewIds.linearLayoutWinnerTicketNumber
                            if (ViewBindings.findChildViewById<LinearLayoutCompat>(itemView, id) != null) {
                                id = ViewIds.textViewLotteryApproxPrizeValue
                                val approxPrizeValue = ViewBindings.findChildViewById<MaterialTextView>(itemView, id)
                                if (approxPrizeValue != null) {
                                    id = ViewIds.textViewLotteryNoEndDate
                                    val noEndDate = ViewBindings.findChildViewById<MaterialTextView>(itemView, id)
                                    if (noEndDate != null) {
                                        id = ViewIds.textViewLotteryTitle
                                        val title = ViewBindings.findChildViewById<MaterialTextView>(itemView, id)
                                        if (title != null) {
                                            id = ViewIds.textViewWinnerTicketNumber
                                            val ticketNumber =
                                                ViewBindings.findChildViewById<MaterialTextView>(itemView, id)
                                            if (ticketNumber != null) {
                                                id = ViewIds.viewWinnerLotteryHeaderBackground
                                                val headerBackground =
                                                    ViewBindings.findChildViewById<View>(itemView, id)
                                                if (headerBackground != null) {
                                                    // The root and the views found above go into the
                                                    // binding, which the holder receives together with
                                                    // this adapter.
                                                    val binding = ImageTextsBinding(
                                                        itemView as ConstraintLayout, imageView, approxPrizeValue,
                                                        noEndDate, title, ticketNumber, headerBackground, 0
                                                    )
                                                    return WinnerItemViewHolder(this, binding)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null.
                throw NullPointerException(
                    "Missing required view with ID: " + itemView.resources.getResourceName(id)
                )
            }
        }
    }

    /**
     * Values are set on each bind because holders are reused across positions.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is WinnerItem -> {
                // A WinnerItem always declares the Ticket type, so its holder came from the Ticket
                // branch, which creates a WinnerItemViewHolder.
                val viewHolder = holder as WinnerItemViewHolder
                val model = item.winnerModel
                val b = viewHolder.binding
                b.thirdText.text = model.titleAbbreviated
                // Uses the first image's PRODUCT_LIST URL. With no images, the drawable is cleared
                // so a recycled holder does not keep the previous winner's picture.
                if (model.images.isNotEmpty()) {
                    b.imageView.loadImage(model.images.first().urls["PRODUCT_LIST"])
                } else {
                    b.imageView.setImageDrawable(null)
                }
                // For tickets 12 and 34 this gives "12 - 34". That text is inserted into the
                // string and then passed to boldMatch as the part to match.
                val ticketNumbers = model.winnerTickets.joinToString(" - ")
                val ticketInfo = context.getString(StringResources.lottery_winner_ticket_info, ticketNumbers)
                b.fourthText.text = ticketInfo.boldMatch(ticketNumbers)

                // Raffle info
                val drawingNo: String = model.sku
                // A null lotteryDate leaves `date` blank.
                val date = model.lotteryDate?.let { DateFormatter.format(it) }.orEmpty()
                // For sku A7 and a null date this is "A7 - ".
                val raffle = "$drawingNo - $date"
                val raffleInfo = context.getString(StringResources.lottery_raffle_info, raffle)
                b.secondText.text = raffleInfo.boldMatch(raffle)

                // Approximate total value of the prize
                val prize = AppUtils.formatPriceWithLabel(
                    model.totalApproximateValueOfPrize,
                    context.getString(StringResources.tl_currency)
                )
                val approximateValueOfPrize =
                    context.getString(StringResources.lottery_approx_prize_value, prize)
                b.firstText.text = approximateValueOfPrize.boldMatch(prize)

                // Setting isVisible to false makes the separator GONE, so it takes no space when
                // showHeaderBackground is false.
                b.separator.isVisible = item.showHeaderBackground

                // The listener is set on every bind, so a recycled holder acts on the current
                // model.
                // A tap does nothing yet (the click hub's branch for this row only checked types).
                b.root.setOnClickListener { }
            }

            is HeaderItem -> Unit
        }
    }
}
