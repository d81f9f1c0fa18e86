package com.branotra.sm.deeplink;

/** A deep link to the skin-analysis web view; HomeDeepLinkHandler opens it. */
public final class PulpoArDeepLink extends DeepLink {

}
