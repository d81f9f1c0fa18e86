/*
 * Contract for installing a suspending handler onto an HTTP client.
 */
package io.ktor.client.plugins.api;

import functions.SuspendLambda2;

import io.ktor.client.HttpClient;

public interface a_2 {
    void a(HttpClient client, SuspendLambda2 hook);
}
