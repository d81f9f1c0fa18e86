/*
 * One banner callback whose behaviour is chosen by variant. Variant 0 marks the banner as seen in
 * the view model, sends a seen request for the stored banner's id, and reloads home data. Variant
 * 1 turns on loading, stores the banner and dispatches its call-to-action link. Any other variant
 * fires a dismiss event, unless loading is on or the banner is permanent.
 */
package com.branotra.sm.ui.home.fragment.ui;

import com.branotra.sm.data.model.request.BannerSeenRequest;
import com.branotra.sm.data.model.response.Banner;
import com.branotra.sm.deeplink.DeepLinkArgs;
import com.branotra.sm.deeplink.DeepLinkHandler;
import com.branotra.sm.ui.home.activity.HomeActionHandler;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

public final class BannerClickHandler implements kotlin.jvm.functions.Function1 {

    public final int variant;

    public final HomeFragment fragment;

    public final Banner banner;

    public BannerClickHandler(HomeFragment fragment, Banner banner, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.banner = banner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                // The argument is only null-checked; the request below uses the banner captured in
                // the constructor.
                Banner clicked = (Banner) obj;
                clicked.getClass();
                HomeFragment homeFragment = this.fragment;
                // The bannerSeen value is set before the request is built and sent.
                homeFragment.getHomeViewModel().getBannerSeen().setValue(Boolean.TRUE);
                HomeViewModel homeViewModel = homeFragment.getHomeViewModel();
                Long id = this.banner.getId();
                homeViewModel.getClass();
                io.reactivex.Observable request = homeViewModel.getBannerRepository().getBannerSeen(new BannerSeenRequest(id)).toObservable();
                HomeActionHandler homeActionHandler = new HomeActionHandler(12);
                CommonViewExtensionsKt.addTo(homeViewModel.getRequestHandler().sendRequest(request, VoidToUnitFunction.INSTANCE, homeActionHandler), homeViewModel.getDisposables());
                homeFragment.loadHomeData();
                return unit;
            }
            case 1: {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                Banner clicked = (Banner) obj;
                clicked.getClass();
                HomeFragment homeFragment = this.fragment;
                HomeViewModel homeViewModel = homeFragment.getHomeViewModel();
                homeViewModel.getClass();
                Banner banner = this.banner;
                banner.getClass();
                // Loading is turned on before the link is dispatched, so later dismiss clicks,
                // which check isLoading, are ignored while it stays on.
                homeViewModel.setLoading(true);
                homeViewModel.setHomeBanner(banner);
                DeepLinkHandler deepLinkDispatcher = homeFragment.getDeepLinkDispatcher();
                String callToActionUrl = banner.getCallToActionUrl();
                // A missing link becomes an empty string, so dispatch never receives a null URL.
                if (callToActionUrl == null) {
                    callToActionUrl = "";
                }
                deepLinkDispatcher.dispatch(new DeepLinkArgs(callToActionUrl, false, null, true, false));
                return unit;
            }
            default: {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                Banner clicked = (Banner) obj;
                clicked.getClass();
                HomeFragment homeFragment = this.fragment;
                // Example: after a variant 1 click turns loading on, a dismiss click on a
                // non-permanent banner does nothing until loading is cleared. A permanent banner
                // is never dismissed here.
                if (!homeFragment.getHomeViewModel().isLoading() && !this.banner.getPermanent()) {
                    homeFragment.getSecondaryViewModel().getDismissEvent().call();
                }
                return unit;
            }
        }
    }
}
