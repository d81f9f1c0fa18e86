package com.branotra.sm.deeplink;

/** A deep link to help and support; HomeDeepLinkHandler opens it. */
public final class SupportDeepLink extends DeepLink {

}
