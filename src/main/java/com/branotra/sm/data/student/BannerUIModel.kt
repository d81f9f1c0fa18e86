/*
 * Holds one banner's image, texts, verification flags, identifier and index. Source defaults to
 * INTERNAL and the call-to-action URL to null.
 */
package com.branotra.sm.data.student

import com.branotra.sm.data.model.response.Source

data class BannerUIModel(
	val imageLink: String,
	val description: String,
	val altText: String,
	val isVerified: Boolean,
	val isExpiredOrNonVerified: Boolean,
	val identifier: String,
	val placeholder: String?,
	val source: Source = Source.INTERNAL,
	val index: Int,
	val callToActionUrl: String? = null
)
