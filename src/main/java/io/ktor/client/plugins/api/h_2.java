/*
 * Four shared hook instances, each installing a handler at a different point of a client. Kind 0
 * appends to the handler list of an installed plugin, kinds 1 and 2 register on client.e_2 at the
 * early and late phases, and any other kind registers on client.f_2. The lambda is cast to a
 * different function type per kind, so a caller passing the wrong shape gets a ClassCastException.
 */
package io.ktor.client.plugins.api;

import app.attributes.AttributeKey;
import app.attributes.AttributeMap;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

import functions.SuspendLambda2;

import io.ktor.client.HttpClient;
import io.ktor.client.plugins.d0;
import io.ktor.client.plugins.d1_2;
import io.ktor.client.plugins.o1_2;

import requestpipeline.RequestPhases;

public final class h_2 implements a_2 {
    public final int a;

    /**
     * The instances b to e carry kinds 0 to 3, which the switch in a selects on.
     */
    public static final h_2 b = new h_2(0);
    public static final h_2 c = new h_2(1);
    public static final h_2 d = new h_2(2);
    public static final h_2 e = new h_2(3);

    public h_2(int kind) {
        this.a = kind;
    }

    @Override
    public final void a(HttpClient client, SuspendLambda2 suspendLambda) {
        switch (this.a) {
            case 0:
                // Kind 0 needs a Function3. The plugin data is found in two steps: first the
                // attribute map under d0.a, then the entry under d1_2.c inside it.
                Function3 function = (Function3) suspendLambda;
                o1_2 plugin = d1_2.b;
                AttributeKey key = d0.a;
                AttributeMap attributes = (AttributeMap) client.i.getOrNull(key);
                d1_2 extracted = attributes != null ? (d1_2) attributes.getOrNull(d1_2.c) : null;
                // A null from either lookup means the plugin is not installed, and the exception
                // message asks the caller to install it first.
                if (extracted == null) {
                    throw new IllegalStateException("Plugin " + plugin + " is not installed. Consider using `install(" + d1_2.c + ")` in client config first.");
                }
                // The handler wraps the function and the client, then joins the plugin's list a
                // after any handlers added earlier.
                g_2 handler = new g_2(function, client, null);
                extracted.a.add(handler);
                return;
                
            case 1:
                Function2 handler1 = (Function2) suspendLambda;
                // Kind 1 needs a Function2, wrapped in i and registered at the early phase.
                client.e_2.f(RequestPhases.earlyPhase, new i(handler1, null));
                return;
                
            case 2:
                Function5 callback = (Function5) suspendLambda;
                // Kind 2 needs a Function5, wrapped in k and registered at the late phase.
                client.e_2.f(RequestPhases.latePhase, new k(callback, null));
                return;
                
            // Kind 3 and any other value land here and need a Function5, wrapped in m.
            default:
                Function5 callback2 = (Function5) suspendLambda;
                client.f_2.f(io.ktor.client.statement.a_2.l, new m(callback2, null));
        }
    }
}
