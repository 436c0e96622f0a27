/*
 * Flattens a MenuDTO into one ordered list of Menu rows. Each section yields a SECTION row
 * followed by one ITEM row per item, and private helpers clean up links, image URLs and footers
 * along the way.
 */
@file:JvmName("MenuDTOKt")

package com.b2w.dto.model

import android.net.Uri
import android.webkit.URLUtil
import java.util.Locale
import org.apache.commons.lang3.StringUtils

fun MenuDTO.asDomainModel(): List<Menu> {
  return sections.flatMap { section ->
    val menuItems = mutableListOf<Menu>()
    val link = section.getLink()
    menuItems.add(Menu(type = MenuItemType.SECTION, title = section.title, link = link, flag = section.flag))
    menuItems.addAll(section.menuItems.map { item ->
      val menuLink = item.getLink()
      // A footer is added only when next has at least one character and the item link is not
      // blank.
      val footer = if (item.next?.firstOrNull() != null && menuLink != null) {
        MenuFooter(title = item.getFooterTitle(), link = menuLink)
      } else {
        null
      }

      Menu(
        type = MenuItemType.ITEM,
        imageUrl = item.getImageUrl(),
        title = item.title,
        next = item.next,
        link = item.getLink(),
        flag = item.flag,
        footer = footer,
        position = item.position,
        crmKey = item.crmKey
      )
    })

    menuItems
  }
}

private fun MenuItem.getFooterTitle(): String {
  // For example, "Moda" gives "Toda a loja de moda", lowercased using the device locale.
  return "Toda a loja de ${title.lowercase(Locale.getDefault())}"
}

private fun BaseMenu.getLink(): String? {
  // A null or blank link gives null; otherwise crmKey, when present, is appended as the crmkey
  // query parameter.
  return if (StringUtils.isBlank(link)) {
    null
  } else {
    val linkUri = Uri.parse(link).buildUpon()
    crmKey?.let { linkUri.appendQueryParameter("crmkey", it) }
    linkUri.build().toString()
  }
}

private fun MenuItem.getImageUrl(): String? {
  // Keeps only http or https URLs.
  return if (URLUtil.isNetworkUrl(imageUrl)) imageUrl else null
}
