package com.b2w.spacey

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.GridView
import androidx.fragment.app.FragmentActivity
import com.airbnb.epoxy.EpoxyRecyclerView
import com.b2w.home.di.HomeDependencyInjectionModules
import com.b2w.home.model.Home
import com.b2w.home.presentation.viewmodel.HomeViewModel
import com.b2w.spacey.contract.SpaceyComponentsContract
import com.b2w.spacey.controller.SpaceyController
import com.b2w.spacey.di.SpaceyBFFDependencyInjectionModules
import com.b2w.spacey.di.SpaceyDependencyInjectionModules
import com.b2w.spacey.holders.SpaceyImageHolder_
import com.b2w.spacey.holders.SpaceyZionProductGridHolder_
import com.b2w.spacey.model.SpaceyZionProductGrid
import com.b2w.spacey.viewmodel.SpaceyViewModel
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import io.galvidor.core.testing.fake
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * What the components of the home page do when touched, drawn as the home screen draws them: SpaceyController
 * on a list, SpaceyViewModel loading the product grids' cards from the backend replacement. Banners hand their
 * link to the screen (a catalog, a hotsite); a product card opens its product's link itself.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpaceyActionsTest {

    class Screen : FragmentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    /** The links the screen was asked to open. */
    private val opened = mutableListOf<String>()

    @Before
    fun start() {
        SpaceyTestApp.start(
            *HomeDependencyInjectionModules.modules,
            *SpaceyDependencyInjectionModules.modules,
            *SpaceyBFFDependencyInjectionModules.modules
        )
    }

    @After
    fun stop() = stopKoin()

    private fun loadHome(): Home {
        val states = mutableListOf<StateResponse<Home>>()
        GlobalContext.get().get<HomeViewModel>().apply {
            state.observeForever { states += it }
            loadHome()
        }
        SpaceyTestApp.settle { states.lastOrNull() is StateSuccess }
        return (states.last() as StateSuccess<Home>).data
    }

    private fun opensInTheApp(activity: FragmentActivity, link: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse(link)).resolveActivity(activity.packageManager)?.className

    @Test
    fun `banners open their catalog and hotsite, and a product card of a grid opens its product`() {
        val components = loadHome().spacey.orEmpty().filterNotNull()
        val spacey = GlobalContext.get().get<SpaceyViewModel>()
        val contract = fake<SpaceyComponentsContract> { name, args ->
            when (name) {
                "openDeeplink" -> opened += args[0] as String
                "loadProductsGrid" -> spacey.fetchProductsGrid(args[0] as SpaceyZionProductGrid)
            }
            null
        }
        val screen = Robolectric.buildActivity(Screen::class.java).setup().visible().get()
        val controller = SpaceyController(contract)
        val list = EpoxyRecyclerView(screen).apply { setController(controller) }
        screen.setContentView(list)
        spacey.spaceyComponentsLiveData.observeForever { controller.setSpaceyComponents(it?.filterNotNull()) }
        spacey.setSpaceyList(components, "Home", null)
        SpaceyTestApp.settle { controller.adapter.copyOfModels.count { it is SpaceyZionProductGridHolder_ } == 2 }

        fun row(id: Long): View {
            val position = controller.adapter.copyOfModels.indexOfFirst { it.id() == id }
            list.scrollToPosition(position)
            SpaceyTestApp.settle { list.findViewHolderForAdapterPosition(position) != null }
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }
        row(SpaceyImageHolder_().id("home-banner").id()).findViewById<View>(R.id.image_container).performClick()
        row(SpaceyImageHolder_().id("home-hotsite").id()).findViewById<View>(R.id.image_container).performClick()

        assertEquals(listOf("https://www.storefront.example/categoria/electronics", "https://www.storefront.example/hotsite/kitchen"), opened)

        val grid = row(SpaceyZionProductGridHolder_().id("spacey_zion_product_grid", "home-offers").id()).findViewById<GridView>(R.id.grid_view_layout)
        SpaceyTestApp.settle { grid.childCount > 0 }
        grid.getChildAt(0).findViewById<View>(R.id.product_card).performClick()

        val product = shadowOf(screen).nextStartedActivity
        val offers = components.single { it.id == "home-offers" } as SpaceyZionProductGrid
        assertTrue(product.dataString!!.startsWith("shop://produto/" + offers.items.first().productId))
        (opened + product.dataString!!).forEach { assertEquals("com.b2w.main.activity.DeepLinkActivity", opensInTheApp(screen, it)) }
    }
}
