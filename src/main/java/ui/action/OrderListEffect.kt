package ui.action

import orderlistcontract.OrderListUiEffect

/** Scrolls the order list back to its top. */
object OrderListEffect : OrderListUiEffect
