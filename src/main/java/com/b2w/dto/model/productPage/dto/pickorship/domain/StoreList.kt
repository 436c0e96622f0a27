/*
 * Holds the list of stores that asDomainModel builds from a StoreListDTO.
 */
package com.b2w.dto.model.productPage.dto.pickorship.domain

data class StoreList(val storesList: List<StoreInfo>)
