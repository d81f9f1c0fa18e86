/*
 * Shows a horizontal bar of story groups fetched by a POST to the configured list URL and opens a
 * group's stories in a full-screen dialog. Each load first delivers any stored response for the
 * same token, labels and custom parameter. It then runs the request on a background thread and
 * posts the answer back to the main looper, where only the newest load's answer is parsed, stored
 * and delivered. Parsing fills lists that stay aligned by position: the public groups, their image
 * addresses and the SDK's group items for the cover views. Seen state lives in a second preference
 * store and is written as each story is shown.
 */
package com.fentavio.peltedor

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fentavio.peltedor.ad.PeltedorAdViewProvider
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.data.StoryGroupList
import com.fentavio.peltedor.data.managers.network.DataSource
import com.fentavio.peltedor.data.managers.storage.PreferenceStorage
import com.fentavio.peltedor.log.PeltedorLogger
import com.fentavio.peltedor.storylylist.InstanceSetting
import com.fentavio.peltedor.storylylist.StoryGroupItemView
import com.fentavio.peltedor.util.HashUtils
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.serialization.json.Json
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import kotlin.properties.Delegates

/**
 * The story bar: once [peltedorInit] is set with a token it loads the story groups from the story
 * list URL of the init's network config (the stored copy first, then the server), shows one circle
 * per group and opens a group's stories in a full-screen viewer when tapped. [peltedorListener]
 * hears the load result, the viewer's events and the stories' action clicks.
 */
class PeltedorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Every call goes through a safe call, so with no listener set the events are simply dropped.
     */
    var peltedorListener: PeltedorListener? = null
    var peltedorAdViewProvider: PeltedorAdViewProvider? = null

    /** A blank token never starts a load; each new init reloads the bar. */
    var peltedorInit: PeltedorInit? by Delegates.observable(null) { _, _, value ->
        if (value == null || value.peltedorId.isBlank()) return@observable
        // Any set with a non-blank token starts a new load, even the same init again. The load
        // bumps the generation, so answers of earlier loads still in flight are ignored.
        load(value)
    }

    /** The groups shown in the bar, from the last load. */
    var storyGroups: List<StoryGroup> = emptyList()
        /**
         * Replaced as a whole by deliver and by markSeen; the adapter's item count and positions
         * read it directly.
         */
        private set

    /**
     * Keyed by group id; with duplicate ids, associate keeps the media of the last such group.
     */
    private var media: Map<String, GroupMedia> = emptyMap()

    /** The groups as the SDK's cover views read them (same order as [storyGroups]). */
    private var groupItems: List<PeltedorGroupItem?> = emptyList()

    /** The bar's list settings from the init's config (no server style: the classic bar). */
    private var listSetting: InstanceSetting? = null

    /** Group items read with the last parsed response, taken over when it is delivered. */
    @Volatile
    private var pendingGroupItems: List<PeltedorGroupItem>? = null
    /**
     * A network answer is applied only if the number it captured still equals this. For example,
     * with loads 1 and 2 in flight, the answer of load 1 sees 2 and is dropped.
     */
    private var loadGeneration = 0
    /**
     * Set once per view, so the bar impression is sent at the first non-empty delivery only, not
     * once per load.
     */
    private var barImpressionSent = false
    /**
     * The open viewer's dialog; onDismissed clears it only while it still points to that same
     * dialog.
     */
    private var storyDialog: Dialog? = null
    /**
     * Set by closeStory, then run and cleared when the dialog's dismiss listener fires.
     */
    private var pendingOnClosed: (() -> Unit)? = null

    /**
     * Network results are posted here, so the lists, the adapter and the listener are touched on
     * the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Holds the raw response text under the key built in load.
     */
    private val listCache by lazy { PreferenceStorage(context, "stryly-list-cache") }
    /**
     * Holds true under "groupId_storyId" for each story shown.
     */
    private val seenStates by lazy { PreferenceStorage(context, "stryly-seen-state") }
    private val groupAdapter = GroupAdapter()

    private val listView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = groupAdapter
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    init {
        // The list is the only child, full width and as tall as its items.
        addView(listView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** Closes the story viewer if it is open; [onClosed] runs once it is closed (at once when none is open). */
    fun closeStory(onClosed: (() -> Unit)? = null) {
        val dialog = storyDialog
        // With no dialog, or one not showing, there is nothing to wait for, so the callback runs
        // at once.
        if (dialog == null || !dialog.isShowing) {
            onClosed?.invoke()
            return
        }
        // Run from onDismissed once the dialog has closed.
        pendingOnClosed = onClosed
        dialog.dismiss()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Also fires on the first layout, when the old size is 0 by 0.
        peltedorListener?.peltedorSizeChanged(this, Pair(w, h))
    }

    override fun onDetachedFromWindow() {
        // Dismissing here still runs onDismissed, so the listener hears the close and any pending
        // closeStory callback runs.
        storyDialog?.dismiss()
        super.onDetachedFromWindow()
    }

    private fun load(init: PeltedorInit) {
        // Captured for the background request and compared when its answer comes back.
        val generation = ++loadGeneration
        // On failure the settings stay null, and the adapter then uses plain icon items for every
        // group.
        listSetting = runCatching { InstanceSetting.InstanceSettingBuilder(init.config, null, null).build() }
            .onFailure { PeltedorLogger.error("Story bar settings could not be read: $it") }
            .getOrNull()
        val token = init.peltedorId
        // Stored per token, labels and custom parameter (as the SDK's list request keys its cache).
        val cacheKey = with(HashUtils) {
            // Sorting makes the label order irrelevant. For example, token "abc" with labels
            // ["b","a"] and parameter "x" hashes "[a, b]x" and gives "abc_" followed by that MD5
            // in hex.
            token + "_" + ((init.config.labels?.sorted()?.toString() ?: "") + (init.config.customParameter ?: "")).md5().toHexString()
        }
        // The stored copy is shown first, then replaced by the server's answer.
        (listCache.getStoredValue(cacheKey) as? String)?.let { stored ->
            runCatching { parse(stored) }.getOrNull()?.let { deliver(it, DataSource.Cache) }
        }
        // A stored copy that fails to parse is skipped without any listener call.
        val network = init.config.network
        // Every "{token}" in the URL is replaced.
        val url = network.listUrl.replace("{token}", token)
        // Labels are sent sorted, and null fields are left out; user_data is always sent.
        val body = JSONObject().apply {
            init.config.labels?.let { put("labels", JSONArray(it.sorted())) }
            init.config.customParameter?.let { put("custom_parameter", it) }
            init.config.language?.let { put("language", it) }
            init.config.country?.let { put("country", it) }
            put("user_data", JSONObject(init.config.userData))
        }.toString()
        PeltedorLogger.debug("Starting network request for peltedor data...")
        // One shared thread for all bars, so requests run one at a time in the order they were
        // started.
        IO.execute {
            // Network errors and non-2xx statuses both become a failure here.
            val result = runCatching { post(url, token, body) }
            mainHandler.post {
                // Stale answers are dropped without any listener call.
                if (generation != loadGeneration) return@post
                // The response is stored only after it parses. A malformed answer never replaces
                // the stored copy, and a list already delivered from the cache stays shown after a
                // failure.
                result.fold(
                    onSuccess = { response ->
                        val parsed = runCatching { parse(response) }
                        parsed.fold(
                            onSuccess = {
                                listCache.putValue(cacheKey, response)
                                deliver(it, DataSource.Network)
                            },
                            onFailure = { failed("API data load failed: ${it.message}") },
                        )
                    },
                    onFailure = { failed("API data load failed for peltedor data: $it") },
                )
            }
        }
    }

    private fun post(url: String, token: String, body: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            // Ten seconds for connecting and again for each read.
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.setRequestProperty("Accept", "application/json")
            // The raw token is sent as the whole header value, with no scheme.
            connection.setRequestProperty("Authorization", token)
            // The body must be written before responseCode is read, because that read sends the
            // request.
            connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            val status = connection.responseCode
            // For example, a 404 throws "HTTP 404", which becomes part of the load-failed message.
            if (status !in 200..299) throw IllegalStateException("HTTP $status")
            return connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
        } finally {
            // Runs on every path, including when the request throws.
            connection.disconnect()
        }
    }

    /** Reads {"story_groups": [{id, title, icon_image_url, stories: [{id, title, image_url, action_url}]}]}. */
    private fun parse(response: String): List<Pair<StoryGroup, GroupMedia>> {
        // A missing "story_groups" array throws, so the whole parse fails.
        val groups = JSONObject(response).getJSONArray("story_groups")
        // The same list read as the SDK's group items, for the cover views; seen as stored here.
        val items = runCatching { LIST_JSON.decodeFromString(StoryGroupList.TYPE, response).groupItems }.getOrNull()
        // Uses the same "groupId_storyId" keys that seenKey builds.
        items?.forEach { item ->
            item.stories.forEach { story -> story.seen = seenStates.getStoredValue("${item.id}_${story.id}") == true }
        }
        // Handed to deliver through this field; deliver runs right after a successful parse.
        pendingGroupItems = items
        return (0 until groups.length()).map { groupIndex ->
            val group = groups.getJSONObject(groupIndex)
            val groupId = group.getString("id")
            // A group without stories is kept; opening it reports a show failure.
            val jStories = group.optJSONArray("stories") ?: JSONArray()
            val images = ArrayList<String?>()
            val stories = (0 until jStories.length()).map { storyIndex ->
                val story = jStories.getJSONObject(storyIndex)
                // A missing or empty URL adds null, which keeps this list aligned with the story
                // indexes that bind uses.
                images.add(story.optString("image_url").takeIf { it.isNotEmpty() })
                // A story without an id throws, so the whole parse fails.
                val storyId = story.getString("id")
                Story(
                    id = storyId,
                    uniqueId = storyId,
                    index = storyIndex,
                    title = story.optString("title"),
                    actionUrl = story.optString("action_url").takeIf { it.isNotEmpty() },
                    storyComponentList = null,
                )
            }
            // A group is seen only if it has stories and each of them is stored as seen; an empty
            // group is never seen.
            val seen = stories.isNotEmpty() && stories.all { seenStates.getStoredValue(seenKey(groupId, it)) == true }
            // The index is the position in the response, which openGroup, markSeen and next use as
            // the adapter position.
            StoryGroup(groupId, group.optString("title"), groupId, groupIndex, seen, stories) to
                GroupMedia(group.optString("icon_image_url").takeIf { it.isNotEmpty() }, images)
        }
    }

    private fun deliver(loaded: List<Pair<StoryGroup, GroupMedia>>, source: DataSource) {
        // Replaces everything shown before, whether it came from the cache or the server.
        storyGroups = loaded.map { it.first }
        media = loaded.associate { it.first.id to it.second }
        val items = pendingGroupItems
        // Matched by id. A group without a decoded item gets null, which makes it a plain icon
        // item.
        groupItems = storyGroups.map { group -> items?.firstOrNull { it.id == group.id } }
        // Full rebind, since the view types of the items may change between loads.
        groupAdapter.notifyDataSetChanged()
        peltedorListener?.peltedorLoaded(this, storyGroups, source.dataSourceType())
        // Nothing is sent for an empty list, so a later non-empty load can still send the
        // impression.
        if (storyGroups.isNotEmpty() && !barImpressionSent) {
            barImpressionSent = true
            peltedorListener?.peltedorEvent(this, PeltedorEvent.PeltedorBarImpression, null, null, null)
        }
    }

    private fun failed(message: String) {
        PeltedorLogger.error(message)
        peltedorListener?.peltedorLoadFailed(this, message)
    }

    /**
     * For example, group "g1" and story "s3" give "g1_s3".
     */
    private fun seenKey(groupId: String, story: Story) = "${groupId}_${story.id}"

    private fun markSeen(group: StoryGroup, story: Story) {
        // Stored at once, so the state outlasts this view.
        seenStates.putValue(seenKey(group.id, story), true)
        // Updates the cover item in place; the cover view is not rebound here.
        groupItems.getOrNull(group.index)?.stories?.firstOrNull { it.id == story.id }?.seen = true
        // The stored flags are read again, so the group turns seen only once its last unseen story
        // is shown. Then its entry is replaced by a copy and only that item is rebound.
        if (!group.seen && group.stories.all { seenStates.getStoredValue(seenKey(group.id, it)) == true }) {
            storyGroups = storyGroups.map { if (it.id == group.id) it.copy(seen = true) else it }
            // Relies on the group's index being its adapter position.
            groupAdapter.notifyItemChanged(group.index)
        }
    }

    private fun openGroup(groupIndex: Int) {
        // A NO_POSITION (-1) click position, or one past the list, finds no group and does
        // nothing.
        val group = storyGroups.getOrNull(groupIndex) ?: return
        if (group.stories.isEmpty()) {
            peltedorListener?.peltedorStoryShowFailed(this, "Story group ${group.id} has no stories")
            return
        }
        // Each tap builds a new viewer and dialog.
        StoryViewer(group).show()
    }

    /** The full-screen viewer of one group; a tap moves to the next story, after the last one the next group opens. */
    private inner class StoryViewer(private var group: StoryGroup) {
        private var storyIndex = 0
        private val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        private val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        private val title = TextView(context).apply {
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            // The wide end padding leaves room for the close button at the top end.
            setPadding(dp(16), dp(16), dp(56), dp(16))
        }
        private val action = Button(context)
        private val close = TextView(context).apply {
            text = "\u2715"
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
            setPadding(dp(16), dp(12), dp(16), dp(12))
        }

        /**
         * Throws on an empty group; openGroup and next only pass groups that have stories.
         */
        private val current: Story get() = group.stories[storyIndex]

        fun show() {
            val root = FrameLayout(context).apply {
                setBackgroundColor(Color.BLACK)
                addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP))
                addView(close, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
                addView(
                    action,
                    LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                        .apply { bottomMargin = dp(32) },
                )
            }
            // A tap on the picture moves on to the next story.
            image.setOnClickListener { next() }
            close.setOnClickListener { dialog.dismiss() }
            // The event is sent before the action callback, and the viewer stays open.
            action.setOnClickListener {
                val story = current
                peltedorListener?.peltedorEvent(this@PeltedorView, PeltedorEvent.StoryCTAClicked, group, story, null)
                peltedorListener?.peltedorActionClicked(this@PeltedorView, story)
            }
            dialog.setContentView(root)
            // Set before show, so every way of closing reaches onDismissed.
            dialog.setOnDismissListener { onDismissed(it) }
            // A viewer still open is closed first; its own onDismissed leaves storyDialog alone
            // once this one replaces it.
            storyDialog?.dismiss()
            try {
                dialog.show()
            } catch (e: RuntimeException) {
                // No window to show it in (e.g. the view's context is not an activity).
                peltedorListener?.peltedorStoryShowFailed(this@PeltedorView, "Story viewer could not be shown: $e")
                // On failure storyDialog is not set and no shown or opened event is sent.
                return
            }
            storyDialog = dialog
            peltedorListener?.peltedorStoryShown(this@PeltedorView)
            peltedorListener?.peltedorEvent(this@PeltedorView, PeltedorEvent.StoryGroupOpened, group, current, null)
            // Binds the first story, which sends StoryViewed and marks it seen.
            bind()
        }

        private fun bind() {
            val story = current
            // An empty story title falls back to the group's title.
            title.text = story.title.ifEmpty { group.title }
            // The picture (a tap on it moves on) is described by its story's title.
            image.contentDescription = title.text
            // The action button shows only when the story has an action URL.
            action.visibility = if (story.actionUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            action.text = context.getString(android.R.string.ok)
            // Looked up by story index. A missing URL clears the picture so the previous story's
            // image is not left on screen.
            val imageUrl = media[group.id]?.storyImages?.getOrNull(storyIndex)
            if (imageUrl != null) Glide.with(image).load(imageUrl).into(image) else image.setImageDrawable(null)
            peltedorListener?.peltedorEvent(this@PeltedorView, PeltedorEvent.StoryViewed, group, story, null)
            markSeen(group, story)
        }

        private fun next() {
            if (storyIndex + 1 < group.stories.size) {
                storyIndex++
                bind()
                return
            }
            // Skips groups without stories. For example, from group 0 with group 1 empty, group 2
            // opens.
            val nextGroup = storyGroups.drop(group.index + 1).firstOrNull { it.stories.isNotEmpty() }
            if (nextGroup == null) {
                // Past the last group the viewer closes, and the close event is sent from
                // onDismissed.
                dialog.dismiss()
                return
            }
            // The old group's close is sent before switching to the new one.
            peltedorListener?.peltedorEvent(this@PeltedorView, PeltedorEvent.StoryGroupClosed, group, current, null)
            group = nextGroup
            storyIndex = 0
            peltedorListener?.peltedorEvent(this@PeltedorView, PeltedorEvent.StoryGroupOpened, group, current, null)
            bind()
        }

        private fun onDismissed(dialogInterface: DialogInterface) {
            // Identity check, so a newer viewer's dialog is not cleared by an older one closing.
            if (storyDialog === dialogInterface) storyDialog = null
            peltedorListener?.peltedorEvent(this@PeltedorView, PeltedorEvent.StoryGroupClosed, group, current, null)
            peltedorListener?.peltedorStoryDismissed(this@PeltedorView)
            // Cleared before it is invoked, so a closeStory call made from the callback does not
            // run it twice.
            val onClosed = pendingOnClosed
            pendingOnClosed = null
            onClosed?.invoke()
        }
    }

    private inner class GroupAdapter : RecyclerView.Adapter<GroupHolder>() {
        /**
         * Read live from storyGroups, which is replaced only before notifyDataSetChanged or
         * notifyItemChanged is called.
         */
        override fun getItemCount(): Int = storyGroups.size

        /**
         * Cover views (1) once the list settings are known and the group was read as a group item,
         * the plain icon items (0) otherwise.
         */
        override fun getItemViewType(position: Int): Int =
            if (listSetting != null && peltedorInit != null && groupItems.getOrNull(position) != null) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupHolder {
            val setting = listSetting
            val config = peltedorInit?.config
            // The SDK's cover view (ring, title, pin, badge) once the list settings are known.
            if (viewType == 1 && setting != null && config != null) {
                val item = StoryGroupItemView(context = parent.context, config = config, setting = setting)
                // Cover holders have no icon or label; onBindViewHolder returns before reaching
                // them.
                return GroupHolder(item, null, null)
            }
            val icon = ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            val label = TextView(parent.context).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                maxLines = 2
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            }
            val item = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                setPadding(dp(6), dp(6), dp(6), dp(6))
                // A 64 dp icon above a 72 dp wide, two-line label.
                addView(icon, LinearLayout.LayoutParams(dp(64), dp(64)))
                addView(label, LinearLayout.LayoutParams(dp(72), LinearLayout.LayoutParams.WRAP_CONTENT))
            }
            return GroupHolder(item, icon, label)
        }

        override fun onBindViewHolder(holder: GroupHolder, position: Int) {
            val group = storyGroups[position]
            // The position is read at click time, so a moved item opens the group it shows then.
            holder.itemView.setOnClickListener { openGroup(holder.bindingAdapterPosition) }
            (holder.itemView as? StoryGroupItemView)?.let { cover ->
                cover.setPadding(dp(6), dp(6), dp(6), dp(6))
                // Cover items get their group item and skip the plain icon path.
                cover.peltedorGroupItem = groupItems.getOrNull(position)
                return
            }
            // Only plain items reach this point, and they always have an icon.
            val icon = holder.icon ?: return
            holder.label?.text = group.title
            // Seen groups are dimmed.
            icon.alpha = if (group.seen) 0.5f else 1f
            val iconUrl = media[group.id]?.iconUrl
            if (iconUrl != null) {
                // Circle-cropped; a null URL clears the view so a recycled holder does not keep an
                // old icon.
                Glide.with(icon).load(iconUrl).circleCrop().into(icon)
            } else {
                icon.setImageDrawable(null)
            }
        }
    }

    private class GroupHolder(view: View, val icon: ImageView?, val label: TextView?) : RecyclerView.ViewHolder(view)

    /** Image addresses of a group that the public [StoryGroup] does not carry. */
    private class GroupMedia(val iconUrl: String?, val storyImages: List<String?>)

    /**
     * Truncates toward zero; for example, 6 dp at density 2.625 gives 15.75, which becomes 15 px.
     */
    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    private companion object {
        const val TIMEOUT_MS = 10000
        /**
         * Unknown keys and lenient syntax let the SDK's group item model read the same response as
         * parse.
         */
        val LIST_JSON = Json { ignoreUnknownKeys = true; isLenient = true }
        val IO = Executors.newSingleThreadExecutor()
    }
}
