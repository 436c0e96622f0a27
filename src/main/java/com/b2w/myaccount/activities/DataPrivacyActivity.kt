/*
 * Shows the data privacy screen by placing a DataPrivacyFragment in the shared action-bar layout.
 * The builder asks the base activity to hide the location bar. No options menu is shown.
 */
package com.b2w.myaccount.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import com.b2w.droidwork.activity.BaseActionBarActivity
import com.b2w.myaccount.R
import com.b2w.myaccount.fragments.DataPrivacyFragment

class DataPrivacyActivity : BaseActionBarActivity() {


    companion object {
        fun newInstance(context: Context): Intent {
            val intent = Intent(context, DataPrivacyActivity::class.java)
            intent.putExtra("HIDE_LOCATION_BAR", true)
            return intent
        }

    }

    override fun getActivityLayout(): Int? = R.layout.activity_with_actionbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added without a tag, so it cannot be looked up by tag later.
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, DataPrivacyFragment(), null)
                .commit()

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean = false

}
