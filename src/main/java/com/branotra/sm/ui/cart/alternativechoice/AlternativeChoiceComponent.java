/*
 * Empty marker type that injectFragment casts the generated component to.
 */
package com.branotra.sm.ui.cart.alternativechoice;

public interface AlternativeChoiceComponent {
}
