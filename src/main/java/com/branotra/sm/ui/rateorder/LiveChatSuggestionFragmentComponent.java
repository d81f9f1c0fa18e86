/*
 * Empty type that the live-chat fragment's component is cast to during injection.
 */
package com.branotra.sm.ui.rateorder;

public interface LiveChatSuggestionFragmentComponent {
}
