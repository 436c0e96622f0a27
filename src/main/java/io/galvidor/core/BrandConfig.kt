/*
 * Declares the identity, domain and scheme values each brand supplies, plus a set of pins for each
 * hostname.
 */
package io.galvidor.core

/**
 * A configuração específica por brand/projeto.
 */

interface BrandConfig {
    val brand: String
    val brandName: String
    val flavor: String
    val webDomain: String
    val webHost: String
    val appScheme: String
    val appsFlyerDomain: String
    val appsFlyerCode: String
    val hostnamePins: Map<String, Set<String>>
}
