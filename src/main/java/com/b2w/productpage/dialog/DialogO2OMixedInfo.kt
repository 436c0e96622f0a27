/*
 * Shows the O2O mixed info fragment as the content of a product-page dialog.
 */
package com.b2w.productpage.dialog

import androidx.fragment.app.Fragment

import com.b2w.productpage.fragment.pickorship.infos.O2OMixedInfoFragment

class DialogO2OMixedInfo : BaseProductPageDialog() {

    override fun getContentFragment(): Fragment {
        return O2OMixedInfoFragment()
    }

}
