package io.galvidor.debugmode

import android.app.Application
import android.os.Looper
import android.widget.TextView
import backend.Backend
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.service.interceptor.NetworkingLogInterceptor
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.galvidor.core.BrandConfig
import io.galvidor.core.testing.fake
import io.galvidor.debugmode.activities.NetworkingLogPreviewActivity
import io.galvidor.local.database.AppDataBase
import io.galvidor.local.di.LocalDependencyInjectionModules
import io.galvidor.local.networkinglog.dao.NetworkingLogDAO
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Debug mode's networking log: the interceptor the service factories put on every client stores
 * each call in the app's database, and the preview screen shows a stored call in its three tabs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkingLogTest {

    private lateinit var networkingLog: NetworkingLogDAO

    @Before
    fun setUp() {
        // An application started by an earlier test in this JVM may have left Koin started.
        stopKoin()
        // A debug build logs every call; the application sets this from its build config.
        B2WApplication.IS_DEBUG = true
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module { single<BrandConfig> { fake { name, _ -> if (name == "getBrand") "shop" else null } } })
            modules(*LocalDependencyInjectionModules.modules)
        }
        networkingLog = KoinJavaComponent.get(NetworkingLogDAO::class.java)
    }

    @After
    fun tearDown() {
        KoinJavaComponent.get<AppDataBase>(AppDataBase::class.java).close()
        stopKoin()
    }

    private fun text(activity: NetworkingLogPreviewActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun `each call is stored with its answer and shows in the preview tabs`() {
        val base = Backend.start()
        val client = OkHttpClient.Builder().addInterceptor(NetworkingLogInterceptor()).build()
        client.newCall(Request.Builder().url(base + "config/storefront/android").build()).execute().close()
        client.newCall(Request.Builder().url(base + "no-such-service").build()).execute().close()

        val calls = networkingLog.getAll()
        assertEquals(listOf("200", "404"), calls.map { it.status })
        val failed = calls.last()
        assertEquals(base + "no-such-service", failed.url)
        assertEquals("GET", failed.method)
        assertTrue(failed.body.contains("NOT_FOUND"))
        assertTrue(failed.curl.startsWith("curl") && failed.curl.contains(failed.url))

        val preview = Robolectric.buildActivity(
            NetworkingLogPreviewActivity::class.java,
            NetworkingLogPreviewActivity.newIntent(RuntimeEnvironment.getApplication(), failed.id)
        ).setup().get()
        assertEquals(failed.url, text(preview, R.id.text_url))
        assertEquals("404", text(preview, R.id.text_status))

        preview.findViewById<BottomNavigationView>(R.id.navigation_menu).selectedItemId = R.id.action_response
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(failed.body, text(preview, R.id.text_response_body))
        assertEquals(failed.curl, text(preview, R.id.text_response_curl))
    }
}
