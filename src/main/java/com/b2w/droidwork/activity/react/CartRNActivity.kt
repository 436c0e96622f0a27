/*
 * Hosts the React Native cart screen, whose module name and base props come from the
 * "react-native-cart" feature. On creation it applies abandoned-cart push data to the cart
 * manager. In kiosk mode with no stored seller id it prompts for one, and then logs the cart
 * screen opening. Each resume refreshes the cart through CartController. When the intent has no
 * deepLink extra, the initial props wrap its preferred freight option id as a deep-link query
 * parameter.
 */
package com.b2w.droidwork.activity.react

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.b2w.droidwork.FacebookUtils
import com.b2w.droidwork.R
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.controller.CartController
import com.b2w.droidwork.model.config.Feature
import com.b2w.droidwork.util.PurchaseFlowLogUtil

class CartRNActivity : BaseReactNativeActionBarActivity() {
    
    override fun getActivityLayout(): Int? {
        return getActivityLayoutRes()
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAbandonedCartEpar()
        if (B2WApplication.isKioskModeEnabled()) {
            val sellerId = B2WApplication.getKioskModeSellerId()
            // isBlank treats both empty and whitespace-only ids as missing, so either case opens
            // the prompt.
            if (sellerId.isBlank()) {
                showSellerIdKioskModeAlert()
            }
        }
        
        PurchaseFlowLogUtil.trackOpenCartScreen()
    }
    
    override fun onResume() {
        super.onResume()
        
        // Runs on every resume, including the first one after onCreate, so the cart is refreshed
        // whenever the user comes back to this screen.
        CartController(this).updateCart()
    }
    
    /**
     * Falls back to "Basket" when the feature config has no module_name extra.
     */
    override fun getModuleName(): String = cartRNFeature.getExtra("module_name", "Basket")

    override fun getBarTitle(): String = mIdentifierUtils.getStringByIdentifier(CART_BAR_TITLE)
    
    private fun setAbandonedCartEpar() {
        // Only a launch with openFromAbandonedCartPush set to true touches the cart manager; any
        // other launch leaves its epar unchanged.
        if (intent.getBooleanExtra("openFromAbandonedCartPush", false)) {
            val cartManager = B2WApplication.getCartManager()
            // The epar value is read from the abandoned_cart_alert feature config, not from the
            // intent, and becomes an empty string when that extra is absent.
            cartManager.epar = abandonedCartFeature.getExtra("epar", "")
            FacebookUtils.getInstance().logPushOpened(intent)
        }
    }
    
    override fun getInitialOptions(): Bundle {
        val bundle = super.getBasicBundleProps(cartRNFeature)
        val preferredFreightOptionBundle = preferredFreightOptionBundle
        // putAll overwrites any key of the same name already in the basic props.
        if(preferredFreightOptionBundle != null) bundle.putAll(preferredFreightOptionBundle)
        return bundle
    }
    
    // Only built when the intent carries no deep link of its own
    private val preferredFreightOptionBundle: Bundle?
        get() {
            // For example, an intent with preferredFreightOptionId "X" and no deepLink yields
            // {deepLink: {queryParams: {preferredFreightOptionId: "X"}}}. If the id extra is
            // missing, a null string is put instead.
            return if (!intent.hasExtra("deepLink")) {
                val initialProps = Bundle()
                val deepLink = Bundle()
                val queryParams = Bundle()
                
                queryParams.putString("preferredFreightOptionId", intent.getStringExtra("preferredFreightOptionId"))
                deepLink.putBundle("queryParams", queryParams)
                initialProps.putBundle("deepLink", deepLink)
                return initialProps
            } else null
        }

    override fun getFragmentContainerId(): Int = mIdentifierUtils.getItemIdByIdentifier("container")

    protected fun getActivityLayoutRes(): Int {
        return mIdentifierUtils.getLayoutByIdentifier("activity_no_actionbar")
    }

    private fun showSellerIdKioskModeAlert() {
        val view = LayoutInflater.from(applicationContext).inflate(R.layout.dialog_kiosk_mode_seller_id, null)
        val sellerIdEditText = view.findViewById<EditText>(R.id.seller_id_edit_text)
        val sharedPreferenceEditor = B2WApplication.getSharedPreferences().edit()
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        
        builder.setTitle(mIdentifierUtils.getStringIdByIdentifier("seller_login"))
        builder.setMessage(mIdentifierUtils.getStringIdByIdentifier("type_seller_id"))
        builder.setView(view)
        // With cancelling off, back presses and outside touches don't close the dialog, so the
        // Salvar button is the only way out.
        builder.setCancelable(false)
        builder.setPositiveButton("Salvar", DialogInterface.OnClickListener { dialogInterface, i ->
            sharedPreferenceEditor.putString(
                    "KioskModeSellerId",
                    sellerIdEditText.text.toString()
            )
            // commit writes synchronously and stores whatever text was typed, even an empty one.
            sharedPreferenceEditor.commit()
            Toast.makeText(
                    applicationContext,
                    mIdentifierUtils.getStringIdByIdentifier("seller_id_successfully_saved"),
                    Toast.LENGTH_SHORT
            ).show()
        })
        
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }
    
    companion object {
        /**
         * Companion values are loaded once, when the class is first initialized, so later feature
         * changes are not seen here.
         */
        private val abandonedCartFeature: Feature = B2WApplication.getFeatureByService("abandoned_cart_alert")
        private val cartRNFeature: Feature = B2WApplication.getFeatureByService("react-native-cart")
        private const val CART_ID = "cartId"
        @JvmStatic
        fun newActivity(context: Context): Intent {
            return Intent(context, CartRNActivity::class.java)
        }
        private const val CART_BAR_TITLE = "react_bar_title_cart"
    }
}
