/*
 * Empty interface; the Huawei map banner fragment casts its generated component to it on attach.
 */
package com.branotra.sm.ui.home.fragment.banners;

public interface BannerHuaweiMapFragmentComponent {
}
