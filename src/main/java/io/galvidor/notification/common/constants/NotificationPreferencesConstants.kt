/*
 * Holds the preference keys, remote config keys and date patterns used by the notification code.
 */
package io.galvidor.notification.common.constants

object NotificationPreferencesConstants {

    /**
     * This holds the same value as TOGGLE_NOTIFICATION_SETTINGS, so lookups by either name hit the
     * same key.
     */
    val GLOBAL_NOTIFICATION = "deactivateSetting"
    val FAV_PROD_DISCOUNT = "PRODUCT_NOTIFICATION"
    val FAV_PROD_AVAILABLE = "favoriteStockSetting"
    val PROMOTION_AND_OFFERS = "eventSetting"
    val ORDER_STATUS_CHANGED = "ORDER_TRACKING"
    val QUESTIONS_AND_ANSWERS = "QNA_NOTIFICATION"
    val TOGGLE_NOTIFICATION_SETTINGS = "deactivateSetting"

    val PUSH_IDENTIFIER = "PUSH_IDENTIFIER"
    val RESPONSYS = "Responsys"
    val SEND_FROM = "SEND_FROM"
    const val INBOX = "Inbox"
    /**
     * Quoted text is emitted literally. HH is 24-hour.
     */
    const val NOTIFICATION_DATE_FORMAT = "dd/MM/yyyy '\u00e1s' HH:mm'h'"
    /**
     * Quoting Z makes it a literal character, not a time zone field.
     */
    const val DATE_FORMAT_WITH_MILLISECONDS = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    val ALERT_HOUR_START = "alert_hour_start"
    val ALERT_HOUR_END = "alert_hour_end"
    val ADJUST_SCHEDULED_TIME = "adjust_scheduled_time"
    /**
     * This is a var, so unlike the other constants it can be reassigned at runtime.
     */
    var RESPONSYS_FEATURE = "responsys_service"
    const val PAGING_LIMIT = 10
}
