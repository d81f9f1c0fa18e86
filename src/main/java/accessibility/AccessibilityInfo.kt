/*
 * Holds optional accessibility settings as a TrackedInfo value; every field defaults to null, so
 * settings that are not given stay absent.
 */
package accessibility

import tracking.TrackedInfo

data class AccessibilityInfo(
    val textSize: String? = null,
    val isScreenReaderEnabled: Boolean? = null,
    val isColorInversionEnabled: Boolean? = null,
    val isClosedCaptioningEnabled: Boolean? = null,
    val isReducedAnimationsEnabled: Boolean? = null,
    val isScreenPinningEnabled: Boolean? = null,
    val isRtlEnabled: Boolean? = null
) : TrackedInfo
