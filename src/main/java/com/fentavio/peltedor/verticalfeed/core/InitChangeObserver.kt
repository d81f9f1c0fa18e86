/*
 * Reconfigures and reloads the view each time a new vertical feed init is assigned. After every
 * change it forces vertical orientation when the view is a PeltedorVerticalFeedView, rebuilds the
 * view, and stops there if the id is blank. Otherwise it attaches a currency price formatter,
 * passes the init to the tracker, data manager and localization manager, and installs the data
 * update callback. It then fetches local data before remote data and resolves the size.
 */
package com.fentavio.peltedor.verticalfeed.core

import android.content.Context
import com.fentavio.peltedor.StoryGroupListOrientation
import com.fentavio.peltedor.util.formatter.CurrencyFormatter
import com.fentavio.peltedor.verticalfeed.PeltedorVerticalFeedInit
import com.fentavio.peltedor.verticalfeed.PeltedorVerticalFeedView
import com.fentavio.peltedor.data.managers.processing.DataUpdateReason
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class InitChangeObserver(
    initialValue: PeltedorVerticalFeedInit,
    private val view: STRVerticalFeedView,
    private val context: Context,
) : ObservableProperty<PeltedorVerticalFeedInit>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: PeltedorVerticalFeedInit,
        newValue: PeltedorVerticalFeedInit
    ) {
        if (view is PeltedorVerticalFeedView) {
            view.peltedorVerticalFeedInit.config.orientation = StoryGroupListOrientation.Vertical
        }

        // setupView runs before the id check, so even a blank id rebuilds the view.
        view.setupView()

        // An id made only of spaces counts as blank, so no tracker setup or data fetch happens.
        if (view.peltedorVerticalFeedInit.peltedorId.isBlank()) {
            return
        }
        view.peltedorVerticalFeedInit.config.product.priceFormatter = CurrencyFormatter(context)
        view.reelsTracker.setup(
            view.peltedorVerticalFeedInit
        )
        view.reelsDataManager.updatePeltedorInit(
            view.peltedorVerticalFeedInit
        )
        view.localizationManager.setLanguage(
            view.peltedorVerticalFeedInit.config.language
        )
        // Triggering data load steps
        view.peltedorVerticalFeedInit.config.onDataUpdate = DataFetchHandler(view)
        view.fetchData(DataUpdateReason.PeltedorLocalData)
        view.fetchData(DataUpdateReason.PeltedorData)

        view.resolveSize()
    }
}
