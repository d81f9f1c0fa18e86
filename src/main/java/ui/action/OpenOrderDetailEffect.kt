package ui.action

import com.branotra.sm.data.model.response.order.OrderInfo
import orderlistcontract.OrderListUiEffect

/** Opens the detail screen of the tapped order. */
data class OpenOrderDetailEffect(val order: OrderInfo) : OrderListUiEffect
