/*
 * Carries a page view's name and type as two plain strings.
 */
package com.branotra.sm.data.model.request

data class PulpoARPageViewDataModel(val name: String, val type: String)
