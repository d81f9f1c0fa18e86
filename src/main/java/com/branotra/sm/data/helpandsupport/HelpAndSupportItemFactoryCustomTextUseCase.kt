package com.branotra.sm.data.helpandsupport

import com.branotra.sm.data.repository.CustomTextsRepository

/**
 * The help and support items' custom texts; each one is read by its own extension in this package.
 */
class HelpAndSupportItemFactoryCustomTextUseCase(val customTextsRepository: CustomTextsRepository)
