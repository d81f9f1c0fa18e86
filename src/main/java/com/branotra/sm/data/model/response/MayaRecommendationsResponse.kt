package com.branotra.sm.data.model.response

data class MayaRecommendationsResponse(
    val title: String,
    val dynamicPages: List<DynamicPage>,
    private val position: Int
){
    /**
     * Zero-based index derived from the one-based [position], never below 0.
     */
    val index: Int
        get() {
            val positionMinusOne = position - 1
            // Example: position 3 gives index 2; position 0 or -5 gives 0.
            return if (positionMinusOne < 0) 0 else positionMinusOne
        }
}
