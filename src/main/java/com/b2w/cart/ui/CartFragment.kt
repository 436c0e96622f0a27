/*
 * Renders a cart as HTML text: each line shows the bold product id, the name and the formatted
 * price, and a bold total follows.
 */
package com.b2w.cart.ui

import com.b2w.dto.model.b2wapi.cart.Cart
import com.b2w.dto.model.b2wapi.cart.CartLine

private const val mPersistentCep: String = "07262175"
private const val mFreightOptionId: String = "CONVENTIONALPRIME"

internal fun CartLine.getInfo(): String {
    return "<b>" + product.id + "</b><br/>" + product.name + "<br/>" + product.price.prettyPrint() + "<br/>"
}

internal fun Cart.collectInfo(): String {
    // The fold puts "<br/>" before every line, so lines A and B give "<p><br/>A<br/>B</p>"
    // followed by the total paragraph.
    return "<p>" + cartLines.map { it.getInfo() }.fold("") { acc, cur -> acc + "<br/>" + cur } + "</p>" + "<p><b>Total:</b> " + " " + total.prettyPrint() + "</p>"
}
