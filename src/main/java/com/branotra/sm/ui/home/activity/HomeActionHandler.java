/*
 * Implements a Function1 whose kind picks one of a fixed set of small actions. These are logging a
 * Throwable at error or debug level, setting options on a Coil ImageRequest.Builder, running a
 * Function0, reading a property of a PreferenceSelectionUiModel, or only checking the value's
 * type. Most kinds return Unit, kinds 11 and 16 return an empty AppResponse, and kinds 23 to 26
 * return the property they read. Kinds outside 0 to 28 take the default branch, which logs at
 * error level.
 */
package com.branotra.sm.ui.home.activity;

import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;

import com.branotra.sm.data.AppResponse;
import com.branotra.sm.data.model.response.cart.CartInfo;
import com.branotra.sm.ui.home.fragment.ui.HomeFragment;
import com.branotra.sm.ui.introduction.onboarding.prefference.PreferenceSelectionUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.logging2.AppLogger;

import app.resources.DrawableIds;

public final class HomeActionHandler implements Function1 {
  public final int kind;
  public HomeActionHandler(int kind) {
    super();
    this.kind = kind;
  }
  /**
   * Sets kind to 9, whose branch only casts the value to Boolean; the fragment itself is not kept.
   */
  public HomeActionHandler(HomeFragment homeFragment) {
    super();
    this.kind = 9;
  }
  @Override
  public final Object invoke(Object value) {
    switch (this.kind) {
      // Kinds 0, 2, 8, 9 and 12 only cast the value. They accept it silently unless its type is
      // wrong, which throws a ClassCastException. Kind 4 accepts any value, null included.
      case 0: {
        Throwable e = (Throwable)value;
        return Unit.INSTANCE;
      }
      case 1: {
        Throwable e = (Throwable)value;
        AppLogger.instance.error(e);
        return Unit.INSTANCE;
      }
      case 2: {
        CartInfo info = (CartInfo)value;
        return Unit.INSTANCE;
      }
      case 3: {
        Throwable e = (Throwable)value;
        AppLogger.instance.error(e);
        return Unit.INSTANCE;
      }
      case 4: {
        return Unit.INSTANCE;
      }
      case 5: {
        final Throwable e = (Throwable)value;
        AppLogger.instance.error(e);
        return Unit.INSTANCE;
      }
      case 6: {
        final Throwable e = (Throwable)value;
        AppLogger.instance.error(e);
        return Unit.INSTANCE;
      }
      case 7: {
        ImageRequest.Builder builder = (ImageRequest.Builder)value;
        // Turning off hardware bitmaps makes Coil decode into ordinary software bitmaps, which can
        // be read or drawn in software at some cost in memory and speed.
        ImageRequests_androidKt.allowHardware(builder, false);
        return Unit.INSTANCE;
      }
      case 8: {
        Boolean flag = (Boolean)value;
        return Unit.INSTANCE;
      }
      case 9: {
        Boolean flag = (Boolean)value;
        return Unit.INSTANCE;
      }
      case 10: {
        Function0 function0 = (Function0)value;
        // Runs the given function at once on the caller's thread, drops its result and returns
        // Unit.
        function0.invoke();
        return Unit.INSTANCE;
      }
      case 11: {
        final Throwable e = (Throwable)value;
        AppLogger.instance.debug(e);
        // Logs only at debug level and returns an empty AppResponse instead of Unit, so the error
        // becomes a usable empty value; kind 16 does the same.
        return AppResponse.Companion.empty();
      }
      case 12: {
        Throwable e = (Throwable)value;
        return Unit.INSTANCE;
      }
      case 13: {
        final Throwable e = (Throwable)value;
        AppLogger.instance.debug(e);
        return Unit.INSTANCE;
      }
      case 14: {
        final Throwable e = (Throwable)value;
        AppLogger.instance.error(e);
        return Unit.INSTANCE;
      }
      case 15: {
        final Throwable e = (Throwable)value;
        AppLogger.instance.error(e);
        return Unit.INSTANCE;
      }
      case 16: {
        final Throwable e = (Throwable)value;
        AppLogger.instance.debug(e);
        return AppResponse.Companion.empty();
      }
      case 17: {
        Throwable e = (Throwable)value;
        AppLogger.instance.error(e);
        return Unit.INSTANCE;
      }
      case 18: {
        Throwable e = (Throwable)value;
        AppLogger.instance.error(e);
        return Unit.INSTANCE;
      }
      case 19: {
        Throwable e = (Throwable)value;
        AppLogger.instance.error(e);
        return Unit.INSTANCE;
      }
      case 20: {
        final Throwable e = (Throwable)value;
        AppLogger.instance.debug(e);
        return Unit.INSTANCE;
      }
      case 21: {
        final Throwable e = (Throwable)value;
        AppLogger.instance.debug(e);
        return Unit.INSTANCE;
      }
      case 22: {
        Throwable e = (Throwable)value;
        AppLogger.instance.error(e);
        return Unit.INSTANCE;
      }
      case 23: {
        PreferenceSelectionUiModel model = (PreferenceSelectionUiModel)value;
        // Kinds 23 and 25 both return the selected flag, 24 returns the text and 26 the item id;
        // in each case the result is that property, not Unit.
        return model.isSelected();
      }
      case 24: {
        PreferenceSelectionUiModel model = (PreferenceSelectionUiModel)value;
        return model.getText();
      }
      case 25: {
        PreferenceSelectionUiModel model = (PreferenceSelectionUiModel)value;
        return model.isSelected();
      }
      case 26: {
        PreferenceSelectionUiModel model = (PreferenceSelectionUiModel)value;
        return model.getItemId();
      }
      case 27: {
        Throwable e = (Throwable)value;
        AppLogger.instance.error(e);
        return Unit.INSTANCE;
      }
      case 28: {
        ImageRequest.Builder builder = (ImageRequest.Builder)value;
        // Sets the lottery logo as the drawable Coil shows when this request fails.
        ImageRequests_androidKt.error(builder, DrawableIds.ic_lottery_logo);
        return Unit.INSTANCE;
      }
      default: {
        final Throwable e = (Throwable)value;
        AppLogger.instance.error(e);
        return Unit.INSTANCE;
      }
    }
  }
}
