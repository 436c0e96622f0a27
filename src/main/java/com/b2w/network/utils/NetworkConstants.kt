/*
 * Holds the string keys that name each backend service. The values mix camelCase, snake_case and
 * hyphens and often differ from the constant names, so callers should use these constants rather
 * than retyping the text. Being const val, each value is copied into its callers at compile time,
 * so changing one means recompiling the code that uses it.
 */
package com.b2w.network.utils

object NetworkConstants {
    const val INBOX_SERVICE = "inboxService"
    const val REVIEWS_SERVICE = "reviewsService"
    const val BFF_SERVICE = "bffv3_service"
    const val SPACEY_SERVICE = "spacey_service"
    const val CHARLIE_SERVICE = "charlie_service"
    const val SEARCH_AUTCOMPLETE_SERVICE = "search_service"
    const val PLUS_CODE_SERVICE = "plusCodeService"
    const val PAPYRUS_SERVICE = "papyrus_service"
    const val NOTIFICATION_PREFERENCES = "notificationPreferences"
    const val QNA_SERVICE = "qna-v3-service"
    const val WALLET_SERVICE = "wallet_service"
    const val ZIP_CODE_SERVICE = "zip_code_service"
    const val USER_HISTORY_SERVICE = "user_history"
    const val MARS_SERVICE = "marsService"
    const val AME_DIGITAL_SERVICE = "ameDigitalService"
    const val VAULT_TOKEN_SERVICE = "vault_token_service"
    const val OCTOPUS_SERVICE_v1 = "octopus_service_v1"
}
