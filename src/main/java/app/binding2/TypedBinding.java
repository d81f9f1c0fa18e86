/*
 * Packs many unrelated roles into one class that carries two untyped slots, item and item2, plus
 * an int kind. Each constructor fixes kind and fills the slots for one role. After construction
 * only getRoot reads kind. Every other method simply casts item and item2 to the types its own
 * role needs. So the constructor that was used decides which methods can work, and calling a
 * method meant for another role ends in ClassCastException or a null dereference.
 */
package app.binding2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.sdkutil.PermissionUtil;
import app.sdkutil.SdkExecutors;
import app.timestamp.ComponentContainer;

import appcontext.AppContext;

import cache.Getter;
import cache.Tracker;

import kotlin.jvm.functions.Function1;

import cellinfo.CellInfoCallback;

import com.fentavio.peltedor.PeltedorView;
import com.facebook.share.model.ShareContent;
import com.facebook.soloader.NoBaseApkException;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.zxing.NotFoundException;
import com.branotra.sm.ui.cms.dynamicpagepart.DynamicPagePartSlider;
import com.branotra.sm.ui.cms.dynamicpagepart.HeroProductCardView;
import com.branotra.sm.ui.common.StatusProgressView;
import com.branotra.sm.ui.home.activity.Failures;
import com.branotra.sm.ui.orderdetail.ordertrack.FoodOrderTrackView;
import com.branotra.sm.view.ShowMoreTextView;

import descriptors.TypeNames;
import detector.MatrixReader;
import errors.ErrorReporter;
import events.EventListener;
import geometry.Vec2;
import installation.InstallationData;
import kotlin.Pair;
import logging.Log2;
import matrix.BitMatrix;
import params.ParamList;
import recovery.LinkErrorRecovery;
import resource.Response;
import resutil.ResourceUtils;
import scan.ScanCallback;
import share.ParamsProvider;
import share.ShareSource;
import shareparams.ShareBundles;
import signature.MethodDescriptor;
import signature.SignatureBuilder;
import signature.TypeDescriptor;
import strings.Concat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;

// One class serving many roles; kind selects which one and what item and item2 hold.
public final class TypedBinding implements ViewBinding, Getter, ParamsProvider, LinkErrorRecovery {
    /**
     * First slot. Depending on the constructor it holds a view, a Getter, a ConcurrentHashMap of
     * ids, a Context, a BitMatrix, a class name, a share source, or the File that getFile creates
     * lazily.
     */
    public Object item;
    /**
     * Second slot, paired with item. It can hold a Tracker, an AtomicInteger counter, a
     * TelephonyManager, a ComponentContainer, a registry, a MatrixReader or share content.
     */
    public Object item2;
    public final int kind;

    /**
     * Sets only kind. The flag is not read, and item and item2 stay null until something assigns
     * them through the public fields.
     */
    public TypedBinding(int kind, boolean flag) {
        this.kind = kind;
    }

    public TypedBinding(Object item) {
        this.kind = 19;
        this.item = item;
        // Stores the thread that ran this constructor alongside the item, under kind 19.
        this.item2 = Thread.currentThread();
    }

    public TypedBinding(BitMatrix matrix) throws NotFoundException {
        this.kind = 18;
        this.item = matrix;
        // Kind 18. isValid and countTransitions read the matrix from item, and item2 keeps a
        // MatrixReader built over the same matrix.
        this.item2 = new MatrixReader(matrix);
    }

    public TypedBinding(FoodOrderTrackView foodOrderTrackView, StatusProgressView statusProgressView, MaterialButton materialButton, MaterialButton materialButton2) {
        // Kind 16, and the two buttons are not stored. getRoot has no case for 16, so it falls to
        // the default branch and returns item cast to FoodOrderTrackView.
        this.kind = 16;
        this.item = foodOrderTrackView;
        this.item2 = statusProgressView;
    }

    public TypedBinding(int kind) {
        this.kind = kind;
        switch (kind) {
            case 29:
                {
                    Context context = AppContext.get();
                    this.item = context;
                    // The "phone" service is the TelephonyManager. If the lookup gives anything
                    // else, item2 stays null and scanCellInfo tries the lookup again later.
                    Object systemService = context.getSystemService("phone");
                    if (systemService instanceof TelephonyManager) {
                        this.item2 = (TelephonyManager) systemService;
                    }
                    return;
                }
            default:
                // Any kind other than 29 gets an empty concurrent map and a counter starting at 0,
                // which idFor uses to hand out ids.
                this.item = new ConcurrentHashMap<>();
                this.item2 = new AtomicInteger(0);
                return;
        }
    }

    public TypedBinding(ComponentContainer container) {
        this.kind = 23;
        // item is left null on purpose, so the first getFile call builds the persisted file path
        // from this container.
        this.item2 = container;
    }

    public TypedBinding(int i, Object first, Object second) {
        this.kind = i;
        this.item = first;
        // A general constructor. The inflate helpers use it to build kinds 6 and 9 with the root
        // view in item.
        this.item2 = second;
    }

    public TypedBinding(SignatureRegistry registry, String className) {
        this.kind = 28;
        // Kind 28. addFunction reads the class name from item and writes finished signatures into
        // the registry's map in item2.
        this.item2 = registry;
        this.item = className;
    }

    public TypedBinding(BindingWrapper binding) {
        this.kind = 27;
        Context context = (Context) binding.holder;
        // Detects the development platform. A zero id is treated as "no such string resource". In
        // that case the constructor checks for a bundled asset instead; if neither exists, both
        // slots end up null.
        int stringId = ResourceUtils.getIdentifier(context, "com.google.firebase.crashlytics.unity_version", "string");
        if (stringId != 0) {
            this.item = "Unity";
            String version = context.getResources().getString(stringId);
            this.item2 = version;
            String message = Concat.concat("Unity Editor version is: ", version);
            // Level 2 is verbose, so the message is built either way but is logged only when
            // verbose logging is enabled for this tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
        } else {
            if (context.getAssets() != null) {
                try {
                    // Only whether the asset opens matters, so the stream is closed at once. An
                    // IOException skips the platform assignment and falls through to setting both
                    // slots to null.
                    InputStream stream = context.getAssets().open("flutter_assets/NOTICES.Z");
                    if (stream != null) {
                        stream.close();
                    }
                    this.item = "Flutter";
                    this.item2 = null;
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null);
                    }
                    return;
                } catch (IOException e2) {
                }
            }
            this.item = null;
            this.item2 = null;
        }
    }

    public static ParamList toParamList(List list) {
        // An empty list returns the shared EMPTY instance rather than a new ParamList. A null list
        // throws NullPointerException at isEmpty.
        if (list.isEmpty()) {
            return ParamList.EMPTY;
        }
        return new ParamList(list);
    }

    public static TypedBinding inflateProductHeaders(LayoutInflater inflater, ViewGroup parent) {
        // The layout is inflated without attaching to parent, so the caller adds the view itself.
        // A root of another class fails at the cast. The root fills both slots, and kind 6 makes
        // getRoot return it as a LinearLayoutCompat.
        View view = inflater.inflate(LayoutIds.item_product_headers, parent, false);
        if (view != null) {
            LinearLayoutCompat root = (LinearLayoutCompat) view;
            return new TypedBinding(6, root, root);
        }
        ErrorReporter.report("rootView");
        return null;
    }

    public static TypedBinding inflateTrendKeywords(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(LayoutIds.item_trend_keywords, parent, false);
        int chipTrendyKeywords = ViewIds.chipTrendyKeywords;
        // The chip is searched beneath the inflated root. When it is missing, the error is
        // reported with the id's resource name and null is returned. Otherwise the ChipGroup root
        // goes in item for getRoot case 9, and the chip goes in item2.
        Chip chip = (Chip) ViewBindings.findChildViewById(view, chipTrendyKeywords);
        if (chip != null) {
            return new TypedBinding(9, (ChipGroup) view, chip);
        }
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(chipTrendyKeywords)));
        return null;
    }

    // Moves the point one unit further away from the given centre on both axes.
    public static Vec2 moveAway(Vec2 point, float centerX, float centerY) {
        float x = point.x;
        float y = point.y;
        // A coordinate equal to the centre moves in the positive direction. For example, point
        // (3,5) with centre (4,4) gives x 3<4 → 2 and y 5≥4 → 6, so the result is (2,6).
        float newX = x < centerX ? x - 1.0F : x + 1.0F;
        float newY = y < centerY ? y - 1.0F : y + 1.0F;
        return new Vec2(newX, newY);
    }

    public static Vec2 shiftToward(Vec2 from, Vec2 to, int divisor) {
        float toX = to.x;
        float fromX = from.x;
        // Moves from toward to by 1/(divisor+1) of the gap on each axis. For example, from (0,0)
        // to (9,3) with divisor 2 gives steps 3 and the result (3,1). A divisor of -1 makes steps
        // 0, so the float division yields Infinity or NaN.
        float steps = divisor + 1;
        float toY = to.y;
        float fromY = from.y;
        return new Vec2(fromX + (toX - fromX) / steps, fromY + (toY - fromY) / steps);
    }

    @Override
    public Bundle getBundle() {
        // Share role: item must be a ShareSource, whose id is passed together with the
        // ShareContent held in item2.
        return ShareBundles.create(((ShareSource) this.item).getId(), (ShareContent) this.item2, false);
    }

    @Override
    public Response put(Object key, Response value) {
        ((Tracker) this.item2).onRequest(key);
        return ((Getter) this.item).put(key, value);
    }

    @Override
    public boolean recover(UnsatisfiedLinkError error, com.facebook.soloader.w[] soSources) {
        // Recovery checks only that the base APK path from the application info exists. If it is
        // missing, the object in item2 appends to the message, and NoBaseApkException is thrown
        // with the original link error as its cause.
        String sourceDir = ((Context) this.item).getApplicationInfo().sourceDir;
        if (!new File(sourceDir).exists()) {
            StringBuilder builder = Concat.newBuilder("Base apk does not exist: ", sourceDir, ". ");
            ((com.datadog.android.core.internal.system.m) this.item2).p(builder);
            throw new NoBaseApkException(builder.toString(), error);
        }
        Log.w("soloader.recovery.CheckBaseApkExists", "Base apk exists: " + sourceDir);
        // The only normal exit returns false, so this check never reports that it recovered the
        // link error itself.
        return false;
    }

    // Builds the method descriptor from the collected parameter and return types and registers it.
    public void addFunction(String name, String returnType, Function1 buildArgs) {
        Map signatures = (LinkedHashMap) ((SignatureRegistry) this.item2).signatures;
        SignatureBuilder signatureBuilder = new SignatureBuilder(this, name, returnType);
        // buildArgs fills the builder's parameter list and return type before anything is read
        // from it. The parameters keep their order, and that order is used both for the signature
        // text and for the descriptors.
        buildArgs.invoke(signatureBuilder);
        String className = (String) this.item;
        ArrayList parameters;
        // collectionSizeOrDefault sizes the list to the parameter count, falling back to 10 when
        // the value is not a collection.
        ArrayList parameterNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameters = signatureBuilder.parameters, 10));
        for (Pair parameter : (ArrayList<Pair>) parameters) {
            parameterNames.add((String) parameter.getFirst());
        }
        String returnName = (String) signatureBuilder.returnType.getFirst();
        // Parameter names are joined with no separator after each passes through
        // TypeNames.INSTANCE. A return name longer than one character is wrapped as L...;, so
        // "java/lang/String" becomes "Ljava/lang/String;", while a single-character name such as
        // "V" stays as it is.
        String signature = androidx.compose.foundation.text.modifiers.Outlines.join('.', className,
                new StringBuilder().append(name).append('(')
                .append(CollectionsKt.joinToString(parameterNames, "", "", "", -1, "...", TypeNames.INSTANCE)).append(')')
                .append(returnName.length() > 1 ? "L" + returnName + ';' : returnName).toString());
        TypeDescriptor returnDescriptor = (TypeDescriptor) signatureBuilder.returnType.getSecond();
        ArrayList parameterDescriptors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameters, 10));
        for (Pair parameter : (ArrayList<Pair>) parameters) {
            parameterDescriptors.add((TypeDescriptor) parameter.getSecond());
        }
        MethodDescriptor descriptor = new MethodDescriptor(returnDescriptor, parameterDescriptors, signatureBuilder.qualifiers);
        Pair entry = new Pair(signature, descriptor);
        // The map put replaces any earlier descriptor registered under the same signature, and the
        // LinkedHashMap keeps first-insertion order.
        signatures.put(entry.getFirst(), entry.getSecond());
    }

    public File getFile() {
        // Double-checked lazy creation under this object's monitor. The first call builds
        // filesDir/PersistedInstallation.<key>.json from the container in item2, and later calls
        // return the same File from item.
        if ((File) this.item == null) {
            synchronized (this) {
                if ((File) this.item == null) {
                    ComponentContainer container = (ComponentContainer) this.item2;
                    container.checkState();
                    File filesDir = container.context.getFilesDir();
                    String fileName = "PersistedInstallation." + ((ComponentContainer) this.item2).getPersistenceKey() + ".json";
                    this.item = new File(filesDir, fileName);
                }
            }
        }
        return (File) this.item;
    }

    public int idFor(String key) {
        // The first lookup runs without a lock. On a miss the method locks the map and checks
        // again, so two threads asking for the same new key get the same id. Ids count up in
        // first-request order: asking for "a", "b", "a" returns 0, 1, 0. A null key throws
        // NullPointerException from ConcurrentHashMap.get.
        ConcurrentHashMap ids = (ConcurrentHashMap) this.item;
        Integer existing = (Integer) ids.get(key);
        if (existing != null) {
            return existing;
        }
        int intValue;
        synchronized (ids) {
            Integer current = (Integer) ids.get(key);
            if (current != null) {
                intValue = current;
            } else {
                intValue = ((AtomicInteger) this.item2).getAndIncrement();
                ids.putIfAbsent(key, intValue);
            }
        }
        return intValue;
    }

    @Override
    public Response get(Object key) {
        // The Getter's answer is returned unchanged. A null response counts as a miss on the
        // Tracker, and anything else counts as a hit.
        Response response = ((Getter) this.item).get(key);
        Tracker tracker = (Tracker) this.item2;
        if (response == null) {
            tracker.onMiss(key);
            return response;
        }
        tracker.onHit(key);
        return response;
    }

    @Override
    public Bundle getParameters() {
        // Same inputs as getBundle, but built through createParameters.
        return ShareBundles.createParameters(((ShareSource) this.item).getId(), (ShareContent) this.item2, false);
    }

    @Override
    public View getRoot() {
        // Returns item cast to the view class for each kind 0 to 15. Any other kind, including 16,
        // takes the FoodOrderTrackView cast. An item of another class throws ClassCastException,
        // and a null item returns null. For example, inflateTrendKeywords builds kind 9, which
        // returns its ChipGroup.
        switch (this.kind) {
            case 0:
                return (PeltedorView) this.item;
            case 1:
                return (RecyclerView) this.item;
            case 2:
                return (DynamicPagePartSlider) this.item;
            case 3:
                return (LinearLayoutCompat) this.item;
            case 4:
                return (HeroProductCardView) this.item;
            case 5:
                return (TextView) this.item;
            case 6:
                return (LinearLayoutCompat) this.item;
            case 7:
                return (ShowMoreTextView) this.item;
            case 8:
                return (FrameLayout) this.item;
            case 9:
                return (ChipGroup) this.item;
            case 10:
                return (ConstraintLayout) this.item;
            case 11:
                return (ConstraintLayout) this.item;
            case 12:
                return (ConstraintLayout) this.item;
            case 13:
                return (MaterialCardView) this.item;
            case 14:
                return (ConstraintLayout) this.item;
            case 15:
                return (MaterialCardView) this.item;
            default:
                return (FoodOrderTrackView) this.item;
        }
    }

    public void save(InstallationData installationData) {
        try {
            JSONObject object = new JSONObject();
            object.put("Fid", installationData.fid);
            object.put("Status", com.airbnb.lottie.y.c(installationData.registrationStatus));
            object.put("AuthToken", installationData.authToken);
            object.put("RefreshToken", installationData.refreshToken);
            object.put("TokenCreationEpochInSecs", installationData.tokenCreationEpochInSecs);
            object.put("ExpiresInSecs", installationData.expiresInSecs);
            object.put("FisError", installationData.fisError);
            ComponentContainer container = (ComponentContainer) this.item2;
            container.checkState();
            // The JSON is written to a temporary file in the same directory first, and the target
            // file is replaced only after the full content has been written and the stream closed.
            File tmpFile = File.createTempFile("PersistedInstallation", "tmp", container.context.getFilesDir());
            try (FileOutputStream fileOutputStream = new FileOutputStream(tmpFile)) {
                fileOutputStream.write(object.toString().getBytes("UTF-8"));
            }
            // A failed rename throws IOException. Like any JSON or write failure, it ends in the
            // empty catch, so the method returns normally and the previous file stays where it
            // was.
            if (!tmpFile.renameTo(getFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException e) {
        }
    }

    public boolean isValid(Vec2 point) {
        float x = point.x;
        if (x >= 0.0F) {
            BitMatrix bitMatrix = (BitMatrix) this.item;
            // Accepts x from 0 to width-1 inclusive and y above 0 up to height-1. For example,
            // with width 10, x 9 is valid, x 9.5 is not, and y 0 is rejected.
            if (x <= bitMatrix.width - 1) {
                float y = point.y;
                if (y > 0.0F && y <= bitMatrix.height - 1) {
                    return true;
                }
            }
        }
        return false;
    }

    public void onMessage(int id, Bundle extras) {
        Locale locale = Locale.US;
        String message = "Analytics listener received message. ID: " + id + ", Extras: " + extras;
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        // Messages without a "name" extra are only logged. A missing "params" bundle is replaced
        // by an empty one so the routing below can still read it.
        String name = extras.getString("name");
        if (name != null) {
            Bundle params = extras.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }
            EventListener listener;
            // An "_o" value of "clx" sends the event to the receiver in item; anything else,
            // including a missing value, goes to item2. If the chosen listener is null, the event
            // is dropped.
            if ("clx".equals(params.getString("_o"))) {
                listener = (ClxEventReceiver) this.item;
            } else {
                listener = (ScanCallback) this.item2;
            }
            if (listener != null) {
                listener.onEvent(name, params);
            }
        }
    }

    public InstallationData load() {
        ByteArrayOutputStream dst = new ByteArrayOutputStream();
        byte[] data = new byte[16384];
        JSONObject jSONObject;
        try {
            // Reads the whole file in 16384-byte chunks and parses it only when read returns -1. A
            // missing file, read failure or bad JSON leaves an empty object, so every field falls
            // back to its default of null or 0.
            try (FileInputStream fileInputStream = new FileInputStream(getFile())) {
                while (true) {
                    int bytesRead = fileInputStream.read(data, 0, 16384);
                    if (bytesRead < 0) {
                        jSONObject = new JSONObject(dst.toString());
                        break;
                    }
                    dst.write(data, 0, bytesRead);
                }
            }
        } catch (IOException | JSONException e) {
            jSONObject = new JSONObject();
        }
        String fid = jSONObject.optString("Fid", null);
        int status = jSONObject.optInt("Status", 0);
        String authToken = jSONObject.optString("AuthToken", null);
        String refreshToken = jSONObject.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = jSONObject.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = jSONObject.optLong("ExpiresInSecs", 0L);
        String fisError = jSONObject.optString("FisError", null);
        int defaultStatus = InstallationData.DEFAULT_STATUS;
        byte setFlags = (byte) ((byte) (0 | 2) | 1);
        // The stored status number indexes an array returned by the call on the line below. When
        // the entry is 0, the method reports "Null registrationStatus" and returns null.
        int registrationStatus = com.airbnb.lottie.y.d(5)[status];
        if (registrationStatus != 0) {
            byte flags = (byte) ((byte) (setFlags | 2) | 1);
            if (flags == 3 && registrationStatus != 0) {
                // Note the argument order: expiresInSecs comes before tokenCreationEpochInSecs,
                // which is the reverse of their order in the file.
                return new InstallationData(fid, registrationStatus, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError);
            }
            StringBuilder missing = new StringBuilder();
            if (registrationStatus == 0) {
                missing.append(" registrationStatus");
            }
            if ((flags & 1) == 0) {
                missing.append(" expiresInSecs");
            }
            if ((flags & 2) == 0) {
                missing.append(" tokenCreationEpochInSecs");
            }
            Failures.fail(Concat.join(missing, "Missing required properties:"));
            return null;
        }
        ErrorReporter.report("Null registrationStatus");
        return null;
    }

    // Walks a Bresenham line between the points and counts colour changes in the matrix.
    public int countTransitions(Vec2 from, Vec2 to) {
        int fromX = (int) from.x;
        int fromY = (int) from.y;
        int toX = (int) to.x;
        BitMatrix bitMatrix = (BitMatrix) this.item;
        int height = bitMatrix.height;
        int xStep = 1;
        // Only toY is clamped to the last row; toX is used as given.
        int toY = Math.min(height - 1, (int) to.y);
        int distanceY = Math.abs(toY - fromY);
        int distanceX = Math.abs(toX - fromX);
        int transitions = 0;
        int steep;
        if (distanceY > distanceX) {
            steep = 1;
        } else {
            steep = 0;
        }
        // For lines steeper than 45 degrees the axes are swapped, so the loop always steps along
        // the longer axis. Every matrix read swaps the coordinates back.
        if (steep != 0) {
            int swapX = fromX;
            fromX = fromY;
            fromY = swapX;
            int swapTo = toX;
            toX = toY;
            toY = swapTo;
        }
        int deltaX = Math.abs(toX - fromX);
        int deltaY = Math.abs(toY - fromY);
        int error = -deltaX / 2;
        int yStep = fromY < toY ? 1 : -1;
        if (fromX >= toX) {
            xStep = -1;
        }
        boolean previous = bitMatrix.get(steep != 0 ? fromY : fromX, steep != 0 ? fromX : fromY);
        // The loop stops before reaching toX, so the end point itself is never read. For example,
        // from (0,0) to (4,0) with row bits false, false, true, true at x 0 to 3, the count rises
        // once at x 2 and the method returns 1.
        for (; fromX != toX; fromX += xStep) {
            boolean current = bitMatrix.get(steep != 0 ? fromY : fromX, steep != 0 ? fromX : fromY);
            if (current != previous) {
                transitions++;
                previous = current;
            }
            error += deltaY;
            if (error > 0) {
                // When the error term calls for a step in y but fromY already equals toY, the walk
                // ends early with the count so far.
                if (fromY == toY) {
                    return transitions;
                }
                fromY += yStep;
                error -= deltaX;
            }
        }
        return transitions;
    }

    public void scanCellInfo(ScanCallback callback) {
        Context context = (Context) this.item;
        // The TelephonyManager is fetched here if the constructor could not get one. If it is
        // still unavailable, the method logs and returns without calling callback.
        if ((TelephonyManager) this.item2 == null) {
            Object systemService = context.getSystemService("phone");
            if (!(systemService instanceof TelephonyManager)) {
                Log2.log("CellScanManager", "telephonyManager is null");
                return;
            }
            this.item2 = (TelephonyManager) systemService;
        }
        // On API 29 and above, the method needs fine location permission and otherwise returns
        // without calling callback. It asks for an asynchronous update on the shared executor, and
        // if that request throws, it falls back to a synchronous getAllCellInfo.
        if (Build.VERSION.SDK_INT >= 29) {
            if (!PermissionUtil.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION")) {
                Log2.log("CellScanManager", "do not ACCESS_FINE_LOCATION");
                return;
            }
            try {
                ((TelephonyManager) this.item2).requestCellInfoUpdate((ThreadPoolExecutor) SdkExecutors.INSTANCE.executor, new CellInfoCallback(callback));
                return;
            } catch (Exception e) {
                Log2.log("CellScanManager", "requestCellInfoUpdate exception");
                callback.onCellInfo(((TelephonyManager) this.item2).getAllCellInfo());
                return;
            }
        }
        // Below API 29 there is no update request, so the cached cell info is passed to callback
        // directly.
        callback.onCellInfo(((TelephonyManager) this.item2).getAllCellInfo());
    }
}
