/*
 * Maps CardButtonDTO fields to CardButton, casting extras, without copying, to MutableMap.
 */
@file:JvmName("CardButtonDTOKt")

package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.model.my_orders.CardButton

fun CardButtonDTO.asDomainModel(): CardButton {
    return CardButton(type, text, url, extras as MutableMap<String, String>?)
}
