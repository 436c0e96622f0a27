/*
 * Detail screen for one networking log entry, started with the request id in its intent. A bottom
 * navigation switches between the info, request and response fragments, which are kept as fields.
 * Each switch copies the id from the intent into that fragment's arguments and then replaces the
 * content of fl_wrapper. The info fragment is shown first, and the back button finishes the
 * activity.
 */
package io.galvidor.debugmode.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import io.galvidor.debugmode.R
import io.galvidor.debugmode.databinding.ActivityNetworkingLogPreviewBinding
import io.galvidor.debugmode.fragments.InfoFragment
import io.galvidor.debugmode.fragments.RequestFragment
import io.galvidor.debugmode.fragments.ResponseFragment

class NetworkingLogPreviewActivity : AppCompatActivity(), View.OnClickListener {

    private val infoFragment = InfoFragment()
    private val requestFragment = RequestFragment()
    private val responseFragment = ResponseFragment()

    private lateinit var binding: ActivityNetworkingLogPreviewBinding

    companion object {

        /**
         * The id is stored under ID_KEY. makeCurrentFragment reads it back and uses 0 when the
         * extra is missing.
         */
        fun newIntent(context: Context, requestId: Int): Intent {
            val newIntent = Intent(context, NetworkingLogPreviewActivity::class.java)
            newIntent.putExtra(ID_KEY, requestId)
            return newIntent
        }

        private const val ID_KEY = "ID_KEY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_networking_log_preview)

        binding = ActivityNetworkingLogPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.navigationMenu.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.action_info -> makeCurrentFragment(infoFragment)
                R.id.action_request -> makeCurrentFragment(requestFragment)
                R.id.action_response -> makeCurrentFragment(responseFragment)
            }
            // Returning true shows the tapped item as selected, including ids that match no
            // branch.
            true
        }
        openInfoFragment()
        listeners()
    }

    private fun openInfoFragment() {
        makeCurrentFragment(infoFragment)
    }

    private fun makeCurrentFragment(fragment: Fragment) {
        // The id is read from the intent on every switch, so all three fragments receive the same
        // value.
        val networkingLogId = intent.getIntExtra(ID_KEY, 0)
        val bundle = Bundle()
        bundle.putInt(ID_KEY, networkingLogId)

        // The same fragment instance is reused across switches, so its arguments are overwritten
        // each time it is shown.
        fragment.arguments = bundle

        supportFragmentManager.beginTransaction().apply {
            // replace removes whatever fragment is in fl_wrapper. No back stack entry is added, so
            // Back leaves the screen instead of returning to the previous tab.
            replace(R.id.fl_wrapper, fragment, fragment.tag)
            commit()
        }
    }

    private fun listeners() {
        binding.buttonGoBack.setOnClickListener(this)
    }

    /**
     * Only button_go_back is registered with this listener.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.button_go_back -> finish()
        }
    }
}
