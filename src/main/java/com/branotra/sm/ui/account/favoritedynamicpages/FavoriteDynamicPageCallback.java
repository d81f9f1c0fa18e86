/*
 * One-argument callback for the favourite dynamic pages fragment, chosen by callbackType. Type 0
 * receives a page number, records it on the fragment and, unless the view model reports it reached
 * the end, starts LoadDynamicPagesCoroutine through the view model. Any other type receives a
 * Throwable and shows a message built from it as a plain toast.
 */
package com.branotra.sm.ui.account.favoritedynamicpages;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import com.branotra.sm.manager.ToastManager;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import kotlin.Unit;

public final class FavoriteDynamicPageCallback implements Function1 {
    public final int callbackType;
    public final FavoriteDynamicPageFragment fragment;

    public FavoriteDynamicPageCallback(FavoriteDynamicPageFragment fragment, int i) {
        callbackType = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (callbackType) {
            case 0:
                int i = (Integer) p1;
                FavoriteDynamicPageFragment fragment = (FavoriteDynamicPageFragment) this.fragment;
                fragment.page = i;
                // Pages are 1-based, 20 items each
                int i2 = (i - 1) * 20;
                FavoriteDynamicPageViewModel favoriteViewModel = fragment.getFavoriteViewModel();
                if (!favoriteViewModel.getReachedEnd()) {
                    // The view model's offset is set from the count of pages already loaded, not
                    // from i2; FavoriteDynamicPageScrollAction reads this offset later.
                    favoriteViewModel.offset = favoriteViewModel.getLoadedPages().size();
                    CommonViewExtensionsKt.launch(favoriteViewModel, false, null, new LoadDynamicPagesCoroutine(favoriteViewModel, i2, 20, null), 3);
                }
                break;
            default:
                Throwable throwable = (Throwable) p1;
                FavoriteDynamicPageFragment fragment2 = (FavoriteDynamicPageFragment) this.fragment;
                ToastManager toastManager = fragment2.getToastManager();
                throwable.getClass();
                Context requireContext = fragment2.requireContext();
                requireContext.getClass();
                ToastManager.showPlainToast(toastManager, CommonViewExtensionsKt.getErrorMessage(requireContext, throwable));
                break;
        }
        return Unit.INSTANCE;
    }
}
