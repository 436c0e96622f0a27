package io.galvidor.notification

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import backend.Backend
import com.b2w.droidwork.service.restclient.ExuRestClient
import com.b2w.dto.model.b2wapi.customer.ExuSaveNotificationRequest
import com.b2w.network.provider.InboxRemoteProvider
import com.b2w.network.restclient.InboxRestClient
import com.b2w.utils.Error
import com.b2w.utils.Result
import com.b2w.utils.Success
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.config.IFeature
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.core.testing.fake
import io.galvidor.notification.data.models.Inbox
import io.galvidor.notification.data.models.StatusMessage
import io.galvidor.notification.data.repository.InboxRepository
import io.galvidor.notification.presentation.viewmodel.InboxViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * The inbox screen's view model with the inbox service (inboxService, remote mode) as the network
 * module builds it, on the backend replacement: the customer's messages and their read state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InboxBackendTest {

    private val base = Backend.start()

    @Before
    fun setUp() {
        val inboxService: IFeature = fake { name, args -> if (name == "getBooleanExtraValue") args[1] else null }
        startKoin { modules(module { single<IConfigProvider> { fake { _, _ -> inboxService } } }) }
    }

    @After
    fun tearDown() = stopKoin()

    private fun login(email: String, password: String): AccountSessionManager {
        val body = """{"login":"$email","password":"$password"}""".toRequestBody("application/json".toMediaType())
        val answer = OkHttpClient().newCall(Request.Builder().url(base + "customer-token/customer-token").post(body).build()).execute()
        val customer = ObjectMapper().readTree(answer.body!!.string())
        return session(customer.path("id").asText(), customer.path("token").asText())
    }

    private fun session(customerId: String, token: String): AccountSessionManager = fake { name, _ ->
        when (name) {
            "getCustomerId" -> customerId
            "getCustomerToken" -> token
            else -> null
        }
    }

    private fun viewModel(session: AccountSessionManager): InboxViewModel {
        val client = Retrofit.Builder()
            .baseUrl(base + "inbox/")
            .addConverterFactory(JacksonConverterFactory.create(ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)))
            .build()
            .create(InboxRestClient::class.java)
        return InboxViewModel(InboxRepository(InboxRemoteProvider(client, session)))
    }

    /** The next value [action] makes the live data post, running the main looper meanwhile. */
    private fun <T> LiveData<T>.next(action: () -> Unit): T {
        val values = mutableListOf<T>()
        observeForever { values.add(it) }
        values.clear()
        action()
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (values.isNotEmpty()) return values.last()
            Thread.sleep(20)
        }
        error("no value posted")
    }

    @Test
    fun `the customer's messages come unread, and one marked read is read when the inbox opens again`() {
        val viewModel = viewModel(login("bruno@example.com", "secret2"))

        val inbox = (viewModel.inboxLiveData.next { viewModel.getMessages(0) } as Success<Inbox>).data
        assertTrue(inbox.messages.isNotEmpty())
        assertEquals(inbox.messages.size, inbox.result.total)
        val welcome = inbox.messages.first { it.id == "welcome" }
        assertEquals(StatusMessage.UNREAD, welcome.status)

        val marked: Result<Any> = viewModel.responseSetReadLiveData.next { viewModel.setMessageRead(welcome.id) }
        assertTrue(marked is Success)

        val again = (viewModel.inboxLiveData.next { viewModel.getMessages(0) } as Success<Inbox>).data
        assertEquals(StatusMessage.READ, again.messages.first { it.id == "welcome" }.status)
    }

    @Test
    fun `a push saved through the inbox client comes first and unread, and counts among the unread`() {
        val session = login("ana@example.com", "secret1")
        val exu = Retrofit.Builder()
            .baseUrl(base + "inbox/")
            .addConverterFactory(JacksonConverterFactory.create(ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build()
            .create(ExuRestClient::class.java)
        val unread = exu.getNotificationsCount(session.customerId, session.customerToken).toBlocking().first().unreadNotifications

        val push = ExuSaveNotificationRequest().apply {
            name = "promo"
            title = "Ofertas do dia"
            message = "Até 50% off"
            deepLink = "shop://especial/ofertas"
            trackingId = "t-1"
        }
        val saved = exu.saveNotification(push, session.customerId, session.customerToken).toBlocking().first()
        assertTrue(saved.headers()["Location"]!!.contains("/notification/"))

        val viewModel = viewModel(session)
        val first = (viewModel.inboxLiveData.next { viewModel.getMessages(0) } as Success<Inbox>).data.messages.first()
        assertEquals("Ofertas do dia", first.title)
        assertEquals("shop://especial/ofertas", first.deepLink)
        assertEquals(StatusMessage.UNREAD, first.status)
        assertEquals(unread!! + 1, exu.getNotificationsCount(session.customerId, session.customerToken).toBlocking().first().unreadNotifications)
    }

    @Test
    fun `a message the inbox does not hold, or an expired session, comes back as an error`() {
        val viewModel = viewModel(login("ana@example.com", "secret1"))
        assertTrue(viewModel.responseSetReadLiveData.next { viewModel.setMessageRead("no-such-message") } is Error)

        val expired = viewModel(session("c-1", "expired"))
        assertTrue(expired.inboxLiveData.next { expired.getMessages(0) } is Error)
    }
}
