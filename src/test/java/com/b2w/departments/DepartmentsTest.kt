/*
 * Opens the departments menu by its link and walks it as a user would. list() and titles() read
 * the visible menu list again on every call, because opening a department shows a new list, and
 * the last visible menu_list is the current one. The third test feeds MenuParser a JSON menu
 * directly. It checks the domain rows that asDomainModel builds: row types, crm keys on links,
 * footers, images and flags.
 */
package com.b2w.departments

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import backend.Backend
import com.b2w.catalog.Steps
import com.b2w.catalog.views
import com.b2w.dto.model.MenuItemType
import com.b2w.dto.model.asDomainModel
import com.b2w.dto.parser.MenuParser
import com.b2w.main.AppLauncher
import com.b2w.main.ShadowDeferredReceivers
import com.b2w.productpage.AndroidKeyStoreStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The native departments menu, opened by its link in the started app on the backend replacement, and the menu's parser. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDeferredReceivers::class])
class DepartmentsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }
    }

    @Test
    fun `the menu lists the departments, a department opens its categories and its footer the whole department`() {
        val app = RuntimeEnvironment.getApplication()
        AppLauncher.device(app)
        val menu = AppLauncher.launch(app, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.storefront.example/departments")))
        // last picks the most recently added visible list, which is the submenu once one is open.
        fun list() = views(menu.window.decorView).last { it.id == R.id.menu_list && it.isShown }
        fun titles() = views(list()).filter { it.id == R.id.item_menu_title && it.isShown }
            .map { (it as TextView).text.toString() }

        assertEquals(listOf("Departments", "Electronics", "Home and kitchen", "Sports", "Offers", "Offers of the day"), titles())

        // withText returns the row that holds the label, so the tap lands on the clickable row.
        Steps.tap(Steps.withText(list(), "Electronics"))
        assertEquals(listOf("Electronics", "Phones", "Computers", "TVs", "Audio"), titles())

        val footer = menu.findViewById<TextView>(R.id.sub_menu_footer)
        // The footer names the department in lower case after a fixed prefix.
        assertEquals("Toda a loja de electronics", footer.text.toString())
        Steps.tap(footer)
        assertEquals("Electronics", Steps.next(app).title)
    }

    @Test
    fun `the offers of the day open the products on sale, a department's header banner its page`() {
        val app = RuntimeEnvironment.getApplication()
        AppLauncher.device(app)
        val menu = AppLauncher.launch(app, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.storefront.example/departments")))
        fun list() = views(menu.window.decorView).last { it.id == R.id.menu_list && it.isShown }

        Steps.tap(Steps.withText(list(), "Offers of the day"))
        assertTrue(Steps.texts(Steps.next(app)).containsAll(listOf("Offers of the day", "6 resultados")))

        Steps.tap(Steps.withText(list(), "Electronics"))
        // sub_menu_header is tapped only after a department is opened, which brings up its header.
        Steps.tap(menu.findViewById(R.id.sub_menu_header))
        assertTrue(Steps.texts(Steps.next(app)).containsAll(listOf("Electronics", "4 resultados")))
    }

    @Test
    fun `a crm key goes on its entry's link, only an entry with children and a link gets a footer, and only web images show`() {
        // One section with three children. Phones has an empty link, an ftp image and a child. TVs
        // has a link, an https image, flag false and a child. Audio has a link and no children.
        // Each entry has its own crm key.
        val rows = MenuParser().parseInput("""{"component": {"children": [{"title": "Offers", "link": "/hotsite/ofertas?a=1", "crmkey": "k1",
            "children": [
              {"title": "Phones", "link": "", "image": "ftp://img/phones.png", "crmkey": "k2", "children": [{"title": "All", "children": []}]},
              {"title": "TVs", "link": "/categoria/tvs", "image": "https://img/tvs.png", "crmkey": "k3", "flag": false,
               "children": [{"title": "All", "children": []}]},
              {"title": "Audio", "link": "/categoria/audio", "image": "https://img/audio.png", "crmkey": "k4", "flag": "new"}]}]}}"""
            .byteInputStream()).asDomainModel()

        assertEquals(listOf(MenuItemType.SECTION, MenuItemType.ITEM, MenuItemType.ITEM, MenuItemType.ITEM), rows.map { it.type })
        // A link that already has a query gets the crm key joined with &.
        assertEquals("/hotsite/ofertas?a=1&crmkey=k1", rows[0].link)
        // An empty link becomes null and gets no key. A link with no query gets ?crmkey=.
        assertEquals(listOf(null, "/categoria/tvs?crmkey=k3", "/categoria/audio?crmkey=k4"), rows.drop(1).map { it.link })
        // Only TVs has both children and a link, so only TVs gets a footer. Phones has children
        // but no link, and Audio has a link but no children.
        assertEquals(listOf(null, "Toda a loja de tvs", null), rows.drop(1).map { it.footer?.title })
        // The ftp image gives null; only the https images are kept.
        assertEquals(listOf(null, "https://img/tvs.png", "https://img/audio.png"), rows.drop(1).map { it.imageUrl })
        // Phones, with no flag, gives an empty string; TVs' false gives null; Audio keeps "new".
        assertEquals(listOf("", null, "new"), rows.drop(1).map { it.flag })
    }
}
