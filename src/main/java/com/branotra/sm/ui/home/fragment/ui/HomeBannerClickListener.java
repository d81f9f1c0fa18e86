/*
 * Routes banner events and cart changes from the home banner area to the owning HomeFragment. Cart
 * changes go to the home view model. Impressions and clicks go to the analytics worker under one
 * fixed placement name. A click also launches banner click tracking in the view model's scope.
 */
package com.branotra.sm.ui.home.fragment.ui;

import androidx.lifecycle.MutableLiveData;

import cart.CartInsuranceListener;
import com.branotra.sm.data.model.ProductModel;
import com.branotra.sm.data.model.response.Banner;
import com.branotra.sm.ui.home.fragment.banners.BannerListener;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

public final class HomeBannerClickListener implements BannerListener, CartInsuranceListener
{
    public final HomeFragment fragment;

    public HomeBannerClickListener(HomeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onCartAmountChanged(ProductModel productModel,
                            int id,
                            int stock,
                            int count,
                            String key1,
                            String key2)
    {
        productModel.getClass();
        key1.getClass();
        key2.getClass();
        // The null checks come first, so a null product or key throws before changeCart runs.
        fragment.getHomeViewModel().changeCart(productModel, id, stock, count, key1, key2);
    }

    @Override
    public void onBannerViewed(int i, Banner banner)
    {
        // Unlike onBannerClicked, this method does not check the banner before passing it to
        // sendBannerImpression.
        fragment.getAnalyticsWorker().sendBannerImpression(banner, i, "home_banner_freebox");
    }

    @Override
    public void onBannerClicked(int i, Banner banner)
    {
        banner.getClass();
        HomeFragment fragment = this.fragment;
        // The view-model event is recorded first, then the analytics click, and only then the
        // tracking coroutine is launched.
        fragment.getHomeViewModel().trackEvent(banner.getReferrerEventId());
        fragment.getAnalyticsWorker().trackBannerClick(banner, i, "home_banner_freebox");
        HomeViewModel viewModel = fragment.getHomeViewModel();
        viewModel.getClass();
        // Errors from the tracking coroutine are posted with setValue, which LiveData requires to
        // be called on the main thread.
        CommonViewExtensionsKt.launchInScopeWithDefaults(viewModel, false,
                (kotlin.jvm.functions.Function1<Throwable, kotlin.Unit>) error -> {
                    viewModel.getErrorLiveData().setValue(error);
                    return kotlin.Unit.INSTANCE;
                }, (kotlin.jvm.functions.Function2) (scope, continuation) -> new BannerClickTracker(banner, viewModel).track((kotlin.coroutines.Continuation) continuation), 1);
    }
}
