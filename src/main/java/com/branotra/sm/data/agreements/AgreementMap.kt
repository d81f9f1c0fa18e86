/*
 * Groups eight agreement entries, each read by Gson from a fixed JSON key into a nullable
 * AgreementItem, so any key missing from the payload leaves its property null.
 */
package com.branotra.sm.data.agreements

import com.google.gson.annotations.SerializedName as JsonKey

data class AgreementMap(
        @field:JsonKey("AYDINLATMA")
        val aydinlatma: AgreementItem?,
        @field:JsonKey("KVKK_YENI")
        val kvkkYeni: AgreementItem?,
        @field:JsonKey("MONEYGOLD_GENEL_HUKUMLER")
        val moneyGoldGenelHukumler: AgreementItem?,
        @field:JsonKey("MONEYGOLD_MESAFELI_SATIS_SOZLESMESI")
        val moneyGoldMesafeliSatisSozlesmesi: AgreementItem?,
        @field:JsonKey("MONEYGOLD_UYELIK_KOSULLARI")
        val moneyGoldUyelikKosullari: AgreementItem?,
        @field:JsonKey("MONEYNET_KATILIM_KOSULLARI")
        val moneynetKatilimKosullari: AgreementItem?,
        @field:JsonKey("TICARIILETI")
        val ticariIleti: AgreementItem?,
        @field:JsonKey("MONEYUYELIK")
        val moneyUyelik: AgreementItem?
)
