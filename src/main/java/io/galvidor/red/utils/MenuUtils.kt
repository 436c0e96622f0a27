package io.galvidor.red.utils

import android.view.Menu
import io.galvidor.red.text.REDTextCapWrapper

/**
 * Formats the titles of all menu items, including those of submenus,
 * with [textCapWrapper].
 */
fun Menu.applyTextCap(textCapWrapper: REDTextCapWrapper) {
    (0 until size()).forEach {
        val menuItem = getItem(it)

        // Items with a null title are left unchanged.
        menuItem.title?.let {
            menuItem.title = textCapWrapper.formatText(it)
        }

        // Recurses so that titles inside submenus are formatted as well.
        menuItem.subMenu?.applyTextCap(textCapWrapper)
    }
}
