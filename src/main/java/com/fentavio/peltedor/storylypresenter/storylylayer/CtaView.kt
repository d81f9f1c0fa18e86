package com.fentavio.peltedor.storylypresenter.storylylayer

import android.content.Context

/**
 * Base of the layers that show a call to action; an ad story hands its CTA layer to the ad view
 * under the key "cta".
 */
internal abstract class CtaView(context: Context) : BaseLayerView(context)
