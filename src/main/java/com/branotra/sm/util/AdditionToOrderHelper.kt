/*
 * Holds the views of the addition-to-order banner and shows a confirmation dialog when the quit
 * icon is tapped. The constructor hands the given layout and this object to ButterKnife.a. The
 * owner of the helper sets callback to react when the user confirms leaving addition mode.
 */
package com.branotra.sm.util

import android.content.Context
import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.branotra.sm.R
import com.branotra.sm.data.model.response.order.OrderInfo

class AdditionToOrderHelper(
    private val context: Context,
    layout: View
) {

    var callback: (() -> Unit) = {}

    @BindView(R.id.layout_addition_to_order)
    lateinit var additionLayout: View

    @BindView(R.id.additionInfoTextView)
    lateinit var additionInfoTextView: TextView

    @BindView(R.id.leftDivider)
    lateinit var leftDivider: View

    @BindView(R.id.rightDivider)
    lateinit var rightDivider: View

    @BindView(R.id.bottomDivider)
    lateinit var bottomDivider: View

    private var orderInfo: OrderInfo? = null

    init {
        ButterKnife.a(layout, this)
    }

    @OnClick(R.id.iconQuitAdditionMode)
    fun showQuitAdditionModeDialog() {
        // The first of the two lambdas runs callback, which is read at click time, so it can be
        // replaced after construction; the second lambda does nothing.
        PaymentChoiceFragmentNew.showDialog(
            context,
            null,
            context.getString(R.string.cancel_addition_mode_message),
            context.getString(R.string.button_label_yes),
            context.getString(R.string.button_label_continue),
            { callback() },
            {}
        )
    }
}
