package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.ButtonClickService;

import dr.c;

public final class ButtonClickRepository_Factory implements c {
  private final c buttonClickServiceProvider;

  private ButtonClickRepository_Factory(
          c buttonClickServiceProvider) {
    this.buttonClickServiceProvider = buttonClickServiceProvider;
  }

  @Override
  public ButtonClickRepository get() {
    // Each call yields a distinct ButtonClickRepository. The source must return a
    // ButtonClickService or the cast throws.
    return newInstance((ButtonClickService) buttonClickServiceProvider.get());
  }

  public static ButtonClickRepository_Factory create(
          c buttonClickServiceProvider) {
    return new ButtonClickRepository_Factory(buttonClickServiceProvider);
  }

  public static ButtonClickRepository newInstance(ButtonClickService buttonClickService) {
    return new ButtonClickRepository(buttonClickService);
  }
}
