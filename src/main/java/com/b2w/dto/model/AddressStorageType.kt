/*
 * Lists three address sources: searched CEP, customer address and GPS.
 */
package com.b2w.dto.model

enum class AddressStorageType { SEARCH_CEP, CUSTOMER_ADDRESS, GPS }
