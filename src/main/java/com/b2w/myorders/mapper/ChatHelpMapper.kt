/*
 * Builds a ChatHelp from a help DTO with the first field set to false, copying the message with
 * every tilde removed, so "a~b" becomes "ab".
 */
package com.b2w.myorders.mapper

import com.b2w.myorders.models.ChatHelp
import com.b2w.network.response.myorders.chat.HelpDTO

fun HelpDTO.asDomainModel(): ChatHelp {
    val sb = StringBuilder()
    message.forEach {
        if (it != '~') sb.append(it)
    }
    return ChatHelp(false, sb.toString(), title)
}
