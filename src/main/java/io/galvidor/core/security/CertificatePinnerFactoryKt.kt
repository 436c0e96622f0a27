/*
 * Adds an OkHttpClient.Builder extension that applies URL-specific pinning, leaving the builder
 * unchanged when none applies.
 */
@file:JvmName("CertificatePinnerFactoryKt")

package io.galvidor.core.security

import okhttp3.OkHttpClient

fun OkHttpClient.Builder.addCertificatePinner(url: String): OkHttpClient.Builder =
    CertificatePinnerHelper.pinnerFactory.get(url)
        ?.let { certificatePinner(it) }
        ?: this
