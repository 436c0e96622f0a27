/*
 * Shared Gson for serialising upload responses, with HTML escaping disabled.
 */
@file:JvmName("ChatRepositoryKt")

package com.b2w.myorders.repositories.chat

import com.google.gson.Gson
import com.google.gson.GsonBuilder

internal val GSON: Gson = GsonBuilder().disableHtmlEscaping().create()
