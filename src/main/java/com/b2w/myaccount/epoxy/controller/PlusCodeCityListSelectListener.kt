/*
 * Callback for a city picked from PlusCodeCityListDialogController.
 */
package com.b2w.myaccount.epoxy.controller

interface PlusCodeCityListSelectListener {
    fun onSelectCity(city: String)
}
