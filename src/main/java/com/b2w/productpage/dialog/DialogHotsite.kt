/*
 * Opens a hotsite page inside a product-page dialog by passing a parsed URI and a React bundle to
 * the hotsite fragment.
 */
package com.b2w.productpage.dialog

import android.net.Uri
import android.os.Bundle

import androidx.core.os.bundleOf

import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.fragment.react.HotSiteFragment
import com.b2w.droidwork.util.B2WUtil

class DialogHotsite : BaseProductPageDialog() {

    override fun getContentFragment(): HotSiteFragment {
        // The URI must be in the arguments, as newInstance puts it there. Without it, the non-null
        // assertion throws.
        return HotSiteFragment.newInstance(initialBundle(), requireArguments().getParcelable("uri")!!, true)
    }

    private fun initialBundle(): Bundle {
        return B2WUtil.getBasicReactBundle(
            B2WApplication.getFeatureByService("react-native-hotsite"),
            requireActivity().intent
        )
    }

    companion object {
        fun newInstance(uri: String) = DialogHotsite().apply {
                arguments = bundleOf("uri" to Uri.parse(uri))
            }
    }


}
