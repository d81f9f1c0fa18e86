/*
 * Callbacks through which the carousel adapter reports a banner as seen or tapped, together with
 * its adapter position.
 */
package com.branotra.sm.ui.home.fragment.banners;

import com.branotra.sm.data.model.response.Banner;

public interface BannerListener {

    void onBannerViewed(int position, Banner banner);

    void onBannerClicked(int position, Banner banner);

}
