/*
 * Chat texts plus a list of Any, where Header and Progress act as markers.
 */
package com.b2w.myorders.models

import com.b2w.utils.DateTimeUtils

data class Chat(
        val title: String,
        val placeholder: String,
        val fixedMessage: String?,
        val secondMessage: String?,
        val list: List<Any>
) {

    object Header
    object Progress

    companion object {
        /**
         * Shared "dd/MM/yy" server date format.
         */
        val DATE_FORMAT = DateTimeUtils.getServerDateFormat("dd/MM/yy")
    }
}
