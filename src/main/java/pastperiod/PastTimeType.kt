package pastperiod

/** The unit of a past time period (order history and lottery ticket filters). */
enum class PastTimeType {
    MONTH,
    YEAR,
}
