package com.fentavio.peltedor.storylypresenter.storylylayer

import com.fentavio.peltedor.data.LayerContent

/**
 * A layer drawn over the story; its content ([peltedorLayer]) may lock its visibility, which the
 * story's show/hide then leaves alone.
 */
internal interface OverlayLayer {
    val peltedorLayer: LayerContent?
}
