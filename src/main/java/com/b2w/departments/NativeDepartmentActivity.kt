package com.b2w.departments

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.b2w.departments.fragments.MenuFragment
import com.b2w.departments.helper.DepartmentAnalyticsHelper
import com.b2w.droidwork.activity.BaseActionBarActivity
import com.b2w.droidwork.drawer.DrawerMenuItem
import com.b2w.droidwork.fragment.FragmentNavigationDelegate

class NativeDepartmentActivity : BaseActionBarActivity(), FragmentNavigationDelegate {

    override fun getActivityLayout(): Int? = R.layout.activity_department
    override fun getSelfNavDrawerItemId() = DrawerMenuItem.CATEGORIES.id

    private val mDepartmentsTitle: String
        get() = getString(R.string.departments_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeTitle(mDepartmentsTitle)
        if (savedInstanceState == null) {
            openNewFragmentAndAddToBackStack(MenuFragment())
        }
    }

    override fun onResume() {
        super.onResume()
        DepartmentAnalyticsHelper.trackPageview()
    }

    /**
     * Open new fragment and add to backStack
     *
     * @param fragment Fragment to be pushed
     */
    override fun openNewFragmentAndAddToBackStack(fragment: Fragment) {
        // Fragments are added on top rather than replaced, so earlier ones stay in the container
        // underneath.
        var transaction = supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment)
        // The first fragment gets no back-stack entry, so back on the root menu leaves the
        // activity instead of showing an empty container.
        if (supportFragmentManager.fragments.isNotEmpty()) {
            transaction = transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    /**
     * Replace the current fragment with a new one
     *
     * @param fragment Fragment to be pushed
     */
    override fun replaceNewFragment(fragment: Fragment) {
        // No back-stack entry is added, so back skips the replaced fragment.
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit()
    }

    /**
     * Change the action bar title
     *
     * @param title The string title
     */
    override fun changeTitle(title: String) {
        // Throws if the theme or layout provides no action bar.
        supportActionBar!!.title = title
    }

    override fun backPress() {
        onBackPressed()
    }

    /**
     * Restores the departments title before going back
     */
    override fun onBackPressed() {
        // The title is reset before super, so every back press shows the departments title,
        // whatever the previous fragment had set.
        changeTitle(mDepartmentsTitle)
        super.onBackPressed()
    }

    companion object {
        /**
         * Return this activity intent
         *
         * @param context [Context]
         * @return [android.content.Intent] for this activity
         */
        @JvmStatic
        fun newActivity(context: Context): Intent {
            return Intent(context, NativeDepartmentActivity::class.java)
        }
    }
}
