/*
 * Base for modal screens. The layout is inflated through a view-binding delegate, and after the
 * base onCreate a toolbar with id toolbar is installed if one exists. Fragments are swapped into
 * the container view.
 */
package com.b2w.droidwork.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.b2w.droidwork.R
import com.b2w.uicomponents.databinding.ActivityModalBinding
import com.b2w.uicomponents.utils.setToolbar
import com.b2w.uicomponents.utils.viewBinding

abstract class ModalActivity: BaseB2WActivity() {
    /**
     * Open, so subclasses can supply their own binding; that layout then decides whether a toolbar
     * is found.
     */
    open val binding: ViewBinding by viewBinding(ActivityModalBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
    }

    open fun setupToolbar() {
        // A missing toolbar is ignored rather than treated as an error.
        binding.root.findViewById<Toolbar>(R.id.toolbar)?.also {
            setToolbar(it)
        }
    }

    fun setFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            // replace removes any fragment already in container. commit is asynchronous, and
            // calling it after the state has been saved throws IllegalStateException.
            replace(com.b2w.droidwork.R.id.container, fragment)
        }.commit()
    }
}
