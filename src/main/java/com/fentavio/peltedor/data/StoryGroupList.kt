/*
 * Turns the story list response into story groups, their stories and the ad placement settings.
 * The serializer's deserialize walks "story_groups" and hands each group object to parseGroup.
 * parseGroup hands each story object to parseStory, which reads each layer through
 * StoryItem2Parser. Fields are read leniently: a missing, null or unreadable value falls back to a
 * default (empty string, zero, the Default or Image type) instead of failing the list. Only a
 * non-JSON decoder or a non-object root throws. TYPE and GROUP in the companion are the strategies
 * callers hand to a Json instance.
 */
package com.fentavio.peltedor.data

import com.fentavio.peltedor.ShareType
import com.fentavio.peltedor.StoryGroupType
import com.fentavio.peltedor.StoryType
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.longOrNull

/**
 * The story list as the service sends it: its story groups ("story_groups", in bar order) and the
 * instance style. [TYPE] reads it from the list response.
 */
internal class StoryGroupList(
    val groupItems: List<PeltedorGroupItem>,
    val peltedorStyle: PeltedorStyle? = null,
    /** Where ad groups go in the list ("ad": offset, interval, limit, content; GUESS of the key). */
    val adData: StoryGroupConfig? = null,
) {
    val groups: List<PeltedorGroupItem>
        get() = groupItems

    /** Reads the list from a JSON decoder; writing is not supported (nothing sends the list back). */
    internal object StoryGroupListSerializer : KSerializer<StoryGroupList> {
        /**
         * Only the groups key is described here; deserialize reads the root as a raw JsonObject,
         * so this descriptor does not drive decoding.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("StoryGroupList") {
            element("story_groups", ListSerializer(JsonObject.serializer()).descriptor)
        }

        override fun serialize(encoder: Encoder, value: StoryGroupList) {
            throw UnsupportedOperationException("StoryGroupList is read only")
        }

        override fun deserialize(decoder: Decoder): StoryGroupList {
            // Reading needs the JSON tree, so any other decoder throws here instead of returning a
            // partial list.
            val jsonDecoder = decoder as? JsonDecoder
                ?: throw IllegalStateException("StoryGroupList can only be read from JSON")
            val root = jsonDecoder.decodeJsonElement() as? JsonObject
                ?: throw IllegalStateException("StoryGroupList: the response is not a JSON object")
            // A missing or non-array key gives an empty list. Entries that are not objects are
            // dropped before indexing, so groupIndex counts only object entries: for [{a}, 5,
            // {b}], b gets index 1, not 2.
            val groups = (root["story_groups"] as? JsonArray).orEmpty()
                .mapNotNull { it as? JsonObject }
                .mapIndexed { index, group -> parseGroup(jsonDecoder.json, group).also { it.groupIndex = index } }
            // Ad placement is read only when "ad" is an object. Each number goes through
            // longOrNull, so 3 and "3" both give 3, while 2.5 or "x" leave that setting null and
            // StoryGroupConfig's documented default applies.
            val ad = root["ad"] as? JsonObject
            val adData = ad?.let {
                StoryGroupConfig(
                    offset = (it["offset"] as? JsonPrimitive)?.longOrNull?.toInt(),
                    interval = (it["interval"] as? JsonPrimitive)?.longOrNull?.toInt(),
                    limit = (it["limit"] as? JsonPrimitive)?.longOrNull?.toInt(),
                    content = it["content"] as? JsonArray,
                )
            }
            // The style is not read from the response, so peltedorStyle stays null for lists built
            // here.
            return StoryGroupList(groups, adData = adData)
        }

        /** Reads one story group object (as the list's "story_groups" entries are read). */
        internal val GROUP_READER: DeserializationStrategy<PeltedorGroupItem> = object : DeserializationStrategy<PeltedorGroupItem> {
            override val descriptor: SerialDescriptor = buildClassSerialDescriptor("PeltedorGroupItem")

            override fun deserialize(decoder: Decoder): PeltedorGroupItem {
                val jsonDecoder = decoder as? JsonDecoder
                    ?: throw IllegalStateException("PeltedorGroupItem can only be read from JSON")
                val group = jsonDecoder.decodeJsonElement() as? JsonObject
                    ?: throw IllegalStateException("PeltedorGroupItem: not a JSON object")
                // Unlike the list path, a group read here keeps groupIndex at -1, as it has no
                // place in a list.
                return parseGroup(jsonDecoder.json, group)
            }
        }

        private fun parseGroup(json: Json, group: JsonObject): PeltedorGroupItem {
            // Non-object story entries are skipped. The list is kept mutable because the group
            // replaces its stories in place through updateStories.
            val stories = (group["stories"] as? JsonArray).orEmpty()
                .mapNotNull { it as? JsonObject }
                .map { parseStory(json, it) }
                .toMutableList()
            // Missing id and title become empty strings. An absent, null or unreadable type falls
            // back to StoryGroupType.Default, and absent counts fall back to 0. userData starts
            // null and hasMissingUserData false, whatever the response holds.
            return PeltedorGroupItem(
                id = group.string("id") ?: "",
                title = group.string("title") ?: "",
                iconUrl = group.string("icon_image_url"),
                thumbnail = group.string("thumbnail"),
                previewVideo = group.string("preview_video"),
                stories = stories,
                type = group["type"]?.let { decodeOrNull(json, StoryGroupType.serializer(), it) } ?: StoryGroupType.Default,
                pinned = group.boolean("pinned") ?: false,
                sponsoredData = group["sponsored_data"]?.let {
                    // Unreadable sponsored data becomes null instead of failing the group.
                    decodeOrNull(json, StoryGroupSponsoredData.StoryGroupSponsoredDataSerializer, it)
                },
                feedName = group.string("feed_name"),
                userDataKeys = (group["user_data_keys"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNullSafe() },
                userData = null,
                hasMissingUserData = false,
                startTime = group.string("start_time"),
                endTime = group.string("end_time"),
                segment = group.string("segment"),
                viewCount = group.long("view_count") ?: 0L,
                likeCount = group.long("like_count") ?: 0L,
                shareCount = group.long("share_count") ?: 0L,
            )
        }

        /**
         * Duration defaults to 7000 when it is absent or not a whole number, and the type defaults
         * to Image. The whole story object is kept as content, so keys not read here stay
         * reachable.
         */
        private fun parseStory(json: Json, story: JsonObject): StoryItem = StoryItem(
            id = story.string("id") ?: "",
            title = story.string("title") ?: "",
            imageUrl = story.string("image_url"),
            thumbnailUrl = story.string("thumbnail_url"),
            videoUrl = story.string("video_url"),
            actionUrl = story.string("action_url"),
            previewUrl = story.string("preview_url"),
            shareType = story["share_type"]?.let { decodeOrNull(json, ShareType.serializer(), it) },
            duration = story.long("duration") ?: 7000L,
            storyType = story["type"]?.let { decodeOrNull(json, StoryType.serializer(), it) } ?: StoryType.Image,
            conditions = story["conditions"]?.let {
                // Conditions are a list of condition groups. One malformed condition makes
                // decodeOrNull return null for all of them, not only for its own group.
                decodeOrNull(json, ListSerializer(ListSerializer(StoryCondition.serializer())), it)
            },
            products = (story["products"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNullSafe() },
            segmentKey = story.string("segment_key"),
            content = story,
        ).also {
            // When "layers" is absent or not an array, layers stays null rather than becoming an
            // empty StoryLayers. A layer the parser returns null for (no id, not an object) is
            // dropped just like one without content.
            it.shareUrl = story.string("share_url")
            // The story's layers (list key "layers" GUESS), each read by StoryItem2Parser. Layers of
            // a kind this SDK cannot draw are left out: no view would ever report them loaded.
            it.layers = (story["layers"] as? JsonArray)?.let { layers ->
                StoryLayers(layers.mapNotNull { layer -> decodeOrNull(json, StoryItem2Parser, layer)?.takeIf { item -> item.content != null } })
            }
        }

        /**
         * A JSON null short-circuits to null, and any decoding exception is swallowed, so one bad
         * field never aborts the group or story around it.
         */
        private fun <T> decodeOrNull(json: Json, strategy: DeserializationStrategy<T>, element: JsonElement): T? =
            if (element is JsonNull) null else runCatching { json.decodeFromJsonElement(strategy, element) }.getOrNull()

        /**
         * JsonNull passes the JsonPrimitive cast, so contentOrNullSafe turns it into null instead
         * of the text "null". A number or boolean gives its literal text: 42 gives "42".
         */
        private fun JsonObject.string(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNullSafe()

        private fun JsonObject.boolean(key: String): Boolean? = (this[key] as? JsonPrimitive)?.booleanOrNull

        /**
         * A fractional value such as 1.5 gives null, so the caller's default applies.
         */
        private fun JsonObject.long(key: String): Long? = (this[key] as? JsonPrimitive)?.longOrNull

        private fun JsonPrimitive.contentOrNullSafe(): String? = if (this is JsonNull) null else content
    }

    internal companion object {
        val TYPE: DeserializationStrategy<StoryGroupList> = StoryGroupListSerializer
        /** Reader of a single story group object. */
        val GROUP: DeserializationStrategy<PeltedorGroupItem> get() = StoryGroupListSerializer.GROUP_READER
    }
}
