package com.fentavio.peltedor.storylypresenter.storylylayer

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.fentavio.peltedor.data.StoryItem2
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.log.PeltedorLogger

/** Opens what a layer leads to outside the story. */
internal object LayerLauncher {

    /** Opens a product catalog link. */
    object ProductCatalogOpener {
        /**
         * Opens [url] (the catalog or product page of [products] shown by [layerItem]) in the app
         * that handles it; nothing happens without a url.
         */
        fun open(context: View, layerItem: StoryItem2, url: String?, products: List<STRProductItem>?) {
            val link = url?.takeIf { it.isNotBlank() } ?: return
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                PeltedorLogger.warn("No app opens ${layerItem.id} catalog link ($link, ${products?.size ?: 0} products)")
            }
        }
    }
}
