/*
 * Drives the card-vault SDK through MasterPassServices against a CardVaultServer that is started
 * again for each test. setUp points MasterPassInfo at that server with a fixed client id and
 * clears MasterPassManager.lastResponse, so no reply from an earlier test carries over. Each SDK
 * call gets a fresh Outcome listener and blocks on it for up to ten seconds, which turns the
 * callback into a value the assertions compare. control posts to the server's stub paths to seed
 * state the SDK can't create itself, such as a bank code or a stored card.
 */
package pelriren.masterpass.management

import android.app.Application
import android.widget.CheckBox
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pelriren.masterpass.MasterPassServices
import pelriren.masterpass.attributes.MasterPassEditText
import pelriren.masterpass.interfaces.GetCardsListener
import pelriren.masterpass.interfaces.PurchaseListener
import pelriren.masterpass.interfaces.RegisterCardListener
import pelriren.masterpass.interfaces.ValidateTransactionListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.response.ServiceResult
import pelriren.masterpass.results.GetCardsResult
import pelriren.masterpass.results.PurchaseResult
import pelriren.masterpass.results.RegisterCardResult
import pelriren.masterpass.results.ValidateTransactionResult
import pelriren.masterpass.server.CardVaultServer
import pelriren.masterpass.util.MasterPassInfo
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/**
 * The card-vault SDK's own tasks (RegisterCardTask, ValidateTransactionTask, GetCardsTask,
 * PurchaseTask) run through MasterPassServices against the card-vault stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardVaultTasksTest {
    private lateinit var server: CardVaultServer
    private lateinit var services: MasterPassServices
    /**
     * The phone number in its 90-prefixed form. The stub paths in the tests use the same string,
     * so seeded codes and cards belong to the user the services were built for.
     */
    private val msisdn = "905551112233"

    /** What a listener got: "verify:<code>", "service:<code>", "internal:<code>" or the result. */
    private class Outcome : RegisterCardListener, ValidateTransactionListener, GetCardsListener, PurchaseListener {
        /**
         * CompletableFuture.complete only takes effect the first time, so if several callbacks
         * fired, only the first would count.
         */
        val value = CompletableFuture<Any>()
        override fun onSuccess(result: RegisterCardResult) { value.complete(result) }
        override fun onSuccess(result: ValidateTransactionResult) { value.complete(result) }
        override fun onSuccess(result: GetCardsResult) { value.complete(result) }
        override fun onSuccess(result: PurchaseResult) { value.complete(result) }
        override fun onVerifyUser(result: ServiceResult) { value.complete("verify:" + result.responseCode) }
        override fun onServiceError(error: ServiceError) { value.complete("service:" + error.responseCode) }
        override fun onInternalError(error: InternalError) { value.complete("internal:" + error.errorCode) }
        /**
         * If no callback arrives within ten seconds, get throws a TimeoutException and the test
         * fails instead of hanging.
         */
        fun get(): Any = value.get(10, TimeUnit.SECONDS)
    }

    @Before
    fun setUp() {
        server = CardVaultServer.start(0)
        // These are set on MasterPassInfo itself, not on an instance, so each test must set them
        // again for its own server's port.
        MasterPassInfo.setUrl("http://localhost:${server.port()}")
        MasterPassInfo.setClientID("client-1")
        MasterPassManager.lastResponse = null
        // The services object is built last, after the URL, the client id and the cleared
        // lastResponse are in place.
        services = MasterPassServices(RuntimeEnvironment.getApplication(), msisdn)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * The SDK calls take MasterPassEditText views rather than plain strings, so each test value is
     * put into one built on the Robolectric application.
     */
    private fun field(text: String) = MasterPassEditText(RuntimeEnvironment.getApplication()).apply { setText(text) }

    private fun consent(checked: Boolean) = CheckBox(RuntimeEnvironment.getApplication()).apply { isChecked = checked }

    /**
     * Registers with the expiry 12/2040, the card name Maaş kartı and CVV 123, plus the given
     * consent. It returns the first outcome the listener reports.
     */
    private fun register(number: String, consent: Boolean): Any = Outcome().also {
        services.registerCard("user-token", field(number), 12, 2040, "Maaş kartı", "123456", "Ada Yılmaz", field("123"), consent(consent), it)
    }.get()

    /**
     * Sends the code typed into a field and returns whatever outcome the listener reports first.
     */
    private fun validate(code: String): Any = Outcome().also { services.validateTransaction(field(code), "1211232", it) }.get()

    /**
     * Posts with no body to a stub path. Anything other than 200 stops the test at once, before
     * the seeded state is relied on.
     */
    private fun control(path: String) {
        val connection = URL("http://localhost:${server.port()}$path").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        assertEquals(200, connection.responseCode)
    }

    @Test
    fun registrationIsRefusedWithoutConsentOrWithABadCardNumber() {
        // The same number is refused without consent with E011. With consent, a number that
        // differs only in its last digit gets E003. Both arrive as internal errors, not service
        // errors.
        assertEquals("internal:E011", register("4111 1111 1111 1111", consent = false))
        assertEquals("internal:E003", register("4111 1111 1111 1112", consent = true))
    }

    @Test
    fun aRegisteredCardIsListedOnlyOnceTheBanksCodeIsEntered() {
        // A good card with consent is not stored right away. The listener gets a verification
        // request with code 5001.
        assertEquals("verify:5001", register("4111 1111 1111 1111", consent = true))
        // No code sent by the bank yet: any code is refused, and the card is not stored.
        assertEquals("service:1407", validate("123456"))

        control("/stub/otp?msisdn=$msisdn&code=123456")
        // Once the server holds that code for this number, the same six digits validate and return
        // a ValidateTransactionResult.
        assert(validate("123456") is ValidateTransactionResult)

        val cards = Outcome().also { services.getCards("user-token", "21313", it) }.get() as GetCardsResult
        // The listed card shows its first six and last four digits with the middle masked, and it
        // keeps the name given at registration.
        assertEquals(listOf("411111******1111"), cards.cards.map { it.maskedPan })
        assertEquals("Maaş kartı", cards.cards.single().name)
    }

    @Test
    fun aPurchaseWaitsForTheBanksCodeAndNeedsACardName() {
        // Seeds a card named Kart straight into the vault for this phone and client.
        control("/stub/cards?msisdn=$msisdn&clientId=client-1&name=Kart&pan=5555555555554444")
        // An empty card name is refused inside the SDK with E006. With the name, the purchase
        // stops at verification (5001) and does not complete.
        assertEquals("internal:E006", Outcome().also { services.purchase("user-token", "", 1050, "order-1", "123123", it) }.get())
        assertEquals("verify:5001", Outcome().also { services.purchase("user-token", "Kart", 1050, "order-1", "123123", it) }.get())
    }
}
