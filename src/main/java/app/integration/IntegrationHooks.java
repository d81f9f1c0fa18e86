/*
 * Implements a set of callback and provider interfaces in one class, and most of its overrides
 * either return fixed answers (empty strings, null, GRANTED, MOBILE, an empty list) or do nothing.
 * The parts that do work are these: finding a socket adapter for an SSL socket, recovering from a
 * failed native library load through backup sources, keeping a root signing key in a static
 * KeyStoreHelper, building the argument bundle for the add-address form fragment, and two file
 * path helpers. selectKeyStore must run before ensureRootKey or getRootKeyCertificateChain, since
 * both dereference the static helper without a null check.
 */
package app.integration;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.datadog.android.rum.internal.tracking.i;

import com.facebook.soloader.c0;
import com.facebook.soloader.u;
import com.facebook.soloader.w;

import com.huawei.wisesecurity.kfs.exception.KfsException;
import com.huawei.wisesecurity.ucs.common.exception.UcsKeyStoreException;
import com.huawei.wisesecurity.ucs.credential.entity.UcsKeyStoreProvider;

import com.branotra.sm.data.map.model.ShortAddress;
import com.branotra.sm.data.model.response.location.Address;
import com.branotra.sm.ui.addlocationform.AddAddressWithLocationFormFragment;

import reactive.ValueConsumer;

import kotlin.text.StringsKt;

import http.RequestContext;
import http.ResponseContext;

import results.ResultHandler;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLSocket;


import codec.Encoder;

import keystore.CryptoConfig;
import keystore.KeyGenParameters;
import keystore.KeyPurpose;
import keystore.KeyStoreHelper;

import kotlin.jvm.functions.Function3;

import checks.Preconditions;

import okio.internal.j_2;

import platform.AndroidSocketAdapter;
import platform.SocketAdapter;
import platform.SocketAdapterFactory;

import paths.FilePath;

import sdk.utils.SdkUtils;
import sdk.utils.CrashReporter;

import app.rum.network.NetworkSettledResourceContext;
import app.rum.network.ThrottlePolicy;

import action.PlatformBridge;

import core.ViewProvider;

import network.NetworkType;

import permissions.PermissionStatus;

import recovery.SoLoadRecovery;

import requests.RequestListener;

import consent.ConsentSource;
import kotlin.collections.CollectionsKt;

public final class IntegrationHooks
		implements com.datadog.android.core.internal.system.a_2,
			i,
			ThrottlePolicy,
			ValueConsumer,
			SoLoadRecovery,
			Encoder,
			SocketAdapterFactory,
			RequestListener,
			ConsentSource {
	public static IntegrationHooks shared;

	/**
	 * Replaced only by selectKeyStore, and shared by every caller of the key methods.
	 */
	public static KeyStoreHelper keyStoreHelper;

	public static final IntegrationHooks INSTANCE = new IntegrationHooks();

	public static final Object LOCK = new Object();

	@Override
	public String A() {
		return "";
	}

	@Override
	public PermissionStatus getPermissionStatus() {
		return PermissionStatus.GRANTED;
	}

	@Override
	public SocketAdapter create(SSLSocket socket) throws NoSuchMethodException {
		// Walks up from the socket's runtime class until it reaches a class whose simple name is
		// OpenSSLSocketImpl. The adapter is built around that ancestor, not around the socket's
		// own class.
		Class current;
		Class socketClass = current = socket.getClass();
		while (!current.getSimpleName().equals("OpenSSLSocketImpl")) {
			current = current.getSuperclass();
			if (current == null) {
				// Reached only when the chain ends without a match; null is returned only if the
				// failure call itself returns.
				Preconditions.fail(androidx.compose.ui.node.Outlines.messageWith(socketClass, "No OpenSSLSocketImpl superclass of socket of type "));
				return null;
			}
		}
		return new AndroidSocketAdapter(current);
	}

	@Override
	public void onRequest(ResultHandler resultHandler, RequestContext requestContext, Function3 composeFunction3) {
	}

	@Override
	public boolean matchesSocket(SSLSocket socket) {
		// The prefix test on the fully qualified class name is case-sensitive because ignoreCase
		// is false.
		return StringsKt.startsWith(socket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
	}

	@Override
	public void accept(Object object) {
		// Any object that is not a Throwable fails this cast. A Throwable is wrapped before it is
		// reported.
		Throwable throwable = (Throwable) object;
		CrashReporter.onError(new OnErrorNotImplementedException(throwable));
	}

	@Override
	public void b(Context context) {
	}

	@Override
	public boolean recover(UnsatisfiedLinkError unsatisfiedLinkError, w[] soSources) {
		// Only errors of type v that are not also of type u qualify; every other error returns
		// false at once.
		if (unsatisfiedLinkError instanceof com.facebook.soloader.v && !(unsatisfiedLinkError instanceof u)) {
			com.facebook.soloader.v linkError = (com.facebook.soloader.v) unsatisfiedLinkError;
			String message = linkError.getMessage();
			// Only errors from app or external storage paths are retried
			if (message != null && (message.contains("/app/") || message.contains("/mnt/"))) {
				// The library name may be null, and in that case the log line drops the retry
				// suffix.
				String library = linkError.a();
				Log.e("SoLoader", "Reunpacking BackupSoSources due to " + unsatisfiedLinkError + (library == null ? "" : ", retrying for specific library " + library));
				// Sources are reunpacked in array order, and only those of type c. The first one
				// that throws stops the loop with false, so later sources are left untouched.
				for (w soSource : soSources) {
					if (soSource instanceof com.facebook.soloader.c) {
						c0 backupSource = (com.facebook.soloader.c) soSource;
						try {
							Log.e("SoLoader", "Runpacking BackupSoSource " + "BackupSoSource");
							backupSource.d(2);
						} catch (Exception exception) {
							Log.e("SoLoader", "Encountered an exception while reunpacking BackupSoSource BackupSoSource for library " + library + ": ", exception);
							return false;
						}
					}
				}
				// True is returned even when no source was of type c and nothing was reunpacked.
				return true;
			}
		}
		return false;
	}

	@Override
	public String d() {
		return "";
	}

	@Override
	public String e() {
		return "";
	}

	@Override
	public String f() {
		return "";
	}

	@Override
	public NetworkType j() {
		return NetworkType.MOBILE;
	}

	@Override
	public String k() {
		return "";
	}

	@Override
	public String m() {
		return "";
	}

	@Override
	public String o() {
		return "";
	}

	@Override
	public String p() {
		return "";
	}

	@Override
	public void r(ViewProvider viewProvider, Context context) {
	}

	@Override
	public void flush() {
	}

	@Override
	public void release() {
	}

	@Override
	public String v() {
		return "";
	}

	@Override
	public String w() {
		return "";
	}

	@Override
	public Integer x() {
		return null;
	}

	@Override
	public com.datadog.android.rum.internal.instrumentation.gestures.d y() {
		// A new instance is created on every call.
		return new PlatformBridge(3);
	}

	@Override
	public List z() {
		return CollectionsKt.emptyList();
	}

	@Override
	public String encode(byte[] bytes) {
		// Malformed UTF-8 sequences become replacement characters rather than raising an error.
		return new String(bytes, StandardCharsets.UTF_8);
	}

	@Override
	public void register(com.datadog.android.core.internal.persistence.file.advanced.c callback) {
	}

	@Override
	public void unregister(com.datadog.android.core.internal.persistence.file.advanced.c callback) {
	}

	@Override
	public boolean shouldSkip(NetworkSettledResourceContext context) {
		return false;
	}

	@Override
	public ResultHandler resultHandlerFor(ResponseContext responseContext) {
		return null;
	}

	public static void selectKeyStore(UcsKeyStoreProvider provider) {
		// The provider maps to ANDROID_KEYSTORE when its name equals that constant's provider
		// name, and to the other store type otherwise. The helper is rebuilt only when it is
		// missing or its store type differs, so repeated calls with the same kind of provider keep
		// the existing instance.
		if (keyStoreHelper == null || (CryptoConfig) keyStoreHelper.storeType != (TextUtils.equals(provider.getName(), CryptoConfig.ANDROID_KEYSTORE.getProviderName()) ? CryptoConfig.ANDROID_KEYSTORE : CryptoConfig.HUAWEI_KEYSTORE)) {
			CryptoConfig storeType = TextUtils.equals(provider.getName(), CryptoConfig.ANDROID_KEYSTORE.getProviderName()) ? CryptoConfig.ANDROID_KEYSTORE : CryptoConfig.HUAWEI_KEYSTORE;
			keyStoreHelper = new KeyStoreHelper(storeType);
		}
	}

	public void ensureRootKey() throws UcsKeyStoreException {
		try {
			// Returning early makes repeated calls harmless once the alias exists.
			if (keyStoreHelper.containsAlias("ucs_ec_alias_rootKey")) {
				SdkUtils.logInfo("KeyStoreManager", "the alias exists");
				return;
			}
		} catch (KfsException exception) {
			SdkUtils.logError("KeyStoreManager", "containsAlias failed, " + exception.getMessage());
			throw new UcsKeyStoreException("containsAlias failed , exception " + exception.getMessage());
		}

		try {
			// Generates a 256-bit signing key pair under the same alias that the check above uses.
			// A KfsException from either step is logged and rethrown as UcsKeyStoreException,
			// carrying only its message.
			keyStoreHelper.generateKeyPair(new KeyGenParameters("ucs_ec_alias_rootKey", 256, KeyPurpose.PURPOSE_SIGN));
		} catch (KfsException exception) {
			SdkUtils.logError("KeyStoreManager", "generateKeyPair failed, " + exception.getMessage());
			throw new UcsKeyStoreException("generateKeyPair failed , exception " + exception.getMessage());
		}
	}

	public Certificate[] getRootKeyCertificateChain() throws UcsKeyStoreException {
		try {
			// Reads the chain for the alias that ensureRootKey creates, so it is meant to be
			// called after that method.
			return keyStoreHelper.getCertificateChain("ucs_ec_alias_rootKey");
		} catch (KfsException exception) {
			SdkUtils.logError("KeyStoreManager", "getCertificateChain failed, " + exception.getMessage());
			throw new UcsKeyStoreException("getCertificateChain failed , exception " + exception.getMessage());
		}
	}

	public static AddAddressWithLocationFormFragment newAddAddressFragment(double latitude, double longitude, ShortAddress shortAddress, Address address, boolean goToCart, boolean fromDeliveryPreferencesDialog, boolean isSaveRegion, boolean fromServiceSelection, boolean fromBanner, boolean fromDeeplink, int defaultsMask) {
		// Bits of the mask select the default value for the optional flags
		if ((defaultsMask & 64) != 0) {
			isSaveRegion = false;
		}

		if ((defaultsMask & 128) != 0) {
			fromServiceSelection = false;
		}

		if ((defaultsMask & 256) != 0) {
			fromBanner = false;
		}

		AddAddressWithLocationFormFragment addAddressWithLocationFormFragment = new AddAddressWithLocationFormFragment();
		Bundle arguments = new Bundle();
		arguments.putDouble("ARG_LATITUDE", latitude);
		arguments.putDouble("ARG_LONGITUDE", longitude);
		arguments.putSerializable("ARG_SHORT_ADDRESS", shortAddress);
		arguments.putSerializable("ARG_ADDRESS", address);
		// goToCart, fromDeliveryPreferencesDialog and fromDeeplink have no mask bit, so they are
		// stored exactly as given.
		arguments.putBoolean("ARG_GO_TO_CART", goToCart);
		arguments.putBoolean("ARG_IS_SAVE_REGION", isSaveRegion);
		arguments.putBoolean("ARG_IS_FROM_SERVICE_SELECTION", fromServiceSelection);
		arguments.putBoolean("ARG_IS_FROM_BANNER", fromBanner);
		arguments.putBoolean("ARG_FROM_DELIVERY_PREFERENCES_DIALOG_SCREEN", fromDeliveryPreferencesDialog);
		arguments.putBoolean("ARG_IS_FROM_DEEPLINK", fromDeeplink);
		addAddressWithLocationFormFragment.setArguments(arguments);
		return addAddressWithLocationFormFragment;
	}

	public static final boolean isNotClassFile(FilePath path) {
		// The comparison ignores case, so "A.CLASS" counts as a class file and yields false.
		return !StringsKt.endsWith(path.getName(), ".class", true);
	}

	public static FilePath relativizePath(FilePath path, FilePath base) {
		String basePath = base.bytes.utf8();
		FilePath root = j_2.d;
		// When the path does not start with the base text, removePrefix leaves it whole. For
		// example, base "/a" and path "/a\b" give "\b", which the replace turns into "/b".
		String relative = StringsKt.removePrefix(path.bytes.utf8(), basePath).replace('\\', '/');
		// The relative text is resolved against the fixed root, not against the base.
		return root.resolve(relative);
	}
}
