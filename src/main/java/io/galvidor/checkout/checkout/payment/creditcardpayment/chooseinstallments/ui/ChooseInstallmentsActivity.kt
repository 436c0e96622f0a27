/*
 * Shows the credit card installment options passed in by the launching intent, and returns the one
 * the user taps to the caller as an activity result before closing. newIntent packs the list as a
 * parcelable array list, the lazy installments property unpacks it on first use in setupView, and
 * the controller builds one row per installment and calls back with the chosen one.
 */
package io.galvidor.checkout.checkout.payment.creditcardpayment.chooseinstallments.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.b2w.uicomponents.utils.setToolbar
import com.b2w.uicomponents.utils.viewBinding
import androidx.appcompat.app.AppCompatActivity
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.Installment
import io.galvidor.checkout.checkout.shared.util.analytics.CheckoutAnalyticsPages
import io.galvidor.checkout.checkout.shared.util.analytics.ICheckoutAnalyticsHelper
import io.galvidor.checkout.databinding.ActivityCheckoutChooseInstallmentsBinding
import org.koin.android.ext.android.inject

class ChooseInstallmentsActivity : AppCompatActivity() {

    private val analyticsHelper: ICheckoutAnalyticsHelper by inject()

    private val viewBinding: ActivityCheckoutChooseInstallmentsBinding by viewBinding(
        ActivityCheckoutChooseInstallmentsBinding::inflate
    )

    private val chooseInstallmentsController = ChooseInstallmentsController()

    private val installments: List<Installment> by lazy {
        // requireNotNull throws if the extra is missing, so the activity must be started through
        // newIntent.
        val installments = requireNotNull(intent.getParcelableArrayListExtra<Installment>(EXTRA_INSTALLMENTS))
        installments.toList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(viewBinding.toolbar)
        setupView()
    }

    private fun setupView(){
        // The selection callback sets RESULT_OK with the chosen installment under
        // EXTRA_INSTALLMENT, then finishes, so callers read that key from the result intent.
        chooseInstallmentsController.setupInstallments(installments) { selectedInstallment ->
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra(EXTRA_INSTALLMENT, selectedInstallment)
            })
            finish()
        }

        viewBinding.installments.apply {
            // This layout manager asks the controller's isStickyHeader which rows stay pinned.
            layoutManager = StickyHeaderLinearLayoutManager(context)
            setController(chooseInstallmentsController)
        }
    }

    companion object {
        private const val EXTRA_INSTALLMENTS : String = "installments"
        /**
         * Public because callers read the result under this key, while the input key stays
         * private.
         */
        const val EXTRA_INSTALLMENT : String = "installment"

        fun newIntent(context: Context, installments: List<Installment>) : Intent {
            return Intent(context, ChooseInstallmentsActivity::class.java).apply {
                putParcelableArrayListExtra(EXTRA_INSTALLMENTS, ArrayList(installments))
            }
        }
    }

    /**
     * Runs on every resume, including a return from the background, so the page view can be sent
     * more than once per activity instance.
     */
    override fun onResume() {
        super.onResume()
        analyticsHelper.trackPageView(CheckoutAnalyticsPages.PAYMENT_CREDIT_CARD_INSTALLMENTS)
    }
}
