/*
 * Copies each ToastDTO field one to one into the domain Toast, with no defaults or checks.
 */
package com.b2w.wishlist.models

import com.b2w.dto.model.b2wapi.cart.ToastDTO

fun ToastDTO.asDomainModel(): Toast {
    return Toast(
        backgroundColor = this.backgroundColor,
        text = this.text,
        deeplinkText = this.deeplinkText,
        deeplink = this.deeplink,
        type = this.type
    )
}
