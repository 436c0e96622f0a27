package io.galvidor.local.database

import android.app.Application
import io.galvidor.core.BrandConfig
import io.galvidor.core.testing.fake
import io.galvidor.local.di.LocalDependencyInjectionModules
import io.galvidor.local.googleanalytics.dao.GoogleAnalyticsHitDAO
import io.galvidor.local.googleanalytics.entity.GoogleAnalyticsHitEntity
import io.galvidor.local.networkinglog.dao.NetworkingLogDAO
import io.galvidor.local.networkinglog.entity.NetworkingLogEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app's own database as the Local Koin module builds it: the debug screens' networking log
 * and Google Analytics hit history.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDataBaseTest {

    private lateinit var networkingLog: NetworkingLogDAO
    private lateinit var hits: GoogleAnalyticsHitDAO

    @Before
    fun setUp() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module {
                single<BrandConfig> { fake { name, _ -> if (name == "getBrand") "shop" else null } }
            })
            modules(*LocalDependencyInjectionModules.modules)
        }
        networkingLog = KoinJavaComponent.get(NetworkingLogDAO::class.java)
        hits = KoinJavaComponent.get(GoogleAnalyticsHitDAO::class.java)
    }

    @After
    fun tearDown() {
        KoinJavaComponent.get<AppDataBase>(AppDataBase::class.java).close()
        stopKoin()
    }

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

    @Test
    fun `hits get their ids from the database, are replaced and updated by id, and clearing empties the table`() {
        hits.insert(GoogleAnalyticsHitEntity(type = "screenview", screenName = "Home"))
        hits.insert(GoogleAnalyticsHitEntity(type = "event", category = "cart", action = "add"))

        val home = hits.getAll().first { it.screenName == "Home" }
        assertEquals(home, hits.getById(home.id))

        hits.insertOrReplace(home.copy(screenName = "Home v2"))
        hits.update(home.copy(label = "edited", screenName = "Home v3"))
        assertEquals("Home v3", hits.getById(home.id)!!.screenName)
        assertEquals("edited", hits.getById(home.id)!!.label)
        assertEquals(2, hits.getAll().size)

        hits.delete(home)
        assertNull(hits.getById(home.id))
        assertEquals(1, hits.getAll().size)
        hits.deleteAll()
        assertTrue(hits.getAll().isEmpty())
    }
}
