/*
 * Empty marker type that Hilt_LoginFragment casts its generated component to.
 */
package com.branotra.sm.ui.login;

public interface LoginFragmentComponent {

}
