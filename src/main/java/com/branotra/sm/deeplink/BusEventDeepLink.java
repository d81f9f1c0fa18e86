package com.branotra.sm.deeplink;

/** A deep link to a bus event (DeepLinkBusEvent) instead of a screen; HomeDeepLinkHandler opens it. */
public final class BusEventDeepLink extends DeepLink {

}
