/*
 * Shows a sign-up incentive screen by placing its fragment inside an otherwise empty layout.
 * Callers get the launch intent from the companion factory, and onCreate inflates the binding,
 * makes its root the content view, then fills that root with the fragment.
 */
package com.b2w.home.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.b2w.droidwork.databinding.ActivityEmptyBinding
import com.b2w.home.presentation.ui.fragment.SignUpIncentiveFragment

class SignUpIncentiveActivity : AppCompatActivity() {

    private lateinit var binding: ActivityEmptyBinding

    companion object {
        fun newActivity(context: Context): Intent {
            return Intent(context, SignUpIncentiveActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEmptyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This runs on every onCreate, including recreation, so a new fragment instance always
        // replaces whatever the root container holds, under an empty tag.
        supportFragmentManager.beginTransaction()
            .replace(binding.root.id, SignUpIncentiveFragment.newInstance(), "")
            .commit()
    }
}
