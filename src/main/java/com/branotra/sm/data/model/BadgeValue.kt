/*
 * Seven product badge constants, each keeping its display label in value, separate from the
 * constant name.
 */
package com.branotra.sm.data.model

enum class BadgeValue(var value: String) {
    PRICE_PROMOTED("İndirimli Ürün"),
    CROSS_PROMOTED("Çoklu İndirim"),
    SPECIAL_PROMOTED("Gör İnan"),
    NEW_PRODUCT("Yeni Ürün"),
    DELIST_SALEABLE("STOKLARI BİTİRİYORUZ"),
    GREAT_PRICE("Kaçmaz Fiyat"),
    MIGROSKOP("Migroskop")
}
