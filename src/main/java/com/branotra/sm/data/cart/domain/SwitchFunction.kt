/*
 * Wraps many small one-argument callbacks in a single Function1, and the id fixed at construction
 * picks the branch. Each call to invoke casts its untyped input to the type that branch needs. The
 * branch then logs a throwable, reads a field, converts a response, configures a Coil image
 * request, sets a lazy grid span, or draws lines in a Compose DrawScope. Branches that only act
 * return Unit, and the others return the derived value.
 */
package com.branotra.sm.data.cart.domain

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import coil3.request.ImageRequest
import coil3.request.allowHardware
import com.branotra.sm.data.campaign.model.StaticCampaign
import com.branotra.sm.data.cms.CmsComponent
import com.branotra.sm.data.common.model.TimeSlotsResponse
import com.branotra.sm.data.eta.GetEtaUseCase
import com.branotra.sm.data.food.cart.CartCountRevenueInfo
import com.branotra.sm.data.model.CheckoutDiscountDecisionModel
import com.branotra.sm.data.model.FeedbackReason
import com.branotra.sm.data.model.response.campaign.InboxResponse
import com.branotra.sm.data.model.response.location.Address
import com.branotra.sm.data.repository.OrderRepository
import com.branotra.sm.ui.base.BaseBindingActionBarFragment
import app.logging2.AppLogger
import app.theme.compose.ColorPalette2
import app.theme.Dimens

// Runs one of several small callbacks, selected by id.
class SwitchFunction (val id: Int) : Function1<Any?, Any?> {

    constructor(fragment: BaseBindingActionBarFragment<*>, id: Int) : this(id)

    /**
     * The input must have the type this id's branch expects. A wrong type throws
     * ClassCastException, and null throws in every branch except 28.
     */
    override fun invoke(input: Any?): Any? {
        return when (id) {
            // This branch logs the throwable at error level through
            // UpdateCartInfoScreenUseCase.logError.
            0 -> UpdateCartInfoScreenUseCase.logError(input as Throwable)
            1 -> AppLogger.logError(input as Throwable)
            2 -> OrderRepository.toTimeSlots(input as TimeSlotsResponse)
            3 -> {
                // Ids 3 and 4 log at debug level, while the other logging branches and the else
                // case log at error level.
                AppLogger.instance.debug(input as Throwable)
            }
            4 -> {
                AppLogger.instance.debug(input as Throwable)
            }
            5 -> {
                input as Address
                Unit
            }
            6 -> {
                (input as CartCountRevenueInfo).count
                Unit
            }
            7 -> {
                (input as CartCountRevenueInfo).count
                Unit
            }
            8 -> {
                (input as FeedbackReason).message
            }
            9 -> {
                AppLogger.instance.error(input as Throwable)
            }
            10 -> {
                (input as ImageRequest.Builder).allowHardware(false)
                Unit
            }
            11 -> {
                AppLogger.instance.error(input as Throwable)
            }
            // The item spans a whole row, because maxLineSpan is the number of cells in one grid
            // line.
            12 -> GridItemSpan(
                (input as LazyGridItemSpanScope).maxLineSpan
            )
            13 -> (input as StaticCampaign).id
            14 -> (input as InboxResponse).id
            // Draws a dashed rounded border over the full draw area, with dashes 10 px on and 10
            // px off. The dp sizes from Dimens become pixels through the scope's density.
            15 -> with(input as DrawScope) {
                drawRoundRect(
                    color = ColorPalette2.colorBorderGray,
                    cornerRadius = CornerRadius(Dimens.dashedBorderCornerRadius.toPx()),
                    style = Stroke(
                        width = Dimens.dashedBorderWidth.toPx(),
                        pathEffect = PathEffect.Companion.dashPathEffect(
                            floatArrayOf(
                                10.0f,
                                10.0f
                            ), 0.0f
                        )
                    )
                )
            }
            // Draws a dashed vertical line through the horizontal centre from top to bottom. For a
            // 200 by 80 px area it runs from (100, 0) to (100, 80), with 10 px dashes and 12 px
            // gaps.
            16 -> (input as DrawScope).drawLine(
                color = ColorPalette2.colorBorderGray,
                start = (input as DrawScope).center.copy(y = 0.0f),
                end = Offset(
                    (input as DrawScope).center.x,
                    (input as DrawScope).size.height
                ),
                strokeWidth = 4.0f,
                pathEffect = PathEffect.Companion.dashPathEffect(
                    floatArrayOf(
                        10.0f,
                        12.0f
                    ), 0.0f
                )
            )
            // Draws solid lines along the top and bottom edges, each starting 8 px from the left.
            // For a 300 by 48 px area they run from (8, 0) to (300, 0) and from (8, 48) to (300,
            // 48).
            17 -> with(input as DrawScope) {
                drawLine(
                    ColorPalette2.colorShadow,
                    Offset(8.0f, 0.0f),
                    Offset(size.width, 0.0f),
                    Dimens.dividerThickness.toPx()
                )
                drawLine(
                    ColorPalette2.colorShadow,
                    Offset(8.0f, size.height),
                    Offset(
                        size.width,
                        size.height
                    ),
                    Dimens.dividerThickness.toPx()
                )
            }
            18 -> {
                (input as ImageRequest.Builder).allowHardware(false)
                Unit
            }
            19 -> {
                (input as ImageRequest.Builder).allowHardware(false)
                Unit
            }
            20 -> {
                input as Boolean
                Unit
            }
            21 -> {
                AppLogger.instance.error(input as Throwable)
            }
            22 -> {
                AppLogger.instance.error(input as Throwable)
            }
            23 -> {
                AppLogger.instance.error(input as Throwable)
            }
            24 -> {
                AppLogger.instance.error(input as Throwable)
            }
            25 -> {
                input as CheckoutDiscountDecisionModel
                Unit
            }
            26 -> {
                AppLogger.instance.error(input as Throwable)
            }
            27 -> {
                AppLogger.instance.error(input as Throwable)
            }
            // This is a type test rather than a cast, so null or any other type gives false
            // instead of throwing.
            28 -> input is CmsComponent.CmsShoppingList
            else -> AppLogger.instance.error(input as Throwable)
        }
    }
}
