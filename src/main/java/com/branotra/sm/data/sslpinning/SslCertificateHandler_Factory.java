/*
 * Creates SslCertificateHandler instances from an Android Context supplied through a provider; get
 * resolves the Context on every call and newInstance constructs a handler around it.
 */
package com.branotra.sm.data.sslpinning;

import android.content.Context;

import dagger.internal.Provider;

public final class SslCertificateHandler_Factory implements Provider {
  private final Provider contextProvider;

  private SslCertificateHandler_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SslCertificateHandler get() {
    // The provider's value must be a Context, otherwise the cast throws ClassCastException.
    return newInstance((Context) contextProvider.get());
  }

  public static SslCertificateHandler_Factory create(Provider contextProvider) {
    return new SslCertificateHandler_Factory(contextProvider);
  }

  public static SslCertificateHandler newInstance(Context context) {
    return new SslCertificateHandler(context);
  }
}
