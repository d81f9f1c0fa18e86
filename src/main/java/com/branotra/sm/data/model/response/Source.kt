package com.branotra.sm.data.model.response

/**
 * Defines an enum with two constants: INTERNAL and GOOGLE_ADS.
 */
enum class Source {
    INTERNAL,
    GOOGLE_ADS
}
