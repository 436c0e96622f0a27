/*
 * Int codes for Menu.type: 0 marks a section header and 1 marks an item.
 */
package com.b2w.dto.model

object MenuItemType {
  const val ITEM = 1
  const val SECTION = 0
}
