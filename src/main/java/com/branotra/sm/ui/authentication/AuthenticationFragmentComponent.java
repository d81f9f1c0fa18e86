/*
 * Empty marker type that Hilt_AuthenticationFragment casts its generated component to before
 * treating it as ScreenHost.
 */
package com.branotra.sm.ui.authentication;

public interface AuthenticationFragmentComponent {

}
