/*
 * Empty marker type; Hilt_GuideFragment casts the generated component to it during injection.
 */
package com.branotra.sm.ui.guide;

public interface GuideFragmentEntryPoint {
}
