/*
 * Two home destinations, HOME and SERVICE_SELECTION, carrying no data or behavior.
 */
package com.branotra.sm.ui.home.activity;

public enum HomeDestination {HOME, SERVICE_SELECTION}
