/*
 * Declares an empty interface with no members.
 */
package com.branotra.sm.ui.home.activity;

public interface HomeActivityComponent {}
