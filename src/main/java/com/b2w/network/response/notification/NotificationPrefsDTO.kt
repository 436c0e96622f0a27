/*
 * Jackson-bound response holding one global notification opt-in toggle plus a list of individual
 * opt-ins.
 */
package com.b2w.network.response.notification

import com.fasterxml.jackson.annotation.JsonProperty

data class NotificationPrefsDTO constructor(
    @JsonProperty("globalNotificationToggle") val globalNotificationToggle: OptInDTO,
    @JsonProperty("optins") val optins: List<OptInDTO>
)
