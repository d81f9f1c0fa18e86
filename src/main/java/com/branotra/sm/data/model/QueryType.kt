/*
 * Lists the ways a search can start as a closed set of parcelable singletons, each carrying a
 * fixed string exposed as analyticsKey.
 */
package com.branotra.sm.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Being sealed, a when over QueryType can cover every object without an else branch.
 */
sealed class QueryType(val analyticsKey: String) : Parcelable {
    @Parcelize
    data object VoiceQuery : QueryType("by_voice_search")

    @Parcelize
    data object BarcodeQuery : QueryType("by_barcode_query")

    @Parcelize
    data object ByUserQuery : QueryType("by_user_query")

    @Parcelize
    data object RelatedQueries : QueryType("from_related_queries")

    @Parcelize
    data object QueryHistory : QueryType("from_query_history")

    @Parcelize
    data object HighlightedQuery : QueryType("from_highlighted_queries")

    @Parcelize
    data object EdsaQuery : QueryType("edsa")
}
