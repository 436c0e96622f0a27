/*
 * Home activity for the navigation drawer, built on BaseMainActivity. On creation it runs the base
 * setup, then handleDialog, then hides the QR-code scanner menu entry when its feature is off. It
 * also reads the current address from the session manager once the activity reaches the resumed
 * state.
 */
package com.b2w.main.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.drawer.DrawerMenuItem
import com.b2w.main.R
import io.galvidor.main.ui.BaseMainActivity

class MainActivity : BaseMainActivity() {

    /**
     * Marks HOME as the drawer entry for this screen.
     */
    override fun getSelfNavDrawerItemId() = DrawerMenuItem.HOME.id

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleDialog()
        configureMenuItens()
        // The block runs only after the activity is resumed, not inside onCreate itself.
        lifecycleScope.launchWhenResumed {
            accountSessionManager.currentAddress
        }
    }

    /**
     * The menu entry is hidden only when the "qrcode_menu_item" feature is disabled; when it is
     * enabled, the entry stays as the menu defines it.
     */
    private fun configureMenuItens(){
        val qrcodeMenuItemIsEnabled = B2WApplication.getFeatureByService("qrcode_menu_item").isEnabled
        if (!qrcodeMenuItemIsEnabled) {
            // Sets the inherited navigationView field before the menu is read.
            navigationView = findViewById(R.id.navigation_view)
            val qrCodeScannerMenuItem = navigationView?.menu?.findItem(R.id.qr_code_scanner)
            qrCodeScannerMenuItem?.isVisible = false
        }
    }

    override fun getToolbarLogoDrawable(): Int {
        return R.drawable.ic_logo_shoptime
    }
}
