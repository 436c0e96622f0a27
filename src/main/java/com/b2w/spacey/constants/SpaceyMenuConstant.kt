/*
 * A single constant that sets six as the most menu items to show.
 */
package com.b2w.spacey.constants

object SpaceyMenuConstant {
    const val MAX_ITEM_TO_SHOW = 6
}
