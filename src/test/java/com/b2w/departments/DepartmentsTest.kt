package com.b2w.departments

import android.app.Application
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.b2w.departments.fragments.MenuFragment
import com.b2w.departments.fragments.SubMenuFragment
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.fragment.FragmentNavigationDelegate
import com.b2w.dto.model.MenuItemType
import com.b2w.dto.model.asDomainModel
import com.b2w.dto.parser.MenuParser
import com.b2w.spacey.SpaceyTestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The native departments menu: MenuFragment asks MenuApiService for the menu publication, which the backend
 * replacement builds from its departments; a department opens SubMenuFragment with its categories.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DepartmentsTest {

    /** Hosts the menu's fragments the way NativeDepartmentActivity does. */
    class Host : FragmentActivity(), FragmentNavigationDelegate {
        override fun openNewFragmentAndAddToBackStack(fragment: Fragment) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).addToBackStack(null).commit()
        }

        override fun replaceNewFragment(fragment: Fragment) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }

        override fun backPress() = onBackPressed()

        override fun changeTitle(title: String) {
            setTitle(title)
        }
    }

    @Before
    fun start() {
        SpaceyTestApp.start()
    }

    @After
    fun stop() = stopKoin()

    private fun RecyclerView.titles() =
        (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.item_menu_title).text.toString() }

    private fun openMenu(): Host {
        val host = Robolectric.buildActivity(Host::class.java).setup().visible().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MenuFragment()).commitNow()
        return host
    }

    @Test
    fun `the menu lists the departments with products, and a department opens its categories`() {
        val host = openMenu()
        val menu = host.findViewById<RecyclerView>(R.id.menu_list)
        SpaceyTestApp.settle { menu.childCount > 0 }

        assertEquals(listOf("Departments", "Electronics", "Home and kitchen", "Sports", "Offers", "Offers of the day"), menu.titles())

        menu.getChildAt(1).performClick()
        SpaceyTestApp.settle { host.supportFragmentManager.fragments.lastOrNull() is SubMenuFragment }
        val categories = host.findViewById<RecyclerView>(R.id.menu_list)
        SpaceyTestApp.settle { categories.childCount > 0 }

        assertEquals(listOf("Electronics", "Phones", "Computers", "TVs", "Audio"), categories.titles())
        val footer = host.findViewById<Button>(R.id.sub_menu_footer)
        assertEquals(View.VISIBLE, footer.visibility)
        assertEquals("Toda a loja de electronics", footer.text.toString())
    }

    @Test
    fun `when the menu cannot be had, the error placeholder shows and trying again loads it`() {
        val feature = B2WApplication.getFeatureByService("native_menu")
        feature.setExtra("feather_publication", "winter")
        val host = openMenu()
        val error = host.findViewById<View>(R.id.error_placeholder_view)
        SpaceyTestApp.settle { error.visibility == View.VISIBLE }
        val menu = host.findViewById<RecyclerView>(R.id.menu_list)
        assertEquals(0, menu.adapter!!.itemCount)

        feature.setExtra("feather_publication", "feather")
        host.findViewById<View>(R.id.error_placeholder_try_again).performClick()
        SpaceyTestApp.settle { menu.adapter!!.itemCount > 0 }
        assertEquals(View.INVISIBLE, error.visibility)
    }

    @Test
    fun `a crm key goes on its entry's link, only an entry with children and a link gets a footer, and only web images show`() {
        val rows = MenuParser().parseInput("""{"component": {"children": [{"title": "Offers", "link": "/hotsite/ofertas?a=1", "crmkey": "k1",
            "children": [
              {"title": "Phones", "link": "", "image": "ftp://img/phones.png", "crmkey": "k2", "children": [{"title": "All", "children": []}]},
              {"title": "TVs", "link": "/categoria/tvs", "image": "https://img/tvs.png", "crmkey": "k3", "flag": false,
               "children": [{"title": "All", "children": []}]},
              {"title": "Audio", "link": "/categoria/audio", "image": "https://img/audio.png", "crmkey": "k4", "flag": "new"}]}]}}"""
            .byteInputStream()).asDomainModel()

        assertEquals(listOf(MenuItemType.SECTION, MenuItemType.ITEM, MenuItemType.ITEM, MenuItemType.ITEM), rows.map { it.type })
        assertEquals("/hotsite/ofertas?a=1&crmkey=k1", rows[0].link)
        assertEquals(listOf(null, "/categoria/tvs?crmkey=k3", "/categoria/audio?crmkey=k4"), rows.drop(1).map { it.link })
        assertEquals(listOf(null, "Toda a loja de tvs", null), rows.drop(1).map { it.footer?.title })
        assertEquals(listOf(null, "https://img/tvs.png", "https://img/audio.png"), rows.drop(1).map { it.imageUrl })
        assertEquals(listOf("", null, "new"), rows.drop(1).map { it.flag })
    }
}
