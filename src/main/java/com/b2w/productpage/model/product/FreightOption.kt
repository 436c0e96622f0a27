/*
 * Parcelable model of one freight choice, built from a v2 DTO by fromDTO. Store-backed DTOs become
 * the FreightStoreOption subtype, so callers check the runtime type to reach store data.
 */
package com.b2w.productpage.model.product

import android.os.Parcelable
import com.b2w.dto.model.productpagev2.FreightOptionDTOV2
import com.b2w.dto.model.productpagev2.StoreDTOV2
import kotlinx.parcelize.Parcelize

@Parcelize
open class FreightOption(
    val id: String,
    val htmlText: String,
    val htmlTextWithTimer: String?,
    val shipStoreSalesClosingTime: String?,
    val icon: String,
    val freightIncentiveMessage: String?,
    val selected: Boolean,
    val tooltip: Tooltip? = null
) : Parcelable {

    companion object {
        /**
         * A store DTO with isStore = false yields a plain option and the store is dropped. A null
         * store DTO also yields a plain option, even when isStore is true.
         */
        fun fromDTO(dto: FreightOptionDTOV2, storeDTO: StoreDTOV2?): FreightOption {
            // An unknown store flag is treated as a store option
            if(dto.isStore != false && storeDTO != null) {
                return FreightStoreOption.fromDTO(dto, Store.fromDTO(storeDTO))
            }

            return with(dto) {
                // A null selected becomes false, and tooltip is converted only when present.
                FreightOption(
                    id = id,
                    htmlText = htmlText,
                    htmlTextWithTimer = htmlTextWithTimer,
                    shipStoreSalesClosingTime = shipStoreSalesClosingTime,
                    icon = icon,
                    freightIncentiveMessage = freightIncentiveMessage,
                    selected = selected ?: false,
                    tooltip = tooltip?.asDomainModel()
                )
            }
        }
    }
}
