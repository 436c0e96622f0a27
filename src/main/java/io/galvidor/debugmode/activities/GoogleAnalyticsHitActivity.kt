/*
 * Debug screen that lists stored analytics hits. onCreate inflates the binding, attaches the
 * controller to the recycler, loads every hit from the DAO and then wires the refresh, clear and
 * exit buttons. The controller field holds the list's data: each fetch replaces it through
 * setData, and clear asks the controller to delete its items.
 */
package io.galvidor.debugmode.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import io.galvidor.debugmode.controller.GoogleAnalyticsHitController
import io.galvidor.debugmode.databinding.ActivityGoogleAnalyticsHitBinding
import io.galvidor.local.googleanalytics.dao.GoogleAnalyticsHitDAO
import org.koin.android.ext.android.getKoinScope

class GoogleAnalyticsHitActivity : AppCompatActivity() {
    private var controller = GoogleAnalyticsHitController()
    private lateinit var binding: ActivityGoogleAnalyticsHitBinding

    companion object {

        @JvmStatic
        fun newInstance(context: Context): Intent {
            return Intent(context, GoogleAnalyticsHitActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityGoogleAnalyticsHitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initController()
        fetch()
        initHeaderButtons()
    }

    private fun initController() {
        with(binding.rvHitList) {
            setController(controller)
            // reverseLayout is true, so position 0 is drawn at the bottom and later items stack
            // upward. stackFromEnd is also set on the same manager.
            layoutManager = LinearLayoutManager(this@GoogleAnalyticsHitActivity,
                LinearLayoutManager.VERTICAL, true)
                .apply { stackFromEnd = true }
        }
    }

    private fun initHeaderButtons() {
        binding.buttonRefresh.setOnClickListener { fetch() }
        // Refresh reloads from the DAO, but clear goes only through the controller's
        // deleteAllItems.
        binding.buttonClear.setOnClickListener { controller.deleteAllItems() }
        binding.buttonExit.setOnClickListener { finish() }
    }

    private fun fetch() {
        // Resolved from the Koin scope on every fetch
        val googleAnalyticsHitDAO: GoogleAnalyticsHitDAO by lazy {
            getKoinScope().get()
        }
        // getAll applies no filter, and setData replaces whatever the controller held before.
        val data = googleAnalyticsHitDAO.getAll()

        controller.setData(data)
    }
}
