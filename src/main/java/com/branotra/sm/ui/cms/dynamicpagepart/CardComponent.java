/*
 * Empty marker type; the container card view's base casts its generated component to it.
 */
package com.branotra.sm.ui.cms.dynamicpagepart;

public interface CardComponent {
}
