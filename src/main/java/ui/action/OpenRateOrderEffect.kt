package ui.action

import com.branotra.sm.data.model.response.order.SimpleOrderFeedback
import orderlistcontract.OrderListUiEffect

/** Opens the rate sheet for the order whose rate button was tapped. */
data class OpenRateOrderEffect(val feedback: SimpleOrderFeedback) : OrderListUiEffect
