/*
 * Screen that places the customer support fragment inside the layout returned by getActivityLayout
 * and removes the search item from the options menu.
 */
package io.galvidor.debugmode.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import com.b2w.droidwork.activity.BaseActionBarActivity
import io.galvidor.debugmode.R
import io.galvidor.debugmode.fragments.CustomerSupportFragment

class AboutAppActivity : BaseActionBarActivity() {

    override fun getActivityLayout(): Int {
        return R.layout.activity_with_actionbar
    }

    companion object {
        fun newActivity(context: Context): Intent {
            return Intent(context, AboutAppActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the one already added, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, CustomerSupportFragment())
                .commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val result = super.onCreateOptionsMenu(menu)

        // The search item is hidden after super has built the menu, so it has an item to act on.
        hideSearchItem(menu)
        return result
    }
}
