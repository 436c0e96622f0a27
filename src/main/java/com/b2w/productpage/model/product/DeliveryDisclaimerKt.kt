package com.b2w.productpage.model.product

import com.b2w.dto.model.productPage.DeliveryDisclaimerDTO

/**
 * Maps DeliveryDisclaimerDTO to DeliveryDisclaimer, replacing a null title or deeplink with "".
 */
fun DeliveryDisclaimerDTO.asDomainModel(): DeliveryDisclaimer {
    return DeliveryDisclaimer(
        title = this.title ?: "",
        deeplink = this.deeplink ?: ""
    )
}
