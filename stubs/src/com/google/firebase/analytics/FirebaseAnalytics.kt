// Stand-in for the Firebase Analytics SDK (a cloud telemetry service): records nothing.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseAnalytics private constructor() {

    private val appInstanceId: String = UUID.randomUUID().toString().replace("-", "")

    fun logEvent(name: String, params: Bundle?) {
    }

    fun setUserId(id: String?) {
    }

    fun setDefaultEventParameters(parameters: Bundle?) {
    }

    /** An id made for this process; nothing is registered anywhere. */
    fun getAppInstanceId(): Task<String> = Tasks.forResult(appInstanceId)

    object Event {
        const val SCREEN_VIEW = "screen_view"
    }

    object Param {
        const val CONTENT_GROUP = "content_group"
        const val CURRENCY = "currency"
        const val ITEMS = "items"
        const val ITEM_BRAND = "item_brand"
        const val ITEM_CATEGORY = "item_category"
        const val ITEM_CATEGORY2 = "item_category2"
        const val ITEM_CATEGORY3 = "item_category3"
        const val ITEM_CATEGORY4 = "item_category4"
        const val ITEM_CATEGORY5 = "item_category5"
        const val ITEM_ID = "item_id"
        const val ITEM_NAME = "item_name"
        const val PRICE = "price"
        const val QUANTITY = "quantity"
        const val SCREEN_CLASS = "screen_class"
        const val SCREEN_NAME = "screen_name"
        const val SEARCH_TERM = "search_term"
        const val TRANSACTION_ID = "transaction_id"
        const val VALUE = "value"
    }

    companion object {
        internal val instance = FirebaseAnalytics()

        /** The context is not needed: nothing is sent. */
        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
