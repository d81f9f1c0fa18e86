/*
 * Builds a view model factory for a fragment: the ScreenHost entry point's session supplies the
 * class map and component, and the given delegate, which must not be null, handles every class
 * outside that map.
 */
package app.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.resources.ScreenHost;
import dagger.hilt.EntryPoints;

import java.util.Objects;

public abstract class HiltViewModelFactories {

  public static DelegatingViewModelFactory createFactory(Fragment owner, ViewModelProvider.Factory delegateFactory) {
    ComponentPair pair = ((ScreenHost) EntryPoints.get(owner, ViewModelHolder.class)).session.createViewModelFactory();
    return new DelegatingViewModelFactory(pair.viewModelClasses, Objects.requireNonNull(delegateFactory), pair.component);
  }
}
