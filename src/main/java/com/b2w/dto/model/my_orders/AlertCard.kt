/*
 * An order component pairing a type and message with one primary CardButton.
 */
package com.b2w.dto.model.my_orders

class AlertCard(override val type: String, override val message: String, val primaryButton: CardButton):OrderComponent
