/*
 * Tests the field validators of InvoiceAddressViewModel. Each validator returns whether its input
 * passes and puts a string resource id into errorMessage when it fails. Both repositories receive
 * proxies that fail on any call, so validation works without any service. The
 * identity-or-tax-number check picks its rule by digit count: ten digits, eleven digits, or any
 * other length.
 */
package com.branotra.sm.ui.checkout.payment.invoice.invoiceaddaddress

import android.app.Application
import com.branotra.sm.R
import com.branotra.sm.data.api.InvoiceAddressService
import com.branotra.sm.data.api.LocationService
import com.branotra.sm.data.location.datasource.LocationInfoLocalDataSource
import com.branotra.sm.data.location.datasource.LocationInfoRemoteDataSource
import com.branotra.sm.data.repository.InvoiceAddressRepository
import com.branotra.sm.data.repository.LocationRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InvoiceAddressViewModelTest {

    /**
     * The proxy uses T's own class loader, and error throws IllegalStateException for every call.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> error("not used") } as T

    private val locationService = unused<LocationService>()
    /**
     * Built as a field; JUnit creates a new test instance for each test method, so each test
     * starts with a fresh view model and a null errorMessage.
     */
    private val viewModel = InvoiceAddressViewModel(
        LocationRepository(locationService, LocationInfoLocalDataSource(), LocationInfoRemoteDataSource(locationService)),
        InvoiceAddressRepository(unused<InvoiceAddressService>())
    )

    @Test
    fun tenDigitsAreCheckedAsATaxNumber() {
        // Surrounding spaces do not count toward the length, so this passes under the ten-digit
        // rule and errorMessage stays null.
        assertTrue(viewModel.validateTcknOrTaxNumber(" 1234567890 "))
        assertNull(viewModel.errorMessage.value)
        // Changing only the last digit makes the number fail, so the last digit is checked against
        // the others.
        assertFalse(viewModel.validateTcknOrTaxNumber("1234567891"))
        assertEquals(R.string.error_tckn_validation_error, viewModel.errorMessage.value)
    }

    @Test
    fun elevenDigitsAreCheckedAsAnIdentityNumber() {
        assertTrue(viewModel.validateTcknOrTaxNumber("10000000146"))
        // The same last-digit dependence holds for eleven digits, and both number rules report the
        // same message.
        assertFalse(viewModel.validateTcknOrTaxNumber("10000000147"))
        assertEquals(R.string.error_tckn_validation_error, viewModel.errorMessage.value)
    }

    @Test
    fun otherLengthsAskForATcknOrTaxNumber() {
        // Nine digits fit neither rule and get a separate message asking for either kind of
        // number.
        assertFalse(viewModel.validateTcknOrTaxNumber("123456789"))
        assertEquals(R.string.error_tckn_tax_number, viewModel.errorMessage.value)
    }

    @Test
    fun blankRequiredFieldReportsItsOwnMessage() {
        assertTrue(viewModel.validateAddressName("Ev"))
        assertNull(viewModel.errorMessage.value)
        // A whitespace-only door number counts as blank.
        assertFalse(viewModel.validateDoorNo("  "))
        assertEquals(R.string.error_door_no, viewModel.errorMessage.value)
        assertFalse(viewModel.validateAddressForm(""))
        assertEquals(R.string.error_address_form, viewModel.errorMessage.value)
    }
}
