package orderlistcontract

/** An action of the order list screen, handled by OrderListViewModel.onEvent. */
interface OrderListAction
