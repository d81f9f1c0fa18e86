package app.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.resources.ScreenHost;
import app.util.GeneralUtils;

import java.util.Objects;

public abstract class HiltViewModelFactories {

  /**
   * Both values come from the owner's resolved component. A null delegateFactory throws
   * NullPointerException here, not on the first create.
   */
  public static DelegatingViewModelFactory createFactory(Fragment owner, ViewModelProvider.Factory delegateFactory) {
    ComponentPair pair = ((ScreenHost) (ViewModelHolder) GeneralUtils.resolveComponent(ViewModelHolder.class, owner)).session.createViewModelFactory();
    return new DelegatingViewModelFactory(pair.viewModelClasses, Objects.requireNonNull(delegateFactory), pair.component);
  }
}
