package com.b2w.myaccount.state

/**
 * All flags default to false, so a state built with no arguments grants no permission. Only
 * isWaitingOptInUpdate can change after construction.
 */
data class DataPrivacyState(
    /**
     * Whether the account may be deleted
     */
    val allowAccountDeletion: Boolean = false,

    /**
     * Data sharing permission
     */
    val dataSharingEnabled: Boolean = false,

    /**
     * E-mail marketing permissions
     */
    val receiveEmailMarketingEnabled: Boolean = false,

    /**
     * SMS marketing permissions
     */
    val receiveSmsMarketingEnabled: Boolean = false,

    /**
     * WhatsApp marketing permissions
     */
    val receiveWhatsAppMarketingEnabled: Boolean = false,
    /**
     * Whether an opt-in/opt-out update is pending
     */
    var isWaitingOptInUpdate: Boolean = false
)
