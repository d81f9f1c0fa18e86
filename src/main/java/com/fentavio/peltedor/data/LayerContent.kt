package com.fentavio.peltedor.data

/**
 * What a story layer draws (text, image, video, product, button, ...); each kind of layer extends it.
 */
abstract class LayerContent
