/*
 * Empty type that the live chat fragment's generated component is cast to.
 */
package com.branotra.sm.ui.livechat;

public interface LiveChatFragmentEntryPoint {}
