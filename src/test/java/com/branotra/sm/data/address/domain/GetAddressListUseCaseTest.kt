/*
 * Runs GetAddressListUseCase over real repositories, a real CompanyStore and a real
 * AddressSelectionManager. Only the two address services are faked, by proxies that count their
 * calls. The tests show which company asks for which list, and that HEMEN waits for a known place
 * before asking for delivery addresses. They also show that a failing service turns its own list
 * into null without stopping the other.
 */
package com.branotra.sm.data.address.domain

import android.app.Application
import android.content.Context
import app.address.AddressSelectionManager
import app.settings.PreferenceStore
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.CompanyStore.CompanyType
import com.branotra.sm.data.NetworkError
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.address.mapper.AddressMapper
import com.branotra.sm.data.address.model.AddressWithStoreInfo
import com.branotra.sm.data.api.DeliveryAddressService
import com.branotra.sm.data.api.InvoiceAddressService
import com.branotra.sm.data.model.response.location.Address
import com.branotra.sm.data.model.response.location.AddressLists
import com.branotra.sm.data.repository.DeliveryAddressRepository
import com.branotra.sm.data.repository.InvoiceAddressRepository
import com.branotra.sm.location.LastLocation
import com.branotra.sm.location.LocationModel
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetAddressListUseCaseTest {

    private val home = Address(id = 7, name = "Ev", fullAddress = "Atatürk Cd. No 1")
    private val invoice = Address(id = 8, name = "Fatura", fullAddress = "İş Cd. No 2")
    /**
     * JUnit makes a new instance per test, so these start at zero in each test. Within one test
     * they add up across every use case built.
     */
    private var deliveryCalls = 0
    private var invoiceCalls = 0

    private fun entry() = AddressWithStoreInfo(home, 150, null, 42, 9, null, true, null, null, null, null, null)

    /**
     * A dynamic proxy of interface T that answers only the method called name and throws
     * AssertionError for any other. reified is needed for T::class.java, and crossinline because
     * answer runs inside the handler lambda.
     */
    private inline fun <reified T> service(name: String, crossinline answer: () -> Any): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.name == name) answer() else throw AssertionError("unexpected call ${method.name}")
        } as T

    private fun useCase(
        company: CompanyType,
        selected: Address? = null,
        location: LocationModel? = null,
        deliveryFails: Boolean = false,
        invoiceFails: Boolean = false,
    ): GetAddressListUseCase {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)
        val store = CompanyStore(PreferenceStore(prefs)).apply { this.company = company }
        // Both services return this same 503 failure when told to fail.
        val failure = NetworkResult.Error(NetworkError(status = 503, detail = "Servis dışı"))
        val delivery = service<DeliveryAddressService>("getAddressWithLocation") {
            deliveryCalls++
            if (deliveryFails) failure else NetworkResult.Success(listOf(entry()))
        }
        val invoices = service<InvoiceAddressService>("getInvoiceAddresses") {
            invoiceCalls++
            if (invoiceFails) failure else NetworkResult.Success(listOf(invoice))
        }
        // A selected address counts as a known place for HEMEN, just as a last location does, as
        // the first test shows.
        val selection = AddressSelectionManager(BehaviorSubject.create<Any>(), AddressMapper(), store).apply { selectedAddress = selected }
        return GetAddressListUseCase(
            store,
            LastLocation().apply { this.location = location },
            DeliveryAddressRepository(delivery, AddressMapper()),
            InvoiceAddressRepository(invoices),
            selection,
        )
    }

    @Test
    fun hemenAsksForDeliveryAddressesOnlyOnceAPlaceIsKnown() = runBlocking {
        // With no location and no selection, the delivery list is empty rather than null and the
        // delivery service is never called.
        assertEquals(AddressLists(emptyList(), listOf(invoice)), useCase(CompanyType.HEMEN).execute())
        assertEquals(0, deliveryCalls)

        val byLocation = useCase(CompanyType.HEMEN, location = LocationModel(41.0, 29.0)).execute()
        val bySelection = useCase(CompanyType.HEMEN, selected = home).execute()
        assertEquals(listOf(7L), byLocation.deliveryAddresses!!.map { it.addressInfo.id })
        assertEquals(byLocation, bySelection)
        // One call each for the location case and the selection case, both returning the single
        // entry with id 7.
        assertEquals(2, deliveryCalls)
    }

    @Test
    fun foodOrdersNeverAskForInvoiceAddresses() = runBlocking {
        val lists = useCase(CompanyType.YEMEK, selected = home).execute()

        assertEquals(1, lists.deliveryAddresses!!.size)
        // For YEMEK the invoice list is empty, not null, and the invoice service is never reached.
        assertEquals(emptyList<Address>(), lists.invoiceAddresses)
        assertEquals(0, invoiceCalls)
    }

    @Test
    fun aFailedListComesBackAsNoListWhileTheOtherStillArrives() = runBlocking {
        val market = useCase(CompanyType.SANALMARKET, deliveryFails = true).execute()
        // A failed delivery call gives null, unlike the empty list of the HEMEN case, while the
        // invoice list still arrives.
        assertEquals(AddressLists(null, listOf(invoice)), market)

        val hemen = useCase(CompanyType.HEMEN, selected = home, invoiceFails = true).execute()
        assertEquals(1, hemen.deliveryAddresses!!.size)
        assertEquals(null, hemen.invoiceAddresses)
    }
}
