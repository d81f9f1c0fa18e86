package com.welrorex.qrpaymentshared.domain.network;

import com.welrorex.qrpaymentlib.core.manager.ManagerLambda;

public abstract class HttpClientProvider {
   /**
    * A single static value shared by every caller, created when this class is initialized.
    */
   public static final cx.t_2 clientLazy = u5.i.a(new ManagerLambda(13));
}
