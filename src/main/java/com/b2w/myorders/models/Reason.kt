/*
 * Turns a chosen reason or bank option into the cause DTO that is sent to the network layer.
 */
package com.b2w.myorders.models

import com.b2w.network.response.myorders.tdc.CauseDTO
import com.b2w.network.response.myorders.tdc.ReasonDTO
import java.io.Serializable

data class Reason(
    val label: String? = null,
    val id: String? = null,
    val causeId: String? = null
) : Serializable {

    /**
     * Uses toString on each field, so a null field becomes the text "null" rather than staying
     * null.
     */
    fun asCause() = CauseDTO(
        idCause = causeId.toString(),
        label = label.toString(),
        value = listOf(ReasonDTO(value = id.toString()))
    )
}
