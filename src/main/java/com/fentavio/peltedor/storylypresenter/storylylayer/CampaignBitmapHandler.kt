package com.fentavio.peltedor.storylypresenter.storylylayer

import android.graphics.Bitmap

/** Gives a layer the story drawn as a bitmap (the presenter alone), for a panel showing what is behind it. */
internal class CampaignBitmapHandler(
    private val presenter: LayerPresenter,
) : () -> Bitmap? {
    override fun invoke(): Bitmap? =
        if (presenter.width > 0 && presenter.height > 0) presenter.captureBitmap(false) else null
}
