/*
 * Empty interface; the ad banner fragment casts its generated component to it.
 */
package com.branotra.sm.ui.home.fragment.banners;

public interface AdViewBannerImageFragmentComponent {
}
