/*
 * Suspend pass-through that loads the FAQs from FaqService unchanged.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.api.FaqService

class FaqRepository(private val faqService: FaqService) {
    suspend fun getFaqs() = faqService.getFaqs()
}
