/*
 * Deep link holding a Poltio URL; DeepLinkResolver gives it the stored company.
 */
package com.branotra.sm.deeplink

data class PoltioDeepLink(val poltioUrl: String) : DeepLink()
