package com.branotra.sm.analytics

import com.branotra.sm.data.model.response.Banner

/**
 * Tekil bir banner "görüldü" olayı konteynerı.
 *
 * @property mimedaStableId Banner'ın stabil id'si; `null` olabilir.
 * @property index Banner'ın indeksi.
 * @property banner Olay için Banner verisi.
 */
data class BannerSeen(val mimedaStableId: Long?, val index: Int, val banner: Banner)
