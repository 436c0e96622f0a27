/*
 * Groups menu items under a title, passing _title, _link and _crmKey to BaseMenu.
 */
package com.b2w.dto.model

data class MenuSection(
    val _title: String,
    val menuItems: List<MenuItem>,
    val _link: String? = null,
    val flag: String? = null,
    val _crmKey: String? = null
) : BaseMenu(_title, _link, _crmKey)
