package com.branotra.sm.ui.search

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the last voice and barcode queries captured outside the search screen. SearchFragment
 * collects both while resumed and sets each back to null once it has used the value.
 */
class PermissionCaptureActivity {
    companion object {
        private val voiceQueryStateFlow = MutableStateFlow<String?>(null)
        private val barcodeQueryStateFlow = MutableStateFlow<String?>(null)

        @JvmStatic
        fun getVoiceQueryStateFlow(): StateFlow<String?> = voiceQueryStateFlow

        @JvmStatic
        fun emitVoiceQueryStateFlow(query: String?) {
            voiceQueryStateFlow.value = query
        }

        @JvmStatic
        fun getBarcodeQueryStateFlow(): StateFlow<String?> = barcodeQueryStateFlow

        @JvmStatic
        fun emitBarcodeQueryStateFlow(query: String?) {
            barcodeQueryStateFlow.value = query
        }
    }
}
