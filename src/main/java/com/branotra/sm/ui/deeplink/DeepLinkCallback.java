/*
 * Empty marker type; Hilt_DeepLinkActivity casts its generated component through it in inject.
 */
package com.branotra.sm.ui.deeplink;

public interface DeepLinkCallback {
}
