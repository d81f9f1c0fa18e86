/*
 * Collects hook registrations for a client plugin. Each call to a appends the hook and its handler
 * as an e pair to the list c, in call order. The key argument is not stored.
 */
package io.ktor.client.plugins.api;

import app.attributes.AttributeKey;

import functions.SuspendLambda2;

import io.ktor.client.HttpClient;

import java.util.ArrayList;

import lambdas.IndexedLambda;

public final class b_2 {
    public final HttpClient a;
    public final Object b;
    public final ArrayList c;
    public final IndexedLambda d;

    public b_2(AttributeKey key, HttpClient httpClient, Object configuration) {
        this.a = httpClient;
        this.b = configuration;
        this.c = new ArrayList();
        this.d = new IndexedLambda(15);
    }

    public final void a(a_2 hook, SuspendLambda2 callback) {
        this.c.add(new e(hook, callback));
    }
}
