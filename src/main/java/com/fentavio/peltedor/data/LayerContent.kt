package com.fentavio.peltedor.data

/**
 * What a story layer draws (text, image, video, product, button, ...); each kind of layer extends it.
 */
abstract class LayerContent {
    /** True for content whose visibility the story's show/hide of its layers leaves alone. */
    open val isVisibilityLocked: Boolean
        get() = false
}
