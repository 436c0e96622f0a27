/*
 * Converts a service DTO to its domain model, copying the id and converting each option one by
 * one.
 */
@file:JvmName("ServicesBFFKt")

package com.b2w.productpage.model.services

import com.b2w.dto.model.productpagev2.ServicesBFFDTO

fun ServicesBFFDTO.asDomainModel(): ServicesBFF =
    ServicesBFF(
        id = id,
        options = options.map {
            it.asDomainModel()
        }
    )
