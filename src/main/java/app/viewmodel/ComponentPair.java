package app.viewmodel;

import cart.CartCallback;
import food.FavoriteFoodCartHandler;

/**
 * Carries the class set and the component that createFactory unpacks into a
 * DelegatingViewModelFactory.
 */
public final class ComponentPair {
  public final CartCallback viewModelClasses;
  public final FavoriteFoodCartHandler component;

  public ComponentPair(CartCallback viewModelClasses, FavoriteFoodCartHandler component) {
    this.viewModelClasses = viewModelClasses;
    this.component = component;
  }
}
