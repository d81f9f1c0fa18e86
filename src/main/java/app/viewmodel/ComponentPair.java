/*
 * Carries the view model class map and the component together, so HiltViewModelFactories gets both
 * from one createViewModelFactory call and passes them on.
 */
package app.viewmodel;

import provision.ViewModelClassMap;
import food.FavoriteFoodCartHandler;

public final class ComponentPair {
  public final ViewModelClassMap viewModelClasses;
  public final FavoriteFoodCartHandler component;

  public ComponentPair(ViewModelClassMap viewModelClasses, FavoriteFoodCartHandler component) {
    this.viewModelClasses = viewModelClasses;
    this.component = component;
  }
}
