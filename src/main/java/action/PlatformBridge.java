/*
 * Implements many unrelated interfaces in one class, and its integer kind changes only its string
 * form. Several overrides do nothing, return null or pass their input through. The static helpers
 * build HTTP cache validation headers from stored preferences, and turn a protocol list into names
 * and then into a length-prefixed byte array. Other methods hex-encode bytes, forward log calls,
 * assemble a client from a configuration and rewrap registered components.
 */
package action;

import android.content.Context;
import android.util.Log;
import android.view.Window;

import com.datadog.android.core.internal.persistence.file.o;
import com.google.firebase.components.ComponentRegistrar;
import com.branotra.sm.util.Refreshable;

import callback.ObjectConsumer;

import http.CampaignsViewModel;

import client.AddressAdapter;
import client.AccountDeleteViewModelAction;
import client.ClientConfiguration;
import client.ClientLogger;

import app.logging.Logger2;
import codec.Encoder;
import components.ViewModelSpec;
import encoding.Hex;
import factory.DelegatingFactory;
import prefs.DateFormatter;
import transform.ObjectTransform;
import ui.ViewProvider;
import app.ui.productlist.AutoCompleteClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.collections.CollectionsKt;

public final class PlatformBridge implements o, com.datadog.android.rum.internal.instrumentation.gestures.d, Refreshable, ObjectConsumer, Logger2, Encoder, ObjectTransform {
    public static PlatformBridge instance;
    /**
     * Chooses the toString text: 6 and 12 have fixed names, and any other value uses Object's
     * default.
     */
    public final int kind;

    public PlatformBridge(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
    }

    @Override
    public Object apply(Object obj) {
        return obj;
    }

    @Override
    public File b() {
        return null;
    }

    @Override
    public File c(File file) {
        return null;
    }

    @Override
    public File d() {
        return null;
    }

    @Override
    public void refresh() {
    }

    @Override
    public String toString() {
        int kind = this.kind;
        if (kind == 6) {
            return "IdentityFunction";
        }
        if (kind != 12) {
            return super.toString();
        }
        return "EmptyConsumer";
    }

    @Override
    public void a(Window window, Context context, ViewProvider viewProvider) {
        // Only null-checks both arguments; window is never examined and nothing else happens.
        context.getClass();
        viewProvider.getClass();
    }

    public static HashMap buildCacheHeaders(Context context) {
        HashMap hashMap = new HashMap();
        // A missing preference yields an empty string, so both headers are always present,
        // possibly empty. Each key joins a fixed prefix to the ucscomponent suffix.
        String string = DateFormatter.getPreferences(context).getString("ETag_" + "ucscomponent", "");
        String string2 = DateFormatter.getPreferences(context).getString("Last-Modified_" + "ucscomponent", "");
        hashMap.put("ETag", string);
        // The stored Last-Modified value goes back under If-Modified-Since, the HTTP header for
        // conditional requests.
        hashMap.put("If-Modified-Since", string2);
        return hashMap;
    }

    @Override
    public void debug(String tag, String message) {
        // Each level maps to the matching android.util.Log call with the same tag and message.
        Log.d(tag, message);
    }

    @Override
    public String encode(byte[] bytes) {
        // A null array yields null, while an empty array yields an empty string.
        if (bytes == null) {
            return null;
        }
        // two hex digits per byte, high nibble first
        char[] chars = new char[(bytes.length << 1)];
        for (int index = 0; index < bytes.length; index++) {
            // Masking turns a signed byte into 0..255; without it, a negative byte would make
            // value >>> 4 far too large an index. For byte -1, value is 255, giving digits[15]
            // twice.
            int value = bytes[index] & 0xff;
            int position = index * 2;
            char[] digits = Hex.DIGITS;
            chars[position] = digits[value >>> 4];
            chars[position + 1] = digits[value & 15];
        }
        return new String(chars);
    }

    @Override
    public void error(String tag, String message) {
        Log.e(tag, message);
    }

    @Override
    public void info(String tag, String message) {
        Log.i(tag, message);
    }

    @Override
    public void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static ArrayList toProtocolNames(List<? extends CampaignsViewModel> protocols) {
        ArrayList protocolNames = androidx.compose.ui.node.Outlines.sizedListFor(protocols);
        Iterable source = protocols;
        for (Object element : source) {
            CampaignsViewModel protocol = (CampaignsViewModel) element;
            // Drops every HTTP_1_0 entry; the other entries keep their input order.
            if (protocol != CampaignsViewModel.HTTP_1_0) {
                protocolNames.add(element);
            }
        }
        Iterable filtered = (List) protocolNames;
        // The second pass maps each kept protocol to its toString text. For an empty input, both
        // lists stay empty.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        for (Object item : filtered) {
            CampaignsViewModel protocol = (CampaignsViewModel) item;
            destination.add(protocol.toString());
        }
        return (ArrayList) destination;
    }

    // Each protocol name is written with its length as a prefix.
    public static byte[] encodeProtocols(List<? extends CampaignsViewModel> protocols) {
        // Fails with a NullPointerException on a null list before any buffer work.
        protocols.getClass();
        AutoCompleteClickListener buffer = new AutoCompleteClickListener();
        // The names arrive already filtered, so HTTP_1_0 is never encoded.
        Iterable<String> names = toProtocolNames(protocols);
        for (String protocol : names) {
            // The prefix is the string's char count, written before its UTF-8 text.
            buffer.writeByte(protocol.length());
            buffer.writeUtf8(protocol);
        }
        return buffer.readByteArray(buffer.size);
    }

    public AddressAdapter createClient(ClientConfiguration configuration) {
        // The network engine and the returned adapter share the configuration's coroutine scope.
        AccountDeleteViewModelAction networkEngine = new AccountDeleteViewModelAction(configuration.endpoint, configuration.httpClient, configuration.networkOptions, configuration.coroutineScope);
        // Each call creates a new single-thread executor, which is handed to the adapter.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        ClientLogger logger = new ClientLogger(configuration.logWriter, configuration.logTag, configuration.logLevel);
        return new AddressAdapter(networkEngine, configuration.clientOptions, logger, configuration.coroutineDispatcher, configuration.coroutineScope, executorService);
    }

    public List wrapComponents(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (ViewModelSpec next : (List<ViewModelSpec>) componentRegistrar.getComponents()) {
            String name = next.name;
            // A named component is copied with a DelegatingFactory built from kind 6, the name and
            // the original spec. Unnamed ones are kept as they are, and input order is preserved.
            if (name != null) {
                next = new ViewModelSpec(name, next.interfaces, next.dependencies, next.instantiation, next.type, new DelegatingFactory(6, name, next), next.events);
            }
            arrayList.add(next);
        }
        return arrayList;
    }
}
