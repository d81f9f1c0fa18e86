/*
 * Holds a mutable current culture, which starts as one shared default instance.
 */
package com.branotra.sm.data

import com.branotra.sm.data.model.Culture

class CultureStore {

    companion object {
        private val DEFAULT_CULTURE = Culture("TL")
    }

    var culture: Culture = DEFAULT_CULTURE
}
