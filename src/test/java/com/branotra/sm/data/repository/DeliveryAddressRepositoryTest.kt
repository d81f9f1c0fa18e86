/*
 * Checks that DeliveryAddressRepository.getAddressWithLocation maps each AddressWithStoreInfo
 * through AddressMapper, with the outer store-level values taking precedence over the address's
 * own. Also checks that a failed NetworkResult reaches the caller as a ServiceException carrying
 * the error detail.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.NetworkError
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.address.mapper.AddressMapper
import com.branotra.sm.data.address.model.AddressWithStoreInfo
import com.branotra.sm.data.api.DeliveryAddressService
import com.branotra.sm.data.exception.ServiceException
import com.branotra.sm.data.model.ValidationMessageType
import com.branotra.sm.data.model.response.location.Address
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import java.lang.reflect.Proxy

class DeliveryAddressRepositoryTest {

    /** The service answers getAddressWithLocation with [result]; any other call fails the test. */
    private fun service(result: NetworkResult<List<AddressWithStoreInfo>>): DeliveryAddressService =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DeliveryAddressService::class.java)) { _, method, _ ->
            if (method.name == "getAddressWithLocation") result else throw AssertionError("unexpected call ${method.name}")
        } as DeliveryAddressService

    /**
     * The address carries minimumCartAmount 0 while the outer entry carries 150, so the assertion
     * shows which one wins. Only the selected flag varies.
     */
    private fun entry(selected: Boolean) = AddressWithStoreInfo(
        addressInfo = Address(id = 7, name = "Ev", fullAddress = "Atatürk Cd. No 1", minimumCartAmount = 0),
        minimumCartAmount = 150,
        deliveryFeeTiersRange = "0-20",
        regionId = 42,
        storeId = 9,
        storeInfo = null,
        selected = selected,
        deliveryFee = 20,
        distanceFromPointMessage = "1 km",
        validationMessage = "Bölge değişti",
        validationMessageType = ValidationMessageType.WARN,
        regionNotFoundMessage = null,
    )

    @Test
    fun addressListComesWithTheStoreFieldsOfEachEntry() = runBlocking {
        val repository = DeliveryAddressRepository(service(NetworkResult.Success(listOf(entry(true), entry(false)))), AddressMapper())

        val list = repository.getAddressWithLocation()

        // One mapped entry per service entry, in the same order.
        assertEquals(2, list.size)
        val address = list[0].addressInfo
        assertEquals(7L, address.id)
        assertEquals("Atatürk Cd. No 1", address.fullAddress)
        // the outer (store) values replace what the address carried
        assertEquals(150, address.minimumCartAmount)
        // The outer regionId 42 is copied onto the address as a Long.
        assertEquals(42L, address.regionId)
        // The outer deliveryFee 20 arrives on the address as 20L.
        assertEquals(20L, address.deliveryFee)
        assertEquals(ValidationMessageType.WARN, address.validationMessageType)
        assertTrue(address.isSelected)
        // Each entry's own selected flag becomes isSelected on its address.
        assertEquals(false, list[1].addressInfo.isSelected)
    }

    @Test
    fun failedListCallReachesTheCallerAsServiceException() = runBlocking {
        val repository = DeliveryAddressRepository(
            service(NetworkResult.Error(NetworkError(status = 503, detail = "Servis dışı"))), AddressMapper()
        )
        try {
            repository.getAddressWithLocation()
            // fail throws AssertionError, which the ServiceException catch below does not catch,
            // so a missing exception fails the test.
            fail("expected ServiceException")
        } catch (expected: ServiceException) {
            // The exception message is the NetworkError's detail.
            assertEquals("Servis dışı", expected.message)
        }
    }
}
