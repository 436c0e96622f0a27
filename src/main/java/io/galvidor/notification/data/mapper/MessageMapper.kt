/*
 * Maps a network message DTO field for field onto the domain Message.
 */
package io.galvidor.notification.data.mapper

import com.b2w.network.response.inbox.MessageDTO

import io.galvidor.notification.data.models.Message
import io.galvidor.notification.data.models.StatusMessage

/**
 * The status is matched against the enum constant names after uppercasing, so "read" gives READ;
 * any other value makes valueOf throw IllegalArgumentException.
 */
internal fun MessageDTO.asDomainModel() =
    Message(
        id = id,
        brand = brand,
        customerId = customerId,
        title = title,
        message = message,
        image = image,
        deepLink = deepLink,
        status = StatusMessage.valueOf(status.uppercase()),
        notificationDate = notificationDate,
        url = url,
        name = name,
        trackingId = trackingId,
        type = type
    )
