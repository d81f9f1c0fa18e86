/*
 * Empty type that the welcome fragment's generated component is cast to during injection.
 */
package com.branotra.sm.ui.livechat;

public interface LiveChatWelcomeFragmentEntryPoint {}
