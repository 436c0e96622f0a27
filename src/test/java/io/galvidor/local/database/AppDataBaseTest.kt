package io.galvidor.local.database

import android.app.Application
import androidx.room.Room
import io.galvidor.local.networkinglog.entity.NetworkingLogEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The queries of the debug screens' networking log, in the app's own database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDataBaseTest {

    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase::class.java)
        .allowMainThreadQueries()
        .build()
    private val networkingLog = database.networkingLogDAO

    @After
    fun close() = database.close()

    private fun call(url: String, method: String, status: String) =
        networkingLog.insertOrReplace(NetworkingLogEntity(url = url, method = method, status = status))

    @Test
    fun `the networking log finds calls by any text and by method with a status range compared as text`() {
        call("https://bff.example/orders?q=it's", "GET", "200")
        call("https://bff.example/cart", "POST", "201")
        call("https://bff.example/product/1", "GET", "21")
        call("https://bff.example/product/2", "GET", "404")

        assertEquals(listOf("https://bff.example/orders?q=it's"), networkingLog.getRequestsBySearch("it's").map { it.url })
        assertEquals(2, networkingLog.getRequestsBySearch("product").size)
        assertEquals(listOf("https://bff.example/cart"), networkingLog.getRequestsBySearch("POST").map { it.url })
        // Nothing but the bound value is searched: a quote or SQL text in it matches literally.
        assertTrue(networkingLog.getRequestsBySearch("' OR 1=1 --").isEmpty())

        assertEquals(
            listOf("200", "21"),
            networkingLog.getRequestsByFilter("GET", "200", "299").map { it.status }.sorted()
        )
    }
}
