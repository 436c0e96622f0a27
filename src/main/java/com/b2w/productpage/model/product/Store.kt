/*
 * Converts a StoreDTOV2 into a Parcelable Store that can be passed in a Bundle or Intent. Every
 * nullable DTO string becomes an empty string through orEmpty. The nested freight is converted by
 * StoreFreight.fromDTO, so the storeFreight field is never left null by this mapping.
 */
package com.b2w.productpage.model.product

import android.os.Parcelable

import com.b2w.dto.model.productpagev2.FreightOptionDTOV2
import com.b2w.dto.model.productpagev2.StoreDTOV2

import kotlinx.parcelize.Parcelize

@Parcelize
data class Store(
    val id: String,
    val sellerStoreId: String,
    val sellerId: String,
    val title: String,
    val distance: String,
    val address: String,
    val storeFreight: StoreFreight?
) : Parcelable {
    @Parcelize
    data class StoreFreight(val text: String, val optionId: String) : Parcelable {
        companion object {
            /**
             * Because with(dto) makes `this` nullable, safe calls are needed, and a null dto
             * yields StoreFreight("", "") rather than null.
             */
            fun fromDTO(dto: FreightOptionDTOV2?) = with(dto) {
                StoreFreight(
                    text = this?.htmlText.orEmpty(),
                    optionId = this?.id.orEmpty()
                )
            }
        }
    }

    companion object {
        fun fromDTO(dto: StoreDTOV2) = with(dto) {
            // The DTO's storeId is the value stored as id.
            Store(
                id = storeId.orEmpty(),
                sellerStoreId = sellerStoreId.orEmpty(),
                sellerId = sellerId.orEmpty(),
                title = title.orEmpty(),
                distance = distance.orEmpty(),
                address = address.orEmpty(),
                storeFreight = StoreFreight.fromDTO(freight)
            )
        }
    }
}
