/*
 * Carries a chat message about one delivery of an order, with string constants for its command and
 * message type.
 */
package com.b2w.network.request.myorders.chat

import com.fasterxml.jackson.annotation.JsonProperty

data class MessageRequestDTO(
	@JsonProperty("orderId") val orderId: String,
	@JsonProperty("deliveryId") val deliveryId: String,
	@JsonProperty("command") val command: String,
	@JsonProperty("messageType") val messageType: String,
	@JsonProperty("message") val message: String
) {

	/**
	 * Both fields are plain strings, so nothing here limits command or messageType to these
	 * values.
	 */
	companion object {
		const val COMMAND_MEDIATE = "MEDIATE"
		const val COMMAND_NOTIFICATE = "NOTIFICATE"

		const val MESSAGETYPE_TEXT = "TEXT_MESSAGE"
		const val MESSAGETYPE_FILE = "FILE_MESSAGE"
		const val MESSAGETYPE_MEDIATE = "MEDIATE_MESSAGE"
	}
}
