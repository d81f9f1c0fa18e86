package com.branotra.sm.deeplink;

/** A deep link to the account tab; HomeDeepLinkHandler opens it. */
public final class AccountDeepLinkMarker extends DeepLink {

}
