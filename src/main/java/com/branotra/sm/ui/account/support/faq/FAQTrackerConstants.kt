package com.branotra.sm.ui.account.support.faq

/**
 * Analytics names of the FAQ screens' "sub help and support" event: the event name, its parameter
 * keys and their fixed values. The values are written from the constant names.
 */
object FAQTrackerConstants {
    object SubHelpAndSupport {
        const val SCREEN_NAME = "sub_help_and_support"

        const val HELP_AND_SUPPORT_TYPE = "help_and_support_type"
        const val FAQ_DETAIL_TEXT = "faq_detail"
        const val FAQ_GROUP_BY_TITLE = "faq_group_by_title"

        const val IS_LOGGED_IN = "is_logged_in"
        const val IS_LOGGED_IN_YES = "yes"
        const val IS_LOGGED_IN_NO = "no"

        const val SUPPORTED_LANGUAGE = "supported_language"
        const val FAQ_TITLE = "faq_title"
        const val FAQ_NOT_SUITABLE = "faq_not_suitable"
    }
}
