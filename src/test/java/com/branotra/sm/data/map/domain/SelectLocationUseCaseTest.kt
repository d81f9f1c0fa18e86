/*
 * Checks that SelectLocationUseCase asks the platform Geocoder, through GeocoderDataSource, for
 * the address at a point and reduces it to a ShortAddress. Robolectric's shadow Geocoder supplies
 * the result list, so the coordinates passed do not change the answer.
 */
package com.branotra.sm.data.map.domain

import android.location.Address
import android.location.Geocoder
import android.app.Application
import com.branotra.sm.data.map.datasource.GeocoderDataSource
import com.branotra.sm.data.map.model.ShortAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectLocationUseCaseTest {

    private val geocoder = Geocoder(RuntimeEnvironment.getApplication(), Locale("tr", "TR"))
    private val useCase = SelectLocationUseCase(GeocoderDataSource(geocoder))

    @Test
    fun pointOnTheMapBecomesAShortAddress() = runBlocking {
        val found = Address(Locale("tr", "TR")).apply {
            // The first line ends with ", ". The expected full address "Bağdat Cd. No:12,
            // Kadıköy/İstanbul" shows the two lines joined with no separator added.
            setAddressLine(0, "Bağdat Cd. No:12, ")
            setAddressLine(1, "Kadıköy/İstanbul")
            adminArea = "İstanbul"
            subAdminArea = "Kadıköy"
            subLocality = "Caddebostan"
            countryName = "Türkiye"
            thoroughfare = "Bağdat Cd."
            subThoroughfare = "12"
        }
        // getFromLocation calls return this list.
        shadowOf(geocoder).setFromLocation(listOf(found))

        val short = useCase.execute(SelectLocationUseCase.Param(40.9633, 29.0631))

        assertEquals(
            ShortAddress("Bağdat Cd. No:12, Kadıköy/İstanbul", "İstanbul", "Kadıköy", "Caddebostan", "Türkiye", "Bağdat Cd.", "12"),
            short
        )
    }

    @Test
    fun pointWithoutAnAddressGivesAnEmptyShortAddress() = runBlocking {
        // With no address found, the use case returns the default ShortAddress.
        shadowOf(geocoder).setFromLocation(emptyList())

        assertEquals(ShortAddress(), useCase.execute(SelectLocationUseCase.Param(0.0, 0.0)))
    }
}
