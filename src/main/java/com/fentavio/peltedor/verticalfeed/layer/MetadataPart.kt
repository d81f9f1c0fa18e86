package com.fentavio.peltedor.verticalfeed.layer

/**
 * One part of a story's timeline as StoryMetadataTracker reports it: the layer's order index and
 * where its part starts, as a fraction of the story.
 */
internal typealias MetadataPart = Pair<Int, Float>
