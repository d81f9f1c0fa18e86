/*
 * Marker type that the injecting base fragment casts its generated component to.
 */
package com.branotra.sm.ui.account.helpandsupport;

public interface HelpAndSupportFragmentInjector {}
