/*
 * Takes the nullable component list, and the three other setters do nothing by default.
 */
package com.b2w.spacey.contract

import com.b2w.spacey.model.SpaceyComponent

interface ISpaceyController {
    fun setSpaceyComponents(components: List<SpaceyComponent>?)
    fun setSpaceyMenuIndex(index: Int) {}
    fun setTallestProductView(height: Int) {}
    fun setInvalidEmail(isInvalidEmail: Boolean) {}
}
