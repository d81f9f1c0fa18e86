/*
 * Empty interface; the generated component is cast to it at the start of injection in
 * Hilt_FollowAnonymousOrderFragment.
 */
package com.branotra.sm.ui.followanonymousorder;

public interface FollowAnonymousOrderEntryPoint {
}
