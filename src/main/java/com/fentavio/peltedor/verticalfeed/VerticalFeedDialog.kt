/*
 * Shows a PeltedorGroupRecyclerView in a dialog with a transparent background and wires the
 * constructor's callbacks into it. Assigned group items and carts are pushed into the group view.
 * A one-time tutorial view is added when the group view reports a tutorial start. Playback of the
 * selected group is paused, activated or resumed on resume, pause, focus changes and dismissal,
 * and isSuspended and overlayView decide whether regained focus may resume it.
 */
package com.fentavio.peltedor.verticalfeed

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.fentavio.peltedor.Story
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.analytics.AnalyticsTracker
import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.data.PeltedorItem
import com.fentavio.peltedor.data.managers.product.STRCart
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.data.managers.product.STRWishlistEventResult
import com.fentavio.peltedor.data.managers.storage.SeenStatusCache
import com.fentavio.peltedor.databinding.StoryPresenterDialogBinding
import com.fentavio.peltedor.localization.LocalizationManager2
import com.fentavio.peltedor.verticalfeed.config.PeltedorVerticalFeedConfig
import com.fentavio.peltedor.verticalfeed.group.PeltedorGroupRecyclerView
import com.fentavio.peltedor.verticalfeed.reelslist.ReelsTutorialView
import kotlin.properties.Delegates

internal class VerticalFeedDialog(
    context: Context,
    theme: Int,
    peltedorTracker: AnalyticsTracker,
    config: PeltedorVerticalFeedConfig,
    languageTranslationMap: LocalizationManager2,
    onPeltedorGroupShown: (PeltedorGroupItem) -> Unit,
    onPeltedorActionClicked: (Story) -> Unit,
    onStoryLayerInteraction: (StoryGroup, Story, StoryComponent) -> Unit,
    onStoryConditionCheck: (PeltedorItem?) -> Boolean,
    onProductsRequested: (PeltedorGroupItem, PeltedorItem) -> Unit,
    onWishlistUpdate: (PeltedorEvent, STRProductItem?, ((STRProductItem?) -> Unit)?, ((STRWishlistEventResult) -> Unit)?) -> Unit
) : LifecycleDialog(context, theme) {

    lateinit var binding: StoryPresenterDialogBinding
    /**
     * Optional view inside peltedorDialogLayout. dismiss removes it and pauses playback, and while
     * it is set, regained focus does not resume the group.
     */
    internal var overlayView: View? = null
    /**
     * Set on focus loss or on a dismiss with keepAnimation; it is cleared only when the selected
     * group is resumed on regained focus.
     */
    private var isSuspended: Boolean = false
    var playMode: VFPlayMode? = null

    /**
     * Computed once, on first read in onAttachedToWindow. It is false below Android P, when the
     * context is not an Activity, or when there are no root insets.
     */
    private val hasCutout: Boolean by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            (context as? Activity)?.window?.decorView?.rootWindowInsets?.displayCutout != null
        } else {
            false
        }
    }

    /**
     * Every assignment hands the group view a copy of the new list; the initial empty list is
     * never pushed.
     */
    private var peltedorGroupItems: List<PeltedorGroupItem> by Delegates.observable(arrayListOf()) { _, _, new ->
        groupView.setPeltedorGroupItems(new.toList())
    }

    var cart: STRCart? by Delegates.observable(null) { _, _, new ->
        groupView.cart = new
    }

    /**
     * Created on first access, when init adds it to the layout. Its swipe callback fades out the
     * tutorial view.
     */
    internal val groupView: PeltedorGroupRecyclerView by lazy {
        PeltedorGroupRecyclerView(context, config, languageTranslationMap).apply {
            onSwipe = DialogTutorialFadeOut(this@VerticalFeedDialog)
        }
    }

    private val reelsList: ReelsTutorialView by lazy {
        ReelsTutorialView(context)
    }

    private val tutorialStorage: SeenStatusCache by lazy {
        SeenStatusCache(context, "stryly-tutorial-event")
    }

    init {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = StoryPresenterDialogBinding.inflate(layoutInflater)

        setContentView(binding.root)

        binding.peltedorDialogLayout.addView(groupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        with(groupView) {
            this.onProductsRequested = onProductsRequested
            this.onWishlistUpdate = onWishlistUpdate
            this.onPeltedorActionClicked = onPeltedorActionClicked
            this.onPeltedorGroupShown = onPeltedorGroupShown
            this.peltedorTracker = peltedorTracker
            // Closing, dismissing and completing all call dismiss(false), which sets no
            // suspension, drops the overlay and notifies the visible range.
            onClosed = { dismiss(false) }
            backgroundLayout = binding.peltedorDialogLayout

            this.onStoryLayerInteraction = onStoryLayerInteraction
            this.onStoryConditionCheck = onStoryConditionCheck

            onDismissed = { dismiss(false) }
            onCompleted = { dismiss(false) }

            onTutorialStart = {
                if (tutorialStorage.isSeen().not()) {
                    tutorialStorage.putValue("seen", true)
                    binding.rootView.addView(
                        reelsList,
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    )
                    reelsList.start()
                }
            }
        }
    }

    @JvmName("getReelsListView")
    internal fun getReelsList(): ReelsTutorialView {
        return reelsList
    }

    internal fun getPeltedorGroupItems(): List<PeltedorGroupItem> = peltedorGroupItems

    @JvmName("requireGroupView")
    internal fun getGroupView(): PeltedorGroupRecyclerView = groupView

    internal fun setPeltedorGroupItems(groups: List<PeltedorGroupItem>) {
        peltedorGroupItems = groups
    }

    /**
     * The index is set at once, but pausing and playing run 150 ms later and read the index then.
     * For example, selectGroup(2) followed within 150 ms by selectGroup(3) makes both tasks play
     * group 3.
     */
    internal fun selectGroup(index: Int?) {
        groupView.selectedPeltedorGroupIndex = index
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.postDelayed({
            groupView.run {
                pauseSelectedGroup()
                getGroupViewAt(selectedPeltedorGroupIndex)?.play()
            }
        }, 150)
    }

    /**
     * With keepAnimation, the selected group is activated and isSuspended is set instead of
     * notifying the visible range. A given animation resource is applied to the window before
     * closing.
     */
    fun dismiss(keepAnimation: Boolean = false, animation: Int? = null) {
        if (keepAnimation) {
            isSuspended = true
            groupView.activateSelectedGroup()
        }
        overlayView?.let {
            binding.peltedorDialogLayout.removeView(it)
            onPause()
            overlayView = null
        }
        animation?.let {
            window?.setWindowAnimations(it)
        }
        // The no-argument call resolves to the inherited dismiss, not this overload, and is posted
        // so it runs after the current main-thread work.
        Handler(Looper.getMainLooper()).post {
            dismiss()
        }
        if (keepAnimation.not()) {
            groupView.notifyVisibleRange()
        }
    }

    /**
     * Activates the selected group and resumes the action manager of the view at the selected
     * index, if that view exists.
     */
    override fun onResume() {
        groupView.let {
            it.activateSelectedGroup()
            it.getGroupViewAt(it.selectedPeltedorGroupIndex)?.actionManager?.onResume()
        }
    }

    override fun onPause() {
        groupView.let {
            it.pauseSelectedGroup()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // On Android P and later with a display cutout, the window dims what is behind it and
        // turns the status bar black.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && hasCutout) {
            window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window?.statusBarColor = Color.BLACK
        }
    }

    override fun onBackPressed() {
        // The selected group view is told it was dismissed before the default back handling runs.
        groupView.getGroupViewAt(groupView.selectedPeltedorGroupIndex)?.onDismissed()
        super.onBackPressed()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Regained focus resumes the group only after a suspension, and only with no overlay and
        // an empty holder; otherwise the group stays suspended.
        if (isSuspended && hasFocus && overlayView == null && binding.holder.childCount == 0) {
            groupView.resumeSelectedGroup()
            isSuspended = false
        } else if (!hasFocus) {
            groupView.activateSelectedGroup()
            isSuspended = true
        }
    }
}
