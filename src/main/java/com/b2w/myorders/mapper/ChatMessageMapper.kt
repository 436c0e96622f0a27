/*
 * Maps one chat message DTO to a domain Message marked RECEIVED, using the date the caller passes
 * in rather than any date on the DTO.
 */
package com.b2w.myorders.mapper

import com.b2w.myorders.models.Message
import com.b2w.network.response.myorders.chat.MessageDTO
import java.util.Date

fun MessageDTO.asDomainModel(date: Date?): Message {
    return Message(
        id ?: 0,
        Message.Status.RECEIVED,
        typeName.orEmpty(),
        side.orEmpty(),
        date,
        from,
        type,
        icon,
        time,
        if (typeName == "MEDIATE") title else text,
        attachment?.asDomainModel(),
    )
}
