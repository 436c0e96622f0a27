/*
 * Builds an address-screen analytics page whose name depends on whether an address is being edited
 * or created, then reports screen views and an inclusion event under it. Call setPage before
 * either tracking method.
 */
package com.b2w.myaccount.analytics

import com.b2w.droidwork.analytics.GoogleAnalytics
import com.b2w.droidwork.application.B2WApplication
import com.b2w.utils.analytics.Page

object AddressAnalytics {

    /**
     * Lateinit, so either tracking call before setPage throws.
     */
    private lateinit var page: Page

    fun setPage(isEditing: Boolean) {
        page = Page(
            "${B2WApplication.getBrandName().uppercase()}:MinhaConta:Endereços:${if (isEditing) "Editar" else "Novo"}Endereço",
            "MinhaConta"
        )
    }

    fun trackPageView() {
        GoogleAnalytics.trackScreen(page.name, page.type)
    }

    fun trackInclusion() {
        val params = mutableMapOf(
            "EC" to "minhaconta",
            "EA" to "address",
            "EL" to "include"
        )
        GoogleAnalytics.trackScreen(page.name, page.type, params)
    }

}
