/*
 * Implements a Function1 tied to one HomeViewModel2, where kind picks which part of that view
 * model's state the incoming value updates. That part can be the list subject, the loading flags,
 * the cart data, the short-fall, the error, the category or the dynamic content. Success values
 * are stored as they arrive. Error kinds either clear loading, post to the error LiveData or, for
 * kind 5, log the error and publish an empty list. Every path returns Unit.
 */
package com.branotra.sm.ui.home.activity;

import com.branotra.sm.data.cart.exception.ServiceAreaNotSelectedException;
import com.branotra.sm.data.checkout.exception.ShortFallException;
import com.branotra.sm.data.exception.ServiceException;
import com.branotra.sm.data.food.cart.CartCountRevenueInfo;
import com.branotra.sm.data.food.cart.FoodCartInfo;
import com.branotra.sm.data.model.response.DynamicContent;
import com.branotra.sm.data.model.response.cart.CartInfo;
import com.branotra.sm.data.model.response.product.CategoryInfo;
import com.branotra.sm.data.model.response.product.ShoppingListInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import app.logging2.AppLogger;

public final class HomeViewModelCallback implements Function1 {
  public final int kind;
  public final HomeViewModel2 viewModel;
  public HomeViewModelCallback(HomeViewModel2 homeViewModel, int kind) {
    super();
    this.kind = kind;
    this.viewModel = homeViewModel;
  }
  @Override
  public final Object invoke(Object value) {
    switch (this.kind) {
      case 0: {
        List list = (List)value;
        this.viewModel.getListSubject().onNext(list);
        break;
      }
      case 1: {
        Throwable throwable = (Throwable)value;
        // Whatever the error, loading is reset to false and nothing else is reported.
        this.viewModel.getLoading().setValue(Boolean.valueOf(false));
        break;
      }
      case 2: {
        final HomeViewModel2 homeViewModel = this.viewModel;
        ShoppingListInfo showListInfo = (ShoppingListInfo)value;
        // pushId runs before the loading state is set, so the referrer event id is already stored
        // when the new list info is published.
        homeViewModel.getSettingsStore().pushId(showListInfo.getReferrerEventId());
        homeViewModel.getLoadingState().setValue(showListInfo);
        break;
      }
      case 3: {
        FoodCartInfo cartInfo = (FoodCartInfo)value;
        // Only the count and revenue part of the food cart is forwarded; the rest of FoodCartInfo
        // is not kept.
        final CartCountRevenueInfo cartCountRevenueInfo = cartInfo.getCartCountRevenueInfo();
        this.viewModel.getCartCountRevenueInfo().setValue(cartCountRevenueInfo);
        break;
      }
      case 4: {
        // Ignores the value and asks the product pager to emit; kind 9 does the same.
        this.viewModel.getProductPager().emit();
        break;
      }
      case 5: {
        final Throwable throwable = (Throwable)value;
        AppLogger.instance.error(throwable);
        // Publishing an empty list after logging gives list subscribers a result even when the
        // load has failed.
        this.viewModel.getListSubject().onNext(EmptyList.INSTANCE);
        break;
      }
      case 6: {
        CartInfo info = (CartInfo)value;
        this.viewModel.getCartCount().setValue(info);
        break;
      }
      case 7: {
        ShortFallException shortFallException = (ShortFallException)value;
        final HomeViewModel2 homeViewModel2 = this.viewModel;
        // The exception is stored before onShortFall runs, so it is already set when that call
        // happens; kind 10 repeats these steps exactly.
        homeViewModel2.getShortFall().setValue(shortFallException);
        homeViewModel2.onShortFall();
        break;
      }
      case 8: {
        // A missing service area is not posted as an error. Any other value is cast to Throwable
        // and sent to the error LiveData, and kind 11 behaves the same way.
        if (value instanceof ServiceAreaNotSelectedException) {
          return Unit.INSTANCE;
        }
        this.viewModel.getErrorLiveData().setValue((Throwable)value);
        break;
      }
      case 9: {
        this.viewModel.getProductPager().emit();
        break;
      }
      case 10: {
        ShortFallException shortFallException = (ShortFallException)value;
        final HomeViewModel2 homeViewModel3 = this.viewModel;
        homeViewModel3.getShortFall().setValue(shortFallException);
        homeViewModel3.onShortFall();
        break;
      }
      case 11: {
        if (value instanceof ServiceAreaNotSelectedException) {
          return Unit.INSTANCE;
        }
        this.viewModel.getErrorLiveData().setValue((Throwable)value);
        return Unit.INSTANCE;
      }
      case 12: {
        this.viewModel.getCategoryInfo().setValue((CategoryInfo)value);
        break;
      }
      case 13: {
        this.viewModel.getDynamicContent().setValue((DynamicContent)value);
        break;
      }
      default: {
        Throwable throwable = (Throwable)value;
        // Passes only the message on, inside a new ServiceException with an empty second argument,
        // so the original type and stack trace are lost. A null message is passed on as null.
        this.viewModel.getErrorLiveData().setValue(new ServiceException(throwable.getMessage(), ""));
        break;
      }
    }
    return Unit.INSTANCE;
  }
}
