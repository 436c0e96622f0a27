/*
 * Declares a dialog's primary and optional secondary button callbacks as a Parcelable whose
 * writeToParcel writes nothing.
 */
package com.b2w.uicomponents.basic

import android.os.Parcel
import android.os.Parcelable

interface IGenericDialogFragmentActions : Parcelable {
    fun primaryButtonAction()
    fun secondaryButtonAction() {}

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(p0: Parcel, p1: Int) = Unit
}
