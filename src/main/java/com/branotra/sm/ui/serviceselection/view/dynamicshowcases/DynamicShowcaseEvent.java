/*
 * Empty abstract base for showcase events, such as the click event that carries an item.
 */
package com.branotra.sm.ui.serviceselection.view.dynamicshowcases;

public abstract class DynamicShowcaseEvent {
}
