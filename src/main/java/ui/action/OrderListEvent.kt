package ui.action

import orderlistcontract.OrderListAction

/** What the order list screen sends its view model (OrderListViewModel.onEvent). */
abstract class OrderListEvent : OrderListAction
