/*
 * Holds fixed brand constants for this app and a table of certificate pins for each host. The pin
 * table is parsed with Jackson from an inline string when the object is built.
 * adjustArrayJsonForMap first rewrites that string into a JSON object. Any parse error is thrown
 * from the constructor, so it surfaces wherever this object is first created.
 */
package com.b2w.main.di

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import io.galvidor.core.BrandConfig

class BrandConfigImpl : BrandConfig {

    /**
     * Each of these values is a constant, so every instance returns the same strings.
     */
    override val brand: String = "shop"
    override val brandName: String = "Storefront"
    override val appScheme: String = "shop"
    override val webDomain: String = "storefront.example"
    override val webHost: String = "www.storefront.example"
    override val flavor: String = "shop"
    override val appsFlyerDomain: String = "links.storefront.example"
    override val appsFlyerCode: String = "ONELINK_TEMPLATE_ID"

    /**
     * Parsed once per instance and keyed by host name. Because the values are read into Sets, a
     * pin repeated under one host is kept only once.
     */
    override val hostnamePins: Map<String, Set<String>> =
        ObjectMapper().apply {
            // Turns off Jackson's error for unknown properties on this mapper.
            configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        }.readValue(
            adjustArrayJsonForMap("[\"app-bff-v3.storefront.example\":[\"sha256/+sETHdKpEiiXlqMuqflHEvO6bU6HyPn3qHdIqbl4lW0=\", \"sha256/RQeZkB42znUfsDIIFWIRiYEcKl7nHwNFwWCrnMMJbVc=\", \"sha256/UY5PaB8ddl8Q7Uus6aVnyGqk1aCVWFjXVA9XbPKMCD4=\"], \"app-bff-v3-pf.storefront.example\":[\"sha256/+sETHdKpEiiXlqMuqflHEvO6bU6HyPn3qHdIqbl4lW0=\", \"sha256/RQeZkB42znUfsDIIFWIRiYEcKl7nHwNFwWCrnMMJbVc=\", \"sha256/UY5PaB8ddl8Q7Uus6aVnyGqk1aCVWFjXVA9XbPKMCD4=\"], \"app-bff-v3-ppf.storefront.example\":[\"sha256/+sETHdKpEiiXlqMuqflHEvO6bU6HyPn3qHdIqbl4lW0=\", \"sha256/RQeZkB42znUfsDIIFWIRiYEcKl7nHwNFwWCrnMMJbVc=\", \"sha256/UY5PaB8ddl8Q7Uus6aVnyGqk1aCVWFjXVA9XbPKMCD4=\"], \"customer-v6.storefront.example\":[\"sha256/+sETHdKpEiiXlqMuqflHEvO6bU6HyPn3qHdIqbl4lW0=\", \"sha256/RQeZkB42znUfsDIIFWIRiYEcKl7nHwNFwWCrnMMJbVc=\", \"sha256/UY5PaB8ddl8Q7Uus6aVnyGqk1aCVWFjXVA9XbPKMCD4=\"], \"customer-token-v1.storefront.example\":[\"sha256/+sETHdKpEiiXlqMuqflHEvO6bU6HyPn3qHdIqbl4lW0=\", \"sha256/RQeZkB42znUfsDIIFWIRiYEcKl7nHwNFwWCrnMMJbVc=\", \"sha256/UY5PaB8ddl8Q7Uus6aVnyGqk1aCVWFjXVA9XbPKMCD4=\"], \"sacola.storefront.example\":[\"sha256/+sETHdKpEiiXlqMuqflHEvO6bU6HyPn3qHdIqbl4lW0=\", \"sha256/RQeZkB42znUfsDIIFWIRiYEcKl7nHwNFwWCrnMMJbVc=\", \"sha256/UY5PaB8ddl8Q7Uus6aVnyGqk1aCVWFjXVA9XbPKMCD4=\"]]"),
            object : TypeReference<Map<String, Set<String>>>() {}
        )

    // Turns the bracketed host-to-pins list into a JSON object.
    private fun adjustArrayJsonForMap(json: String): String {
        // Only the first '[' is replaced, so the inner pin arrays stay arrays. For example,
        // ["a":["x"]] becomes {"a":["x"]] and then, after the last ']' is dropped and '}'
        // appended, {"a":["x"]}. The input must end in the outer ']' for this to work.
        return json.replaceFirst("[", "{").dropLast(1) + "}"
    }
}
