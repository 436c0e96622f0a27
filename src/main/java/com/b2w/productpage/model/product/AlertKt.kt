package com.b2w.productpage.model.product

import com.b2w.dto.model.productPage.dto.AlertDTO

/**
 * Maps an AlertDTO to an Alert, copying its four fields in order.
 */
fun AlertDTO.asDomainModel(): Alert {
    return Alert(this.level, this.message, this.code, this.info)
}
