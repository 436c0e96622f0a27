/*
 * Keeps cart state and marketing attribution values, all backed by ICoreSharedPreferences so they
 * outlive the process. The cart id, item count, referrer, checkout id and first-launch flag are
 * plain keys. Campaign values such as opn, epar, utm_* and gclid are read through a getString
 * overload that receives maxSessionMillis. setExternalParams is the entry point for incoming
 * links: when a link carries any tracked parameter, it stamps CART_SESSION_TIME, restarts a
 * main-looper timer and wipes the old set, then stores the new values. The referrer must already
 * be saved for an organic-search epar to be derived.
 */
package io.galvidor.core.manager

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.b2w.dto.model.b2wapi.cart.Cart
import io.galvidor.core.sharedpreference.ICoreSharedPreferences
import java.util.ArrayList
import java.util.Date

class CartManager(
    private val coreSharedPreferences: ICoreSharedPreferences,
    cartManagerConfig: CartManagerConfig
) : ICartManager {

    companion object {

        const val TAG = "CartManager"

        /**
         * Any incoming URI whose string contains this value is not treated as an organic-search
         * referrer, so no organic epar is derived for it.
         */
        private const val BLACKLIST_QUERY_VALUE = "WT.srch=1"

        /**
         * Fixed epar values chosen by getOrganicSearchEparValue: the Google ones depend on the
         * landing path, while Bing and Yahoo get one value each.
         */
        private const val EPAR_GOOGLE_ORGANIC_PRODUCT = "bo_nh_pd_go_produto"
        private const val EPAR_GOOGLE_ORGANIC_CATEGORY = "bo_nh_cg_go_categoria"
        private const val EPAR_GOOGLE_ORGANIC_SEARCH = "bo_nh_bs_go_busca"
        private const val EPAR_GOOGLE_ORGANIC_HOME = "bo_hm_hm_go_home"
        private const val EPAR_GOOGLE_ORGANIC_DEFAULT = "bo_nh_ou_go_outros"
        private const val EPAR_BING_ORGANIC = "bo_00_00_bi_buscaorganica"
        private const val EPAR_YAHOO_ORGANIC = "bo_00_00_ya_buscaorganica"

        private const val GOOGLE_TLD = "google.com"

        private const val BING_TLD = "bing.com"

        private const val YAHOO_TLD = "yahoo.com"

        private const val BRAND_SELLER = "00776574000660"
    }


    /**
     * Max session time before the campaign parameters are cleared.
     */
    private val maxSessionMillis: Long

    /**
     * Query parameter names copied from incoming links into preferences under the same keys. The
     * presence of any one of them resets the whole set; "chave" is handled separately and is not
     * in this list.
     */
    private val cartDefaultParameters = listOf(
        "opn",
        "epar",
        "franq",
        "afpid",
        "gclid",
        "k_clickid",
        "utm_campaign",
        "utm_source",
        "utm_medium",
        "utm_content"
    )

    init {
        maxSessionMillis = cartManagerConfig.maxSessionTimeInMillis
    }

    /**
     * Persisted, so it survives restarts; removeCart is what deletes it.
     */
    override var cartId: String?
        get() = coreSharedPreferences.getString("cartId")
        set(cartId) {
            coreSharedPreferences.saveString("cartId", cartId)
        }

    // Last valid cart set through the cart setter; only the item count is persisted.
    private var currentCart: Cart? = null

    override var cart: Cart?
        get() = currentCart
        set(cart) {
            // Null carts and carts reporting errors are ignored, leaving the previous cart and
            // count in place, so clearing has to go through removeCart.
            if (cart != null && !cart.hasErrors()) {
                this.currentCart = cart

                val cartLines = cart.cartLines
                // The count is the sum of quantities, not the number of lines: lines with
                // quantities 2 and 3 give 5.
                val itemsQuantity = cartLines.sumOf { it.quantity }
                itemCount = itemsQuantity
            }
        }

    /**
     * Clears the persisted id and count as well as the in-memory cart, so hasCart and hasItems
     * both become false.
     */
    override fun removeCart() {
        coreSharedPreferences.removeKey("cartId")
        coreSharedPreferences.removeKey("cart_item_count")
        currentCart = null
    }

    /**
     * A blank id counts as no cart.
     */
    override fun hasCart(): Boolean = !cartId.isNullOrBlank()

    override var itemCount: Int
        get() = coreSharedPreferences.getInt("cart_item_count")
        set(count) {
            coreSharedPreferences.saveInt("cart_item_count", count)
        }

    override fun hasItems(): Boolean = itemCount > 0

    /**
     * Parse failures are logged and swallowed, so callers never see an exception from a bad link.
     */
    override fun setExternalParams(uriString: String?) {
        try {
            setExternalParams(Uri.parse(uriString))
        } catch (e: Exception) {
            Log.e(TAG, "Error parsing uri string", e)
            e.printStackTrace()
        }
    }

    /**
     * Decides on the stored referrer, not on uri. The uri is only checked against the blacklist
     * and, for Google, its path picks the value. Google is tested first, so a referrer containing
     * both google.com and bing.com yields a Google value.
     */
    override fun getOrganicSearchEparValue(uri: Uri?): String? = when {
        !isValidReferrerUrl(uri) -> null
        referrer.orEmpty().contains(GOOGLE_TLD, true) -> {
            getGoogleOrganicEpar(uri)
        }
        referrer.orEmpty().contains(BING_TLD, true) -> {
            EPAR_BING_ORGANIC
        }
        referrer.orEmpty().contains(YAHOO_TLD, true) -> {
            EPAR_YAHOO_ORGANIC
        }
        else -> null
    }

    private fun isValidReferrerUrl(uri: Uri?) =
        uri != null && uri.toString().isNotBlank() && !uri.toString().contains(
            BLACKLIST_QUERY_VALUE
        )

    /**
     * Uses the same checks as getOrganicSearchEparValue, so whenever this returns true that method
     * returns a non-null value.
     */
    override fun isOrganicSearchReferrer(uri: Uri?): Boolean = isValidReferrerUrl(uri) && (
            referrer.orEmpty()
                .contains(GOOGLE_TLD, true) ||
                    referrer.orEmpty().contains(BING_TLD, true) ||
                    referrer.orEmpty().contains(YAHOO_TLD, true)
            )

    /**
     * Checks run in order, so "/categoria/produto" yields the product value. Only an exact "/"
     * path gives the home value, and a null path or null uri falls back to the default.
     */
    private fun getGoogleOrganicEpar(uri: Uri?) = if (uri != null) {
        uri.path?.let { encodedPath ->
            when {
                encodedPath.contains("produto", ignoreCase = true) ||
                        encodedPath.contains("product", ignoreCase = true) -> {
                    EPAR_GOOGLE_ORGANIC_PRODUCT
                }
                encodedPath.contains("categoria", ignoreCase = true) -> {
                    EPAR_GOOGLE_ORGANIC_CATEGORY
                }
                encodedPath.contains("busca", ignoreCase = true) -> {
                    EPAR_GOOGLE_ORGANIC_SEARCH
                }
                encodedPath.equals(
                    "/",
                    ignoreCase = true
                ) -> EPAR_GOOGLE_ORGANIC_HOME
                else -> EPAR_GOOGLE_ORGANIC_DEFAULT
            }
        } ?: EPAR_GOOGLE_ORGANIC_DEFAULT
    } else {
        EPAR_GOOGLE_ORGANIC_DEFAULT
    }

    override var referrer: String?
        get() = coreSharedPreferences.getString("referer")
        set(uri) {
            coreSharedPreferences.saveString("referer", uri)
        }

    override fun cleanReferer() {
        coreSharedPreferences.removeKey("referer")
    }

    /**
     * Reading has a side effect: the first read stores "true" and returns true, and later reads
     * return false while that value stays stored.
     */
    override val isFirstLaunch: Boolean get() {
        val field = coreSharedPreferences.getString("isFirstLaunch") == "true"
        return if (field) {
            false
        } else {
            coreSharedPreferences.saveString("isFirstLaunch", "true")
            true
        }
    }

    override fun resetFirstLaunchFlag() {
        coreSharedPreferences.removeKey("isFirstLaunch")
    }

    override fun setExternalParams(uri: Uri?) {
        if (uri == null) {
            return
        }

        // A link with any tracked parameter, even an empty one, starts a new session, and old
        // values are cleared before new ones are saved. Example: "?utm_source=x&epar=" clears
        // everything, then stores only utm_source.
        if (shouldClearParameters(uri)) {
            coreSharedPreferences.saveLong(
                "CART_SESSION_TIME",
                Date().time
            )
            startTimerToClearCartParameters()
            clearCartParameters()
        }

        // The organic epar is written before the loop below, so a non-blank epar in the link
        // overrides it.
        val isOrganicSearchReferrer = isOrganicSearchReferrer(uri)
        if (isOrganicSearchReferrer) {
            val eparOrganic = getOrganicSearchEparValue(uri)
            epar = eparOrganic
        }

        cartDefaultParameters.forEach {
            val paramValue = uri.getQueryParameter(it)

            // Blank values are skipped, so they neither store nor overwrite anything.
            if (paramValue.isNullOrBlank().not()) {
                coreSharedPreferences.saveString(it, paramValue, true)
            }
        }

        // Stored under "chave", which is not in cartDefaultParameters, so it neither triggers nor
        // undergoes the session clear.
        val crmKey = uri.getQueryParameter("chave")
        if (crmKey.isNullOrBlank().not()) {
            this.crmKey = crmKey
        }
    }

    /**
     * Cancels everything pending on the current handler before posting, so only the newest timer
     * fires. It clears the parameters maxSessionMillis after the last link that carried them.
     */
    private fun startTimerToClearCartParameters() {
        try {
            val timerClearStoreCreditParameter = Runnable {
                clearCartParameters()
            }
            this.handler.removeCallbacksAndMessages(null)
            this.handler = Handler(Looper.getMainLooper())
            handler.postDelayed(
                {
                    timerClearStoreCreditParameter.run()
                    this.handler.removeCallbacksAndMessages(timerClearStoreCreditParameter)
                },
                maxSessionMillis
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Checks presence, not content: a parameter with an empty value still counts.
     */
    private fun shouldClearParameters(uri: Uri) =
        cartDefaultParameters.any {
            uri.getQueryParameter(
                it
            ) != null
        }

    /**
     * Replaced on each timer start; the cancel step acts on whatever handler is held here at that
     * moment.
     */
    var handler: Handler = Handler(Looper.getMainLooper())

    private fun getQueryParamOrDefault(uri: Uri, paramName: String, defaultValue: String = "") =
        uri.getQueryParameter(paramName) ?: defaultValue

    override var checkoutId: String?
        get() = coreSharedPreferences.getString("checkoutId")
        set(checkoutId) {
            coreSharedPreferences.saveString("checkoutId", checkoutId)
        }

    override var opn: String?
        get() = getStringIfNotExpired("opn")
        set(opn) {
            coreSharedPreferences.saveString("opn", opn, true)
        }

    /**
     * Also written by setExternalParams from organic-search detection; getEparParam splits this
     * value.
     */
    override var epar: String?
        get() = getStringIfNotExpired("epar")
        set(epar) {
            coreSharedPreferences.saveString("epar", epar, true)
        }

    /**
     * Unlike the default parameters, clearCartParameters leaves this key alone; only
     * clearCartParams nulls it.
     */
    override var crmKey: String?
        get() = coreSharedPreferences.getString("chave", null, maxSessionMillis, null)
        set(crmKey) {
            coreSharedPreferences.saveString("chave", crmKey, true)
        }

    override var franq: String?
        get() = coreSharedPreferences.getString("franq", null, maxSessionMillis, null)
        set(franq) {
            coreSharedPreferences.saveString("franq", franq, true)
        }

    /**
     * Stored without expiration.
     */
    override var kenshooClickId: String?
        get() = coreSharedPreferences.getString("k_clickid")
        set(kenshooClickId) {
            // "k_clickid" is in cartDefaultParameters, so setExternalParams also writes it and
            // clearCartParameters nulls it.
            coreSharedPreferences.saveString("k_clickid", kenshooClickId)
        }

    override fun expireKenshooClickId() {
        coreSharedPreferences.removeKey("k_clickid")
    }

    override var afpid: String?
        get() = getStringIfNotExpired("afpid")
        set(afpid) {
            coreSharedPreferences.saveString("afpid", afpid, true)
        }

    override var gclid: String?
        get() = getStringIfNotExpired("gclid")
        set(gclid) {
            coreSharedPreferences.saveString("gclid", gclid, true)
        }

    override var utmCampaign: String?
        get() = coreSharedPreferences.getString("utm_campaign", null, maxSessionMillis, null)
        set(utmCampaign) {
            coreSharedPreferences.saveString("utm_campaign", utmCampaign, true)
        }

    override var utmSource: String?
        get() = coreSharedPreferences.getString("utm_source", null, maxSessionMillis, null)
        set(utmSource) {
            coreSharedPreferences.saveString("utm_source", utmSource, true)
        }

    override var utmMedium: String?
        get() = coreSharedPreferences.getString("utm_medium", null, maxSessionMillis, null)
        set(utmMedium) {
            coreSharedPreferences.saveString("utm_medium", utmMedium, true)
        }

    override var utmContent: String?
        get() = coreSharedPreferences.getString("utm_content", null, maxSessionMillis, null)
        set(utmContent) {
            coreSharedPreferences.saveString("utm_content", utmContent, true)
        }

    /**
     * Full reset: the CRM key plus every default parameter.
     */
    override fun clearCartParams() {
        crmKey = null
        clearCartParameters()
    }

    /**
     * Writes null rather than removing keys; the session timer also runs this.
     */
    private fun clearCartParameters() {
        cartDefaultParameters.forEach { paramName ->
            coreSharedPreferences.saveString(paramName, null, true)
        }
    }

    private fun getStringIfNotExpired(paramName: String) =
        coreSharedPreferences.getString(paramName, null, maxSessionMillis, null)

    /**
     * Flips the stored flag: a missing or blank value becomes "true", and any other value is
     * removed.
     */
    override fun verifyFirstLaunch() {
        val field = coreSharedPreferences.getString("isFirstLaunch").isNullOrBlank()
        if (field) {
            coreSharedPreferences.saveString("isFirstLaunch", field.toString())
        } else {
            coreSharedPreferences.removeKey("isFirstLaunch")
        }
    }

    /**
     * Splits epar at its first four underscores into five parts and returns the part at the enum's
     * position. With fewer than four underscores it returns null. Example: "bo_nh_pd_go_produto"
     * gives bo, nh, pd, go and produto, so CAMPANHA returns "produto". Any further underscores
     * stay inside the last part.
     */
    override fun getEparParam(eparParameter: EparParameter): String? {
        val epar = this.epar ?: return null
        if (epar.isNotEmpty()) {
            val listEpar = ArrayList<String>()
            val lastIndex = epar.length

            var beforeIndex = 0
            var index = 1

            for (i in 0 until lastIndex) {
                val value = epar.substring(i, i + 1)
                // index caps splitting at four cuts. Each cut takes the text from the previous
                // underscore up to this one and strips that leading underscore.
                if (value == "_" && index <= 4) {
                    val subString = epar.substring(beforeIndex, i)
                    beforeIndex = i
                    val subStringFormated = subString.replace("_", "")
                    listEpar.add(subStringFormated)
                    index++
                }
            }

            // After four cuts, beforeIndex points at the fourth underscore, so the remainder
            // starts one character later.
            if (listEpar.size >= 4) {
                val subString = epar.substring(beforeIndex + 1, epar.length)
                listEpar.add(subString)
                return if (listEpar.size >= eparParameter.position) {
                    listEpar[eparParameter.position]
                } else null
            }
        }

        return null
    }

    // Defaults to 30 minutes.
    class CartManagerConfig(val maxSessionTimeInMillis: Long = 1_800_000L)

    /**
     * Positions index the five-part list built by getEparParam, in the order the parts appear in
     * epar.
     */
    enum class EparParameter(val position: Int) {
        MIDIA(0),
        FORMATO(1),
        SUBFORMATO(2),
        PARCEIRO(3),
        CAMPANHA(4)
    }
}
