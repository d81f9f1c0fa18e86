package ads

import com.branotra.sm.manager.ad.AdUnit

/** An ad banner shown in [adUnit]; internal ad units report their count and rank. */
data class AdImpressionArgs(
    val adUnit: AdUnit,
)
