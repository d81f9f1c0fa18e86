/*
 * Pairs a Producer with a DispatchHolder on top of RequestBuilderBase, clearing the inherited
 * caller context, request and low-res request when it is constructed.
 */
package app.pipeline;

import android.content.Context;

import app.builder.RequestBuilderBase;

import app.support.DispatchHolder;

import app.ui.binding.Producer;

public  final class ProducerContext extends RequestBuilderBase  {

    public final Producer producer;

    public final DispatchHolder settings;

    public ProducerContext(Context context, DispatchHolder settings, Producer producer) {
        callerContext = null;
        request = null;
        lowResRequest = null;
        this.producer=producer;
        this.settings=settings;
    }


}
