package com.salesforce.marketingcloud.mobileappmessaging.storage

import com.salesforce.marketingcloud.mobileappmessaging.registration.Registration

/**
 * Where the module keeps its one current registration: add replaces it, getRegistration reads it
 * (null when none is stored or it cannot be read), deleteRegistration removes it.
 */
interface RegistrationStorage {

    fun add(registration: Registration)

    fun getRegistration(): Registration?

    fun deleteRegistration()
}
