/*
 * Shows the conflict passed in the fragment arguments as selectable options and, once the user
 * picks one, asks the view model to resolve it through that option's link. newInstance packs the
 * conflict and an analytics label into the arguments. onViewCreated hands the conflict to the
 * controller, and onResume tracks the screen opening. The view model's state drives the continue
 * button: loading shows progress, an error shows a snackbar and stops the progress, and success
 * stores the returned cart in the activity-scoped view model and posts a conflict-resolved state.
 * The controller calls onSelectConflictResolveOption back to enable the button.
 */
package io.galvidor.checkout.cart.ui.conflict

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateSuccess
import com.b2w.utils.extensions.nonNullObserve
import com.b2w.utils.extensions.showSnackbar
import io.galvidor.checkout.R
import io.galvidor.checkout.cart.domain.model.Cart
import io.galvidor.checkout.cart.domain.model.Conflict
import io.galvidor.checkout.cart.ui.CartActivity
import io.galvidor.checkout.cart.ui.CartActivityViewModel
import io.galvidor.checkout.cart.util.CartAnalyticsHelper
import io.galvidor.checkout.cart.util.states.CartStates
import io.galvidor.checkout.databinding.FragmentCartConflictBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CartConflictFragment : Fragment(), CartConflictController.CartConflictListener {

    /**
     * Assigned in onCreateView, so onViewCreated and the state observer can use it; reading it
     * earlier throws.
     */
    private lateinit var viewBinding: FragmentCartConflictBinding

    /**
     * Created lazily on first use, passing this fragment as the controller's selection listener.
     */
    private val cartConflictController by lazy { CartConflictController(this) }

    private val cartConflictViewModel: CartConflictViewModel by viewModel()

    /**
     * Scoped to the activity, so the cart written here is visible to CartActivity and anything
     * else sharing that view model.
     */
    private val activityViewModel: CartActivityViewModel by sharedViewModel()

    override fun onResume() {
        super.onResume()
        // A missing argument is tracked as an empty label.
        CartAnalyticsHelper.trackOpenConflictScreenEvent(
            arguments?.getString(CONFLICT_EVENT_LABEL_EXTRA).orEmpty()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentCartConflictBinding.inflate(inflater)
        // The controller is attached here, before onViewCreated gives it its items.
        viewBinding.ervStoreConflict.setController(cartConflictController)
        (requireActivity() as CartActivity).setupToolbar(true)

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If there are no arguments or no conflict in them, no items are set.
        arguments?.getParcelable<Conflict>(CONFLICT_EXTRAS)?.apply {
            setConflictItemController(this)
        }

        processStateViewModel()

        viewBinding.cartConflictContinueButton.apply {
            // The button is enabled only if the controller already holds a selection; otherwise it
            // waits for onSelectConflictResolveOption.
            setContainedEnabledState(cartConflictController.selectedStore != null)
            setOnClickListener {
                resolveConflict()
            }
        }
    }

    private fun processStateViewModel() {
        cartConflictViewModel.state.nonNullObserve(this) { state ->
            when (state) {
                is StateSuccess -> processStateSuccess(state.data)
                is StateError -> {
                    showSnackbar(
                        resources.getString(R.string.non_deliverable_products_error_title)
                    )
                    // Clears the progress state so the user can press continue again.
                    viewBinding.cartConflictContinueButton.setIsLoading(false)
                }
                is StateLoading -> viewBinding.cartConflictContinueButton.setIsLoading(true)
                else -> {}
            }
        }
    }

    override fun onSelectConflictResolveOption() {
        // Nothing in this fragment disables the button again after a selection.
        viewBinding.cartConflictContinueButton.setContainedEnabledState(true)
    }

    private fun processStateSuccess(cart: Cart) {
        // The event label comes from the "el" entry of the cart analytics
        cart.analytics?.apply {
            CartAnalyticsHelper.trackConflictContinueButtonEvent(this["el"].orEmpty())
        }
        // The cart is stored before the state update, so anything reacting to
        // SuccessConflictResolveState reads the new cart.
        activityViewModel.currentCart = cart
        activityViewModel.updateCartState(
            CartStates.SuccessConflictResolveState()
        )
    }

    private fun resolveConflict() {
        // Does nothing when no store has been selected.
        cartConflictController.selectedStore?.let {
            cartConflictViewModel.resolveConflict(it.resolveConflictLink)
        }
    }

    private fun setConflictItemController(conflict: Conflict) {
        cartConflictController.setItems(conflict)
    }

    companion object {
        private const val CONFLICT_EXTRAS = "CONFLICT"
        private const val CONFLICT_EVENT_LABEL_EXTRA = "CONFLICT_EVENT_LABEL"

        /**
         * Use this to create the fragment, so onResume and onViewCreated find both argument keys.
         */
        @JvmStatic
        fun newInstance(conflict: Conflict, conflictEventLabel: String) =
            CartConflictFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CONFLICT_EXTRAS, conflict)
                    putString(CONFLICT_EVENT_LABEL_EXTRA, conflictEventLabel)
                }
            }
    }
}
