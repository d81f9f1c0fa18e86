package com.branotra.sm.data.user.domain

import com.branotra.sm.data.repository.CustomTextsRepository

/**
 * The account page's custom texts; each one is read by its own extension in this package.
 */
class AccountPageGetCustomTextUseCase(val customTextsRepository: CustomTextsRepository)
