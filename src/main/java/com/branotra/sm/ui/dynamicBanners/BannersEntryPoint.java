/*
 * Empty marker type; Hilt_DynamicBannersFragment casts its generated component to it in inject.
 */
package com.branotra.sm.ui.dynamicBanners;

public interface BannersEntryPoint {
}
