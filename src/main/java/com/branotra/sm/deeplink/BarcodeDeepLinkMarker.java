package com.branotra.sm.deeplink;

/** A deep link to the barcode search; HomeDeepLinkHandler opens it. */
public final class BarcodeDeepLinkMarker extends DeepLink {

}
