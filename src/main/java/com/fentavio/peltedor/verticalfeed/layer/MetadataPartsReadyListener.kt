/*
 * Passes each ready list of metadata parts to the owner's onMetadataPartsReady handler, if one is
 * set.
 */
package com.fentavio.peltedor.verticalfeed.layer

internal class MetadataPartsReadyListener(private val owner: VerticalFeedLayerView) :
    Function1<List<MetadataPart>, Unit> {
    override fun invoke(metadataParts: List<MetadataPart>) {
        owner.onMetadataPartsReady?.invoke(metadataParts)
    }
}
