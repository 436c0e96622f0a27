/*
 * Makes the default parceling and secondary-button bodies of IGenericDialogFragmentActions
 * concrete overrides, so subclasses inherit them and override only what they need.
 */
package com.b2w.uicomponents.basic

import android.os.Parcel

abstract class DefaultGenericDialogFragmentActions : IGenericDialogFragmentActions {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super<IGenericDialogFragmentActions>.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = super<IGenericDialogFragmentActions>.describeContents()

    override fun secondaryButtonAction() {
        super<IGenericDialogFragmentActions>.secondaryButtonAction()
    }
}
