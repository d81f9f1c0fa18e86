/*
 * One class plays several unrelated roles, chosen by the constructor used. It can be a view
 * binding whose root getRoot returns, or a crypto provider that builds encrypt and decrypt
 * handlers from stored keys. It can also render an inflated text bubble to a bitmap, or track the
 * time from an action recorded for a previous view to the next view's start. Other roles are
 * holding short-array tables for a coder and guarding an item list with a lock. The five Object
 * slots hold different types per role, and each method casts them to what its role's constructor
 * stored, so calling it on an instance built for another role throws ClassCastException.
 */
package ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.crypto.CryptoConfig;
import app.crypto.CryptoHandler;
import app.crypto.CryptoKeyProvider;
import app.crypto.CryptoProvider;
import app.crypto.DecryptHandler;
import app.crypto.EncryptHandler;
import app.codec.CodecSource;
import app.codec.ShortCoder;
import errors.ErrorReporter;
import app.event.parse.OsParser;
import app.log.LogCategory;
import app.log.Logger2;
import app.metrics.MetricsEvent;
import app.metrics.MetricsReporter;
import app.metrics.SamplingReporter;
import app.resources.ViewIds;
import app.ui.bubble.BubbleStyle;
import app.ui.items.ListItem;
import mapsutils.BubbleIds;
import mapsutils.BubbleLayouts;
import mapsutils.BubbleStyles;
import pageindicator.DelayedTask;

import com.datadog.android.rum.internal.metric.m;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.google.maps.android.ui.RotationLayout;
import com.huawei.wisesecurity.kfs.exception.CryptoException;
import com.branotra.sm.view.CompanyToolbar;

import java.io.IOException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

import javax.crypto.spec.OAEPParameterSpec;

import kotlin.collections.v;

public final class BindingHolder implements CryptoProvider, ViewBinding {

    /**
     * Fixed per constructor: 0 for no-arg, 1 metrics, 2 bubble, 3 crypto, 6 and 17 for the typed
     * view constructors, and 22 for codec; bind passes 20. getRoot switches on it.
     */
    public final int layoutType;

    public static BindingHolder instance;
    public final Object root;
    public final Object holder;
    public Object container;
    public Object extra;
    public Object label;

    /**
     * Item-list role: root is a plain lock object and container the list it guards. holder is a
     * Handler on the main looper, and extra a DelayedTask built with this instance.
     */
    public BindingHolder() {
        super();
        this.layoutType = 0;
        this.root = new Object();
        this.extra = new DelayedTask(this, 8);
        this.container = new ArrayList();
        this.label = new ArrayList();
        this.holder = new Handler(Looper.getMainLooper());
    }

    /**
     * Stores the five slots exactly as given. bind uses this with layoutType 20: card as root, the
     * two images as holder and container, the two texts as label and extra.
     */
    public BindingHolder(
            Object root,
            Object holder,
            Object container,
            Object label,
            Object extra,
            int layoutType
    ) {
        super();
        this.layoutType = layoutType;
        this.root = root;
        this.holder = holder;
        this.container = container;
        this.label = label;
        this.extra = extra;
    }

    /**
     * Crypto role: holder keeps the config, root the key provider, container the private key and
     * label the public key. extra holds the OAEP spec used by both handlers. Either key may be
     * null; the matching handler getter then throws.
     */
    public BindingHolder(CryptoConfig cryptoConfig, CryptoKeyProvider cryptoKeyProvider, PrivateKey privateKey, PublicKey publicKey, OAEPParameterSpec oaepParameterSpec) {
        super();
        this.layoutType = 3;
        this.holder = cryptoConfig;
        this.root = cryptoKeyProvider;
        this.container = privateKey;
        this.label = publicKey;
        this.extra = oaepParameterSpec;
    }

    /**
     * Codec role: root holds the two codes read with readFlag, holder and container hold 16 rows
     * of 8 codes each, and label holds 256 codes. computeEncodedSize and clearBuffers rely on
     * these shapes.
     */
    public BindingHolder(CodecSource codecSource) {
        super();
        this.layoutType = 22;
        this.extra = codecSource;
        this.root = new short[2];
        this.holder = new short[16][8];
        this.container = new short[16][8];
        this.label = new short[256];
    }

    /**
     * Bubble role: inflates the bubble layout without a parent. holder keeps the top ViewGroup,
     * container its first child as a RotationLayout, and label the text view; extra stays null
     * until setContentView. holder must be assigned before setBubbleBackground runs, because that
     * method casts it.
     */
    public BindingHolder(Context context) {
        super();
        this.layoutType = 2;
        this.root = context;
        BubbleStyle bubbleDrawable = new BubbleStyle(context);
        Object inflated = LayoutInflater.from(context).inflate(BubbleLayouts.amu_text_bubble, null);
        ViewGroup viewGroup = (ViewGroup) inflated;
        this.holder = viewGroup;
        View child = (RotationLayout) viewGroup.getChildAt(0);
        this.container = child;
        TextView textView = (TextView) child.findViewById(BubbleIds.amu_text);
        this.label = textView;
        bubbleDrawable.color = -1;
        this.setBubbleBackground((Drawable) bubbleDrawable);
        int textAppearance = BubbleStyles.amu_Bubble_TextAppearance_Dark;
        // label is read back and null-checked, since findViewById above can return null when the
        // layout lacks the text id.
        TextView tv = (TextView) this.label;
        if (tv != null) {
            tv.setTextAppearance(context, textAppearance);
        }
    }

    /**
     * Metrics role: root is the logger, and container the reporter, which may be null
     * (getViewMetric then reports DISABLED). label maps a view name to the action recorded for it,
     * and extra maps a view name to its start time. Both maps keep insertion order.
     */
    public BindingHolder(Logger2 logger, MetricsReporter metricsReporter) {
        super();
        this.layoutType = 1;
        Object metric = new com.datadog.android.rum.internal.metric.interactiontonextview.a_2();
        this.root = logger;
        this.holder = (com.datadog.android.rum.internal.metric.interactiontonextview.a_2) metric;
        this.container = metricsReporter;
        this.label = new LinkedHashMap();
        this.extra = new LinkedHashMap();
    }

    /**
     * layoutType 17; the button argument is not stored, and the remaining views fill root, holder,
     * container, label and extra in order.
     */
    public BindingHolder(ConstraintLayout view, MaterialButton button, AppCompatImageView imageView, MaterialTextView textView, MaterialTextView textView2, MaterialTextView textView3) {
        super();
        this.layoutType = 17;
        this.root = view;
        this.holder = imageView;
        this.container = textView;
        this.label = textView2;
        this.extra = textView3;
    }

    /**
     * layoutType 6; the ViewStub argument is not stored, and the two image buttons sit in holder
     * and container.
     */
    public BindingHolder(ConstraintLayout view, ImageButton button, ImageButton button2, ViewStub viewStub, MaterialTextView textView, ConstraintLayout constraintLayout) {
        super();
        this.layoutType = 6;
        this.root = view;
        this.holder = button;
        this.container = button2;
        this.label = textView;
        this.extra = constraintLayout;
    }

    /**
     * Locks on root, so every other access to this list must hold the same lock; removing an item
     * that is not there leaves the list unchanged.
     */
    public final void removeItem(ListItem item) {
        synchronized (this.root) {
            ((ArrayList) this.container).remove(item);
        }
    }

    /**
     * If the first flag reads 0, returns the encoded size of holder row length plus 2. Else, if
     * the second flag reads 0, returns container row length plus 10. Otherwise returns the size of
     * the 256-entry label table plus 18. When either of the first two branches runs, length must
     * be 0 to 15. Example: first flag 0 and row 3 sizing to 5 give 7. IOException from the coder
     * propagates.
     */
    public final int computeEncodedSize(int length) throws IOException {
        CodecSource _cs = (CodecSource) this.extra;
        short[] lengthCodes = (short[]) this.root;
        ShortCoder coder = _cs.coder;
        int payloadBits;
        if (coder.readFlag(lengthCodes, 0) == 0) {
            payloadBits = coder.encodedSize(((short[][]) this.holder)[length]);
            return payloadBits + 2;
        }
        if (coder.readFlag(lengthCodes, 1) == 0) {
            payloadBits = coder.encodedSize(((short[][]) this.container)[length]);
            return payloadBits + 10;
        }
        int _codeBits = coder.encodedSize((short[]) this.label);

        return _codeBits + 18;

    }

    /**
     * Pairs the time from getTimeToNextView with a strategy id and a reason. The id is 1 without a
     * reporter, 2 for a SamplingReporter and 4 for any other reporter; the reason stays null when
     * a time was found.
     */
    public final m getViewMetric(String viewName) {
        Long timeToNextView = this.getTimeToNextView(viewName);
        MetricsReporter resolver = (MetricsReporter) this.container;
        int strategyId;
        if (resolver != null) {
            strategyId = !(resolver instanceof SamplingReporter) ? 4 : 2;
        } else {
            strategyId = 1;
        }

        com.datadog.android.rum.internal.metric.a_2 reason = null;
        // Without a time, the reason names the first missing piece. No reporter gives DISABLED, no
        // start time keeps UNKNOWN, and no previous view gives NO_PREVIOUS_VIEW. No action
        // recorded for that view gives NO_ACTION, a rejected submission NO_ELIGIBLE_ACTION, and
        // anything else, such as a non-positive gap, stays UNKNOWN.
        if (timeToNextView == null) {
            if (resolver == null) {
                reason = com.datadog.android.rum.internal.metric.a_2.DISABLED;
            } else {
                Long startTime = this.getViewStartTime(viewName);
                reason = com.datadog.android.rum.internal.metric.a_2.UNKNOWN;
                if (startTime != null) {
                    long startMs = startTime;
                    String prev = this.getPreviousView(viewName);
                    if (prev == null) {
                        reason = com.datadog.android.rum.internal.metric.a_2.NO_PREVIOUS_VIEW;
                    } else {
                        if (((LinkedHashMap) this.label).get(prev) == null) {
                            reason = com.datadog.android.rum.internal.metric.a_2.NO_ACTION;
                        } else {
                            // This submits another event through findEligibleAction, separate from
                            // the one made inside getTimeToNextView.
                            Object eligible = this.findEligibleAction(startMs, prev);
                            reason = (eligible == null) ? com.datadog.android.rum.internal.metric.a_2.NO_ELIGIBLE_ACTION : com.datadog.android.rum.internal.metric.a_2.UNKNOWN;
                        }
                    }
                }
            }
        }

        return new m(timeToNextView, strategyId, reason);
    }

    /**
     * Measures holder with an unspecified spec in both axes so it takes its natural size, lays it
     * out at the origin, and draws it into a transparent ARGB_8888 bitmap of that size. A measured
     * width or height of zero makes Bitmap.createBitmap throw.
     */
    public final Bitmap captureBitmap() {

        int WRAP = View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewGroup viewHolder = (ViewGroup) this.holder;
        viewHolder.measure(WRAP, WRAP);

        int dstW = viewHolder.getMeasuredWidth();
        int dstH = viewHolder.getMeasuredHeight();
        viewHolder.layout(0, 0, dstW, dstH);

        Bitmap bitmap = Bitmap.createBitmap(dstW, dstH, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0);

        Canvas canvas = new Canvas(bitmap);
        viewHolder.draw(canvas);
        return bitmap;
    }

    // Keeps at most 4 entries in each map.
    public final void trimEntries() {
        // Called first thing in getTimeToNextView, so both maps are bounded before any lookup
        // there.
        LinkedHashMap extras = (LinkedHashMap) this.extra;
        LinkedHashMap labels = (LinkedHashMap) this.label;

        while (labels.entrySet().size() > 4) {
            labels.entrySet().remove(
                    v.R((Iterable) labels.entrySet())
            );
        }

        for (; extras.entrySet().size() > 4; ) {
            extras.remove(
                    v.R((Iterable) extras.keySet())
            );
        }
    }

    /**
     * Resets every codec table. Both loops use holder's row count, relying on container having the
     * same 16 rows the codec constructor creates.
     */
    public final void clearBuffers() {

        short[][] headerRows = (short[][]) this.holder;
        short[] accum = (short[]) this.root;
        ShortCoder.clear(accum);

        for (int i = 0; i < headerRows.length; i++) {
            ShortCoder.clear(headerRows[i]);
        }

        for (int j = 0; j < headerRows.length; j++) {
            ShortCoder.clear(
                    ((short[][]) this.container)[j]);
        }

        ShortCoder.clear((short[]) this.label);
    }

    /**
     * Builds a CryptoHandler with last argument 0 from the config, private key and spec; the key
     * provider is attached to the option object. A null private key throws CryptoException before
     * any handler is made.
     */
    @Override
    public DecryptHandler getDecryptHandler() throws CryptoException {
        io.ktor.client.plugins.api.c options = new io.ktor.client.plugins.api.c(24);
        options.d_2 = (CryptoKeyProvider) this.root;

        PrivateKey privKey = (PrivateKey) this.container;
        if (privKey == null) throw new CryptoException("privateKey is invalid.");

        return new CryptoHandler((CryptoConfig) this.holder, privKey, options, (AlgorithmParameterSpec) this.extra, 0);
    }

    /**
     * Mirrors getDecryptHandler but uses the public key from label and last argument 1; a null
     * public key throws CryptoException.
     */
    @Override
    public EncryptHandler getEncryptHandler() throws CryptoException {
        io.ktor.client.plugins.api.c options = new io.ktor.client.plugins.api.c(24);
        options.d_2 = (CryptoKeyProvider) this.root;

        PublicKey pubKey = (PublicKey) this.label;
        if (pubKey == null) throw new CryptoException("publicKey is invalid.");

        return new CryptoHandler((CryptoConfig) this.holder, pubKey, options, (AlgorithmParameterSpec) this.extra, 1);
    }

    /**
     * Every branch returns the same root object; the case only fixes the cast, so root must be the
     * view type listed for this layoutType. Unlisted values, such as 0 to 3 and 22, fall to the
     * ConstraintLayout cast.
     */
    @Override
    public View getRoot() {
        switch (this.layoutType) {
            case 11:
                return (LinearLayout) this.root;
            case 12:
                return (FrameLayout) this.root;
            case 7:
                return (ConstraintLayout) this.root;
            case 6:
                return (ConstraintLayout) this.root;
            case 13:
                return (MaterialCardView) this.root;
            case 10:
                return (ConstraintLayout) this.root;
            case 17:
                return (ConstraintLayout) this.root;
            case 8:
                return (MaterialCardView) this.root;
            case 16:
                return (ConstraintLayout) this.root;
            case 20:
                return (MaterialCardView) this.root;
            case 19:
                return (MaterialCardView) this.root;
            case 18:
                return (CompanyToolbar) this.root;
            case 9:
                return (ConstraintLayout) this.root;
            case 14:
                return (ConstraintLayout) this.root;
            case 15:
                return (MaterialCardView) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }

    /**
     * Returns the start time stored for viewName in extra. When none is stored it logs a
     * maintainer warning and still returns null, leaving callers to handle it.
     */
    public final Long getViewStartTime(String viewName) {
        Object startObj = ((LinkedHashMap) this.extra).get(viewName);

        if (startObj == null) {
            Logger2 log = (Logger2) this.root;
            com.datadog.android.rum.internal.metric.interactiontonextview.b_2 warnFactory = new com.datadog.android.rum.internal.metric.interactiontonextview.b_2(viewName);
            OsParser.log(log, 4, LogCategory.MAINTAINER, warnFactory, null, false, 56);
        }

        return (Long) startObj;
    }

    /**
     * Returns the action recorded for prevView only if the reporter accepts a MetricsEvent built
     * from it and startTime. No reporter, no action or a rejected submission all give null, and
     * each successful lookup submits a new event.
     */
    public final com.datadog.android.rum.internal.metric.interactiontonextview.d findEligibleAction(long startTime, String prevView) {

        MetricsReporter sampler = (MetricsReporter) this.container;
        if (sampler == null) return null;

        com.datadog.android.rum.internal.metric.interactiontonextview.d action =
                (com.datadog.android.rum.internal.metric.interactiontonextview.d) ((LinkedHashMap) this.label).get(prevView);
        if (action == null) return null;

        MetricsEvent event = new MetricsEvent(action.b, action.c, startTime);
        boolean submitted = sampler.submit(event);
        if (!submitted) return null;

        return action;
    }

    public final Long getTimeToNextView(String viewName) {

        this.trimEntries();

        Long startObj = this.getViewStartTime(viewName);
        if (startObj == null) return null;

        long startTime = startObj;

        String previousView = this.getPreviousView(viewName);
        com.datadog.android.rum.internal.metric.interactiontonextview.d gate = (previousView != null)
                ? this.findEligibleAction(startTime, previousView)
                : null;
        if (gate == null) return null;

        // Example: a start of 1500 and a gate c of 1200 give 300; a c of 1500 or more gives a
        // non-positive gap, which is logged below and returned as null.
        long dt = startTime - gate.c;
        if (dt > 0L) return dt;

        com.datadog.android.rum.internal.metric.interactiontonextview.c warnFactory = new com.datadog.android.rum.internal.metric.interactiontonextview.c(viewName);

        Logger2 log = (Logger2) this.root;
        OsParser.log(log, 4, LogCategory.MAINTAINER, warnFactory, null, false, 56);

        return null;
    }

    /**
     * Passes extra's key set and currentView to v.W, then that result minus one to v.O, and casts
     * what comes back to String. getViewMetric treats a null result as no previous view.
     */
    public final String getPreviousView(String currentView) {
        LinkedHashMap latencyMetrics = (LinkedHashMap) this.extra;
        Set keys = latencyMetrics.keySet();

        int currentIndex = v.W((Iterable) keys, currentView);
        Set iterable = latencyMetrics.keySet();

        int targetIndex = currentIndex - 1;
        String target = (String) v.O((Iterable) iterable, targetIndex);
        return target;
    }

    /**
     * Copies the drawable's padding onto holder so content stays inside the drawable's padded
     * area; a null drawable resets padding to zero.
     */
    public final void setBubbleBackground(Drawable drawable) {
        ViewGroup holder = (ViewGroup) this.holder;
        holder.setBackgroundDrawable(drawable);

        if (drawable != null) {
            Rect rect = new Rect();
            drawable.getPadding(rect);
            holder.setPadding(rect.left, rect.top, rect.right, rect.bottom);
        } else {
            holder.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Replaces whatever the rotation layout held with view and keeps view in extra. label is then
     * looked up again in the new content, so it becomes null when that content has no TextView
     * with the bubble text id.
     */
    public final void setContentView(View view) {
        RotationLayout layout = (RotationLayout) this.container;
        layout.removeAllViews();
        layout.addView(view);
        this.extra = view;

        View textViewCandidate = layout.findViewById(BubbleIds.amu_text);
        this.label = (textViewCandidate instanceof TextView) ? (TextView) textViewCandidate : null;
    }

    /**
     * Looks up four required children by id in order and returns a holder with layoutType 20 whose
     * root is the card. layoutId always holds the id just tried, so on the first missing child the
     * reported error names that id and null is returned. view itself must be a MaterialCardView.
     */
    public static BindingHolder bind(View view) {
        MaterialCardView rootView;
        AppCompatImageView appCompatImageView;
        AppCompatImageView appCompatImageView2;
        TextView textView;
        TextView textView2;
        rootView = (MaterialCardView) view;

        int layoutId = ViewIds.imageViewStoreIcon;
        appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, layoutId);
        if (appCompatImageView != null) {
            layoutId = ViewIds.imageViewStoreLocation;
            appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, layoutId);
            if (appCompatImageView2 != null) {
                layoutId = ViewIds.textViewPickupDescription;
                textView = (TextView) ViewBindings.findChildViewById(view, layoutId);
                if (textView != null) {
                    layoutId = ViewIds.textViewStoreName;
                    textView2 = (TextView) ViewBindings.findChildViewById(view, layoutId);
                    if (textView2 != null) {
                        return new BindingHolder(rootView, appCompatImageView, appCompatImageView2, textView, textView2, 20);
                    }
                }
            }
        }
        ErrorReporter.reportError("Missing required view with ID: ".concat(view.getResources().getResourceName(layoutId)));
        return null;
    }
}
