package io.galvidor.local.database

import backend.Backend
import com.b2w.droidwork.model.inbox.InboxEntity
import com.b2w.droidwork.providers.InboxProvider
import com.b2w.productpage.AndroidKeyStoreStandIn
import io.galvidor.local.networkinglog.dao.NetworkingLogDAO
import io.galvidor.local.networkinglog.entity.NetworkingLogEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The started app's local databases: the inbox that pushes are saved to (its order and the expiry at the main
 * screen's start; unread and read are InboxTest's path) and the debug screens' networking log.
 */
@RunWith(RobolectricTestRunner::class)
class LocalDatabasesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }
    }

    private val inbox = InboxProvider.transaction().apply { deleteAll() }

    @Test
    fun `the inbox lists newest first and the expiry keeps messages from the cut on`() {
        listOf(1_000L, 3_000L, 2_000L).forEach { inbox.save(InboxEntity(title = "at $it", notificationDate = it)) }

        assertEquals(listOf("at 3000", "at 2000", "at 1000"), inbox.getAllOrderByDateDesc().map { it.title })

        inbox.deleteByDate(2_000L)
        assertEquals(listOf("at 3000", "at 2000"), inbox.getAllOrderByDateDesc().map { it.title })
    }

    @Test
    fun `the networking log finds calls by any text and by method with a status range compared as text`() {
        val log = GlobalContext.get().get<NetworkingLogDAO>()
        fun call(url: String, method: String, status: String) = log.insertOrReplace(NetworkingLogEntity(url = url, method = method, status = status))
        // The calls of this test only: the app logs its own calls to the backend too.
        fun List<NetworkingLogEntity>.ours() = filter { it.url.startsWith("https://bff.example/") }
        call("https://bff.example/orders?q=it's", "GET", "200")
        call("https://bff.example/cart", "PATCH", "201")
        call("https://bff.example/product/1", "GET", "21")
        call("https://bff.example/product/2", "GET", "404")

        assertEquals(listOf("https://bff.example/orders?q=it's"), log.getRequestsBySearch("it's").map { it.url })
        assertEquals(2, log.getRequestsBySearch("bff.example/product").size)
        assertEquals(listOf("https://bff.example/cart"), log.getRequestsBySearch("PATCH").ours().map { it.url })
        // Nothing but the bound value is searched: a quote or SQL text in it matches literally.
        assertTrue(log.getRequestsBySearch("' OR 1=1 --").isEmpty())
        assertEquals(listOf("200", "21"), log.getRequestsByFilter("GET", "200", "299").ours().map { it.status }.sorted())
    }
}
