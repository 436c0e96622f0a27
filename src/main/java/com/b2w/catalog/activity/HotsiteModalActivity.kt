/*
 * Shows a CatalogFragment inside a modal activity, with the deep link passed as the intent's data
 * URI rather than an extra bundle; an intent without data leaves the modal with no fragment set.
 */
package com.b2w.catalog.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.b2w.catalog.fragment.CatalogFragment
import com.b2w.droidwork.activity.ModalActivity

class HotsiteModalActivity : ModalActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.data?.let {
            setFragment(CatalogFragment.newInstance(it))
        }

    }

    companion object {

        fun newIntent(context: Context, deepLink: Uri): Intent {
            return Intent(context, HotsiteModalActivity::class.java).apply {
                data = deepLink
            }
        }
    }
}
