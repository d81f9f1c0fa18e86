/*
 * Sends each view model request to one of two factories: a class in the class map goes to a
 * HiltViewModelFactory built from the component, and any other class goes to the delegate. Both
 * create forms apply the same test, and the extras form passes its extras on unchanged.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import provision.ViewModelClassMap;
import food.FavoriteFoodCartHandler;

public final class DelegatingViewModelFactory implements ViewModelProvider.Factory {

  /**
   * One shared key object with no equals of its own, so CreationExtras matches it by identity and
   * callbacks must be stored under this instance.
   */
  public static final CreationCallbackKey creationKey = new CreationCallbackKey();

  public final ViewModelClassMap viewModelClasses;
  public final ViewModelProvider.Factory delegate;
  public final HiltViewModelFactory hiltFactory;

  public DelegatingViewModelFactory(ViewModelClassMap viewModelClasses, ViewModelProvider.Factory delegate, FavoriteFoodCartHandler component) {
    this.viewModelClasses = viewModelClasses;
    this.delegate = delegate;
    hiltFactory = new HiltViewModelFactory(component);
  }

  @Override
  public final ViewModel create(Class modelClass) {
    if (viewModelClasses.containsKey(modelClass)) {
      return hiltFactory.create(modelClass);
    }
    return delegate.create(modelClass);
  }

  @Override
  public final ViewModel create(Class modelClass, CreationExtras extras) {
    if (viewModelClasses.containsKey(modelClass)) {
      return hiltFactory.create(modelClass, extras);
    }
    return delegate.create(modelClass, extras);
  }
}
