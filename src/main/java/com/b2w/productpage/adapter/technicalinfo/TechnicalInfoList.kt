/*
 * Holds the two view-type codes TechnicalInfoAdapter switches on: specification is 1, manual is 0.
 */
package com.b2w.productpage.adapter.technicalinfo

interface TechnicalInfoList {
    companion object {
        const val TYPE_SPECIFICATION = 1
        const val TYPE_MANUAL = 0
    }
}
