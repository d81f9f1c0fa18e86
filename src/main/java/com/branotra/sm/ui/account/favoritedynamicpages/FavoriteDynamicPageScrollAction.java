/*
 * No-argument action on the favourite dynamic pages fragment, selected by callbackType. Type 0
 * passes the view model's offset to the recycler view's updateLoadedCount. Any other type scrolls
 * the list back to its first position.
 */
package com.branotra.sm.ui.account.favoritedynamicpages;

import app.binding2.FavoriteDynamicPagesBinding;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class FavoriteDynamicPageScrollAction implements Function0 {
    public final int callbackType;
    public final FavoriteDynamicPageFragment fragment;

    public FavoriteDynamicPageScrollAction(FavoriteDynamicPageFragment fragment, int i) {
        callbackType = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (callbackType) {
            case 0:
                FavoriteDynamicPageFragment fragment = (FavoriteDynamicPageFragment) this.fragment;
                ((FavoriteDynamicPagesBinding) fragment.getBinding()).recyclerView.updateLoadedCount(fragment.getFavoriteViewModel().offset);
                break;
            default:
                ((FavoriteDynamicPagesBinding) ((FavoriteDynamicPageFragment) this.fragment).getBinding()).recyclerView.scrollToPosition(0);
                break;
        }
        return Unit.INSTANCE;
    }
}
