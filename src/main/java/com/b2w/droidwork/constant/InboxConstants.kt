/*
 * Key names for inbox settings, services and stored notification-deletion state.
 */
package com.b2w.droidwork.constant

const val INBOX_LOCAL_ENABLED = "inboxLocalEnabled"
const val INBOX_SERVICE = "inboxService"
const val LAST_NOTIFICATION_DELETE = "LAST_NOTIFICATION_DELETE"

const val INBOX_NOTIFICATION_EXPIRATION_IN_DAYS = "inboxNotificationExpirationInDays"
