package tracking

import com.branotra.sm.analytics.AnalyticsTracker

/**
 * Holds the analytics tracker the service selection screen reports its top banners through; the
 * screen makes one per view (ServiceSelectionFragment.onViewCreated).
 */
class BannerTracker(val analytics: AnalyticsTracker)
