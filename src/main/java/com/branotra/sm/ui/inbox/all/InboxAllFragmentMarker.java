/*
 * Empty marker interface. The inbox fragment's generated component is cast to it before injection.
 */
package com.branotra.sm.ui.inbox.all;

public interface InboxAllFragmentMarker {}
