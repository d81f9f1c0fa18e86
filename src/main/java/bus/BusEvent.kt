package bus

/** Screen events a view model posts to its event stream (only the ones callers send). */
enum class BusEvent {
    ORDER_TRACK,
}
