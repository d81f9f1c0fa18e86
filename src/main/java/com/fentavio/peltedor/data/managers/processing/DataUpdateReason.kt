package com.fentavio.peltedor.data.managers.processing

/**
 * Why the story data was (re)loaded or changed.
 */
enum class DataUpdateReason {
    PeltedorLocalData,
    PeltedorData,
    SeenStateUpdate,
    UserDataUpdate,
    ProductDataUpdate,
    ProductFallbackUpdate,
    ClientAutomatedShoppableUpdate,
    ConditionalDataUpdate,
}
