/*
 * Maps an opt-in DTO to the domain OptIn, with isChecked always set to true.
 */
package io.galvidor.notification.data.mapper

import com.b2w.network.response.notification.OptInDTO

import io.galvidor.notification.data.models.OptIn

internal fun OptInDTO.asDomainModel() =
    OptIn(
        description = description,
        id = id,
        title = title,
        type = type,
        isChecked = true
    )
