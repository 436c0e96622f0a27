package com.b2w.home

import android.app.Application
import android.os.Looper
import com.airbnb.epoxy.EpoxyModel
import com.b2w.home.di.HomeDependencyInjectionModules
import com.b2w.home.model.Home
import com.b2w.home.presentation.viewmodel.HomeViewModel
import com.b2w.spacey.SpaceyTestApp
import com.b2w.spacey.contract.SpaceyComponentsContract
import com.b2w.spacey.controller.SpaceyController
import com.b2w.spacey.holders.SpaceyImageHolder_
import com.b2w.spacey.holders.SpaceyTitleHolder_
import com.b2w.spacey.holders.SpaceyZionProductGridHolder_
import com.b2w.spacey.model.SpaceyComponent
import com.b2w.spacey.model.SpaceyImage
import com.b2w.spacey.model.SpaceyTitle
import com.b2w.spacey.model.SpaceyZionProductGrid
import com.b2w.uicomponents.ShimmerHolder_
import com.b2w.uicomponents.productcard.models.ProductCard
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import io.galvidor.core.testing.fake
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home screen's content: HomeViewModel asks HomeRepositoryImpl for the home page, which the
 * backend replacement serves, and SpaceyController turns its components into rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeContentTest {

    /** What the screen asked the spacey renderer to load. */
    private val gridsAsked = mutableListOf<String>()

    private val contract = fake<SpaceyComponentsContract> { name, args ->
        if (name == "loadProductsGrid") gridsAsked += (args[0] as SpaceyZionProductGrid).id
        null
    }

    @Before
    fun startKoin() {
        SpaceyTestApp.start(*HomeDependencyInjectionModules.modules)
    }

    @After
    fun stop() = stopKoin()

    private fun loadHome(): Home {
        val viewModel = GlobalContext.get().get<HomeViewModel>()
        val states = mutableListOf<StateResponse<Home>>()
        viewModel.state.observeForever { states += it }
        viewModel.loadHome()
        SpaceyTestApp.settle { states.lastOrNull() is StateSuccess }
        return (states.last() as StateSuccess<Home>).data
    }

    private fun SpaceyController.rows(components: List<SpaceyComponent>): List<EpoxyModel<*>> {
        setSpaceyComponents(components)
        shadowOf(Looper.getMainLooper()).idle()
        return adapter.copyOfModels
    }

    @Test
    fun `the home page arrives as a banner, titles and product grids with the links of their cards`() {
        val components = loadHome().spacey.orEmpty().filterNotNull()

        assertEquals(listOf("home-banner", "home-title-offers", "home-offers", "home-title-top", "home-top", "home-hotsite"),
            components.map { it.id })
        assertEquals("https://www.storefront.example/categoria/electronics", (components[0] as SpaceyImage).link)
        assertEquals("Top rated", (components[3] as SpaceyTitle).title)
        val offers = components[2] as SpaceyZionProductGrid
        assertEquals(offers.items.map { "/product/" + it.productId }, offers.getProductLinksToLoad())
    }

    @Test
    fun `product grids show a shimmer and ask for their cards until the cards are in, then draw the grid`() {
        val components = loadHome().spacey.orEmpty().filterNotNull()
        val controller = SpaceyController(contract)

        val loading = controller.rows(components)

        assertEquals(listOf("home-offers", "home-top"), gridsAsked.distinct())
        assertEquals(2, loading.count { it is ShimmerHolder_ })
        assertEquals(2, loading.count { it is SpaceyImageHolder_ })
        assertEquals(loading.size, loading.map { it.id() }.distinct().size)

        components.filterIsInstance<SpaceyZionProductGrid>().forEach { grid ->
            grid.productCards = grid.items.map { ProductCard(name = it.productId, id = it.productId, image = "") }
        }
        val loaded = controller.rows(components.toList())

        assertEquals(2, loaded.count { it is SpaceyZionProductGridHolder_ })
        assertEquals(0, loaded.count { it is ShimmerHolder_ })
        assertEquals(loaded.size, loaded.map { it.id() }.distinct().size)
        assertEquals(listOf("Electronics week", "Offers of the day", "Offers of the day", "Top rated", "Top rated"),
            loaded.filterIsInstance<SpaceyTitleHolder_>().map { it.title() })
    }
}
