/*
 * Read state of a message, each constant carrying a lowercase string that MessageMapper does not
 * use.
 */
package io.galvidor.notification.data.models

enum class StatusMessage(val status: String) {
    UNREAD("unread"),
    READ("read")
}
