/*
 * Empty marker type; the slider's base casts its generated component to it.
 */
package com.branotra.sm.ui.cms.dynamicpagepart;

public interface SliderComponent {
}
