/*
 * Maps the seven-character status strings from a Masterpass account check to named cases, each
 * with a Turkish explanation. Extensions read single positions of code: index 1 for
 * hasMasterpassAccount, index 3 for isLinkedToMerchant and index 6 for hasCard, so the digits
 * rather than the case names decide those checks. For example, ONLY_MASTERPASS_LINKED_NO_CARD is
 * "0100100", whose index 3 is '0', so isLinkedToMerchant() is false for it.
 */
package com.welrorex.qrpaymentlib.masterpass.utils

internal enum class AccountStatus(val code: String, val explanation: String) {
    NO_ACCOUNT("0000000", "Kullanıcının sistemde kayıtlı hesabı ve kartı yok."),
    ONLY_MASTERPASS_NO_CARD("0100000", "Masterpass hesabı var ama kart yok."),
    ONLY_MASTERPASS_LINKED_NO_CARD(
        "0100100",
        "Masterpass hesabı müşteri programına bağlı ama kart yok."
    ),
    ONLY_MASTERPASS_LINKED_BLOCKED_NO_CARD("0101000", "Masterpass hesabı bloklu ve kart yok."),
    ONLY_MASTERPASS_LINKED_BLOCKED_WITH_CARD("0101100", "Masterpass hesabı bloklu ama karta sahip."),
    MASTERPASS_WITH_SUPPORTED_CARD("0110001", "Masterpass hesabında desteklenen kart var."),
    MASTERPASS_BLOCKED_WITH_CARD("0110101", "Masterpass bloklu ama kart mevcut."),
    MASTERPASS_LINKED_WITH_CARD("0111000", "Masterpass hesabı kartla birlikte bağlı."),
    MASTERPASS_LINKED_BLOCKED_UNSUPPORTED_CARD("0111100", "Kart desteklenmiyor, hesap bloklu."),
    CUSTOMER_ONLY_WITH_CARD("1000001", "Sadece müşteri programında kart var."),
    CUSTOMER_AND_MASTERPASS_NO_CARD("1100001", "Müşteri ve Masterpass hesabı var, kart yok."),
    CUSTOMER_AND_MASTERPASS_BLOCKED("1100101", "Masterpass bloklu, müşteri kartlı."),
    CUSTOMER_MASTERPASS_LINKED_NO_SUPPORTED_CARD("1101000", "Linkli ama kart desteklenmiyor."),
    CUSTOMER_MASTERPASS_LINKED_BLOCKED("1101101", "Masterpass bloklu, linkli ve kartlı."),
    CUSTOMER_MASTERPASS_CARD("1110001", "Müşteri ve Masterpass tarafında kart mevcut."),
    CUSTOMER_MASTERPASS_BLOCKED_UNSUPPORTED("1110100", "Masterpass bloklu, kart desteklenmiyor."),
    CUSTOMER_MASTERPASS_LINKED_CARD_UPDATED(
        "1111011",
        "Telefon numarası başka bir üye iş yerinde güncellenmiş."
    ),
    FULL_MATCH_ALL_FLAGS(
        "1111111",
        "Her şey mevcut, Masterpass bloklu ve güncelleme yapılmış."
    ),
    CUSTOMER_OK("0111001", "Hesap bağlı ve masterpass hesabı var");

    companion object {
        /**
         * Exact, case-sensitive match over all entries; the codes are distinct, so at most one
         * matches, and null, a wrong length or an unlisted string such as "0011111" gives null.
         */
        fun fromCode(code: String?): AccountStatus? =
            AccountStatus.entries.find { it.code == code }
    }
}
