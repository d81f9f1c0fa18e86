/*
 * Closeable holder of an attribute key, a value and a block. Close runs whatever callback d holds
 * at that moment. The field starts as an IndexedLambda and, being non-final, can be replaced
 * before closing.
 */
package io.ktor.client.plugins.api;

import app.attributes.AttributeKey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.io.Closeable;

import lambdas.IndexedLambda;

public final class d implements Closeable {
    public final AttributeKey a;
    public final Object b;
    public final Function1 c;
    public Function0 d;

    public d(AttributeKey key, Object value, Function1 block) {
        this.a = key;
        this.b = value;
        this.c = block;
        Function0 initialCallback = new IndexedLambda(15);
        this.d = initialCallback;
    }

    @Override
    public final void close() {
        this.d.invoke();
    }
}
