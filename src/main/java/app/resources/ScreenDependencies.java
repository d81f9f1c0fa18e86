/*
 * Pairs an AppDependencies graph with an ActivityComponent and keeps both in public final fields,
 * so code holding this object reaches the application-level providers through appDependencies. The
 * constructor only stores its two arguments, and the class declares no other methods or state.
 */
package app.resources;

import injectors.CheckoutSelectTimeView_GeneratedInjector;
import injectors.CheckoutAddressView_GeneratedInjector;
import inboxinjection.InboxViewInjector;
import injectors.ComponentEntryPoint;

import app.ui.checkout.CheckoutCallback;
import app.ui.checkout.CheckoutMarker;
import app.ui.checkout.CheckoutSection;
import app.widget.NoteMarker;
import app.widget.WidgetCallback;
import bindings.ComponentBinding;
import bindings.EntryPointBinding;
import com.branotra.sm.ui.cms.dynamicpagepart.CardComponent;
import com.branotra.sm.ui.cms.dynamicpagepart.SliderComponent;
import dagger.hilt.internal.GeneratedComponent;
import scopes.ComponentEntryScope;

public final class ScreenDependencies implements CheckoutCallback, CheckoutMarker, CheckoutSection, CardComponent, SliderComponent, ComponentBinding, EntryPointBinding, WidgetCallback, NoteMarker, ComponentEntryScope, GeneratedComponent, CheckoutSelectTimeView_GeneratedInjector, CheckoutAddressView_GeneratedInjector, InboxViewInjector, ComponentEntryPoint {
   public final AppDependencies appDependencies;
   public final ActivityComponent screenFactory;

   public ScreenDependencies(AppDependencies appDependencies, ActivityComponent screenFactory) {
      super();
      // Neither argument is checked, so a null is stored as is and fails only when a caller
      // dereferences the field.
      this.appDependencies = appDependencies;
      this.screenFactory = screenFactory;
   }
}
