/*
 * Opens a modal that hosts O2OMixedInfoFragment. Launch passes no extras, and onCreate clears the
 * title before attaching the fragment.
 */
package com.b2w.productpage.modal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.b2w.droidwork.activity.ModalActivity
import com.b2w.productpage.fragment.pickorship.infos.O2OMixedInfoFragment

class O2OMixedInfoActivity : ModalActivity() {

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, O2OMixedInfoActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Same setup as BuyWithAmeActivity, but with no content extra to read.
        title = null
        setFragment(O2OMixedInfoFragment())
    }
}
