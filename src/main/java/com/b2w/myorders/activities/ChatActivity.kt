/*
 * Hosts the order chat: callers build the launch intent with newIntent, which stores the
 * Parcelable order under one extra, and onCreate reads it back to create the chat fragment.
 */
package com.b2w.myorders.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.b2w.droidwork.activity.BaseB2WActivity
import com.b2w.myorders.R
import com.b2w.myorders.databinding.ActivityMyOrdersChatBinding
import com.b2w.myorders.fragments.ChatFragment
import com.b2w.myorders.models.Order
import com.b2w.uicomponents.utils.setToolbar
import com.b2w.uicomponents.utils.viewBinding

class ChatActivity : BaseB2WActivity() {

    private val binding by viewBinding(ActivityMyOrdersChatBinding::inflate)

    companion object {
        private const val EXTRA_ORDER = "order"

        fun newIntent(context: Context, order: Order): Intent {
            return Intent(context, ChatActivity::class.java).apply {
                putExtra(EXTRA_ORDER, order)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(binding.toolbar)
        // On recreation the fragment manager restores the existing fragment, so the fragment is
        // added only on first creation; requireNotNull throws if the order extra is missing.
        if (savedInstanceState == null) {
            val order = requireNotNull(intent.getParcelableExtra<Order>(EXTRA_ORDER))
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, ChatFragment.newInstance(order))
                    .commit()
        }
    }
}
