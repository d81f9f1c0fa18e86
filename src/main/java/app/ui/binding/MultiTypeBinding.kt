/*
 * Packs many unrelated roles into one class: an integer variant picks the role and decides how
 * five untyped slots are read. Each constructor fixes the variant and fills the slots. Later calls
 * cast the slots back to the types that variant expects, so reading a slot under the wrong variant
 * throws. As a view binding, getRoot maps the variant to the root view's class. Variant 22
 * forwards most calls to the delegate in first and lets k write into a target's map, variants 1
 * and 3 build their own text in toString, and the static bind builds variant 21 from a card's
 * children.
 */
package app.ui.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.ui.home.fragment.views.InboxView
import com.branotra.sm.R
import errors.ErrorReporter
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.Executors
import yu.m
import yu.n

/**
 * Holder shared by several unrelated bindings and value objects; [variant] tells which one an
 * instance is and how the five slots are read.
 */
class MultiTypeBinding : ViewBinding, m {
    /**
     * Set once in a constructor and never changed; it selects the casts used in getRoot, toString
     * and the forwarding methods.
     */
    @JvmField val variant: Int
    /**
     * What each slot holds depends only on which constructor ran, so any code reading a slot must
     * check variant first.
     */
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null
    @JvmField var fifth: Any? = null

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Sets only the variant and leaves all five slots null; the byte only tells this overload
     * apart from the one taking a thread count, so getRoot on such an instance fails its cast.
     */
    constructor(variant: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) {
        this.variant = variant
    }

    /**
     * Variant 2: first gets the result of l0.i(), second and third start as empty maps, fifth
     * holds the ".ttf" suffix and fourth gets the asset manager of the callback's context.
     */
    constructor(callback: Drawable.Callback?) {
        variant = 2
        first = l0.i()
        second = HashMap<Any?, Any?>()
        third = HashMap<Any?, Any?>()
        fifth = ".ttf"
        // Without a View there is no context to load assets from, so the message goes to s0.c.b
        // and fourth stays null; later readers of fourth must handle null.
        if (callback !is View) {
            s0.c.b("LottieDrawable must be inside of a view for images to work.")
            fourth = null
        } else {
            fourth = callback.context.assets
        }
    }

    /**
     * Variant 15: the layout argument is not stored, so root, image, divider and the two texts
     * fill the slots in order, and getRoot returns the LinearLayoutCompat.
     */
    constructor(
        root: LinearLayoutCompat,
        @Suppress("UNUSED_PARAMETER") layout: ConstraintLayout,
        image: AppCompatImageView,
        divider: View,
        primaryText: MaterialTextView,
        secondaryText: MaterialTextView,
    ) {
        variant = 15
        first = root
        second = image
        third = divider
        fourth = primaryText
        fifth = secondaryText
    }

    /**
     * Variant 22: the delegate goes into both first and second, so calls forwarded through first
     * and the k call through second reach the same object.
     */
    constructor(delegate: ga.b_2, target: ga.b_2, name: fv.e, elements: ArrayList<*>) {
        variant = 22
        second = delegate
        third = target
        fourth = name
        fifth = elements
        first = delegate
    }

    /**
     * Variant 0: every slot becomes a new executor. First has two threads, second and third
     * threadCount each, fourth one, and fifth is a scheduled pool of threadCount. With threadCount
     * 4 that is at most 2+4+4+1+4 = 15 threads.
     */
    constructor(threadCount: Int) {
        variant = 0
        first = Executors.newFixedThreadPool(
            2,
            com.datadog.android.core.internal.thread.g_2("FrescoIoBoundExecutor", 2),
        )
        second = Executors.newFixedThreadPool(
            threadCount,
            com.datadog.android.core.internal.thread.g_2("FrescoDecodeExecutor", 2),
        )
        third = Executors.newFixedThreadPool(
            threadCount,
            com.datadog.android.core.internal.thread.g_2("FrescoBackgroundExecutor", 2),
        )
        fourth = Executors.newFixedThreadPool(
            1,
            com.datadog.android.core.internal.thread.g_2("FrescoLightWeightBackgroundExecutor", 2),
        )
        fifth = Executors.newScheduledThreadPool(
            threadCount,
            com.datadog.android.core.internal.thread.g_2("FrescoBackgroundExecutor", 2),
        )
    }

    /**
     * The cast must match what the constructor stored: 15 yields the LinearLayoutCompat, while 21
     * from bind, like every unlisted variant, falls to CardView. Variants 0 and 2 fail here
     * because first is not a view.
     */
    override fun getRoot(): View = when (variant) {
        5, 6, 7, 8, 13, 18, 19 -> first as ConstraintLayout
        9, 10, 12, 14, 16 -> first as LinearLayout
        11 -> first as MaterialCardView
        15 -> first as LinearLayoutCompat
        17 -> first as InboxView
        else -> first as CardView
    }

    /**
     * Only valid for variant 22. It calls k on the delegate first, then wraps, via jv.a_2, what
     * kotlin.collections.v.x0 returns for the fifth list. It stores that in the target's c_3 map
     * under name, replacing any earlier entry for that name.
     */
    override fun k() {
        (second as ga.b_2).k()
        val target = third as ga.b_2
        val name = fourth as fv.e
        val value = jv.a_2(kotlin.collections.v.x0(fifth as ArrayList<*>) as du.b_2)
        @Suppress("UNCHECKED_CAST")
        (target.c_3 as HashMap<Any?, Any?>)[name] = value
    }

    /**
     * This and the next three overrides pass every argument unchanged to the delegate in first and
     * return its result.
     */
    override fun l(name: fv.e?, value: jv.f?) {
        (first as ga.b_2).l(name, value)
    }

    override fun m(classId: fv.b_2?, name: fv.e?): m? = (first as ga.b_2).m(classId, name)

    override fun n(name: fv.e?): n? = (first as ga.b_2).n(name)

    override fun o(name: fv.e?, enumClassId: fv.b_2?, entryName: fv.e?) {
        (first as ga.b_2).o(name, enumClassId, entryName)
    }

    override fun r(name: fv.e?, value: Any?) {
        (first as ga.b_2).r(name, value)
    }

    /**
     * For variant 1 with first A, third B, fourth 7 and fifth null, the text is "since A B error
     * 7"; a null code or message drops its part.
     */
    override fun toString(): String = when (variant) {
        1 -> {
            val message = fifth as String?
            val builder = StringBuilder("since ").append(first as cv.i).append(' ')
                .append(third as xs.d)
            val errorCode = fourth as Int?
            builder.append(if (errorCode != null) " error $errorCode" else "")
                .append(if (message != null) ": $message" else "").toString()
        }
        // Variant 3 requires kind in first, level in second and version in fifth, throwing
        // UninitializedPropertyAccessException for the first of them that is null. The errorCode
        // from third and the message from fourth may be null and are added as they are.
        3 -> {
            val builder = StringBuilder("KmVersionRequirement(kind=")
            val kind = first as lu.g1_2?
                ?: throw UninitializedPropertyAccessException("lateinit property kind has not been initialized")
            val builder1 = builder.append(kind).append(", level=")
            val level = second as lu.f1_2?
                ?: throw UninitializedPropertyAccessException("lateinit property level has not been initialized")
            val builder2 = builder1.append(level).append(", version=")
            val version = fifth as lu.e1_2?
                ?: throw UninitializedPropertyAccessException("lateinit property version has not been initialized")
            androidx.compose.animation.Outlines.finish(
                builder2.append(version).append(", errorCode=").append(third as Int?).append(", message="),
                fourth as String?,
                ')',
            )
        }
        else -> super.toString()
    }

    companion object {
        /** Binds the verification state card; reports the first missing child view. */
        @JvmStatic
        fun bind(view: View): MultiTypeBinding? {
            val root = view as CardView
            // id always holds the child looked up last, so the report after a failed lookup names
            // exactly the view that was missing.
            var id = R.id.imageViewUnimoneyVerificationStateBadge
            val badge = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
            if (badge != null) {
                id = R.id.textViewUnimoneyVerificationStateDescription
                val description = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                if (description != null) {
                    id = R.id.textViewUnimoneyVerificationStateTitle
                    val title = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                    if (title != null) {
                        // The card fills both first and second, and since variant 21 is not listed
                        // in getRoot, it returns first as a CardView.
                        return MultiTypeBinding(root, root, badge, description, title, 21)
                    }
                }
            }
            // Reached when any of the three lookups returns null; the caller then gets null
            // instead of a binding.
            ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(id))
            return null
        }
    }
}
