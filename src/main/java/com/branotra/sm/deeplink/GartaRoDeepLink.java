package com.branotra.sm.deeplink;

/** A deep link to the AI recipe search; HomeDeepLinkHandler opens it. */
public final class GartaRoDeepLink extends DeepLink {

}
