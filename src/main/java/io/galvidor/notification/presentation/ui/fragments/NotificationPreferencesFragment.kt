/*
 * Shows the user's notification opt-in toggles in an Epoxy list, switching between a shimmer
 * placeholder, an error view with retry, and the list while data loads through the view model.
 * onViewCreated binds views, attaches the controller, registers the LiveData observer and then
 * starts the load. A Success result is merged with saved values and handed to the controller. When
 * a toggle changes, the controller calls back into checkNotification, and the fragment rebuilds
 * its immutable preference copy, re-renders it and persists the change.
 */
package io.galvidor.notification.presentation.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.b2w.utils.Error
import com.b2w.utils.Success
import com.b2w.utils.extensions.setVisible
import io.galvidor.notification.common.constants.NotificationPreferencesConstants
import io.galvidor.notification.data.models.NotificationPreference
import io.galvidor.notification.data.models.OptIn
import io.galvidor.notification.databinding.FragmentNotificationPreferencesBinding
import io.galvidor.notification.interfaces.NotificationPreferencesControllerContract
import io.galvidor.notification.presentation.ui.controller.NotificationPreferencesController
import io.galvidor.notification.presentation.viewmodel.NotificationPreferencesViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationPreferencesFragment : Fragment(), NotificationPreferencesControllerContract {
    private val viewModel: NotificationPreferencesViewModel by viewModel()
    /**
     * Set only when a Success result carries non-null data; both toggle handlers read it, so they
     * depend on a load having succeeded first.
     */
    private lateinit var notificationPreference: NotificationPreference
    private lateinit var epoxyRecyclerView: EpoxyRecyclerView
    private lateinit var viewBinding: FragmentNotificationPreferencesBinding
    private lateinit var notificationErrorView: View
    private lateinit var notificationsShimmer: View
    private lateinit var notificationsTryAgain: TextView

    /**
     * Lazy, so it is built on first use in setupEpoxyRV; passing this as the contract routes
     * toggle events back to checkNotification.
     */
    private val notificationPreferencesController by lazy {
        NotificationPreferencesController(this)
    }

    companion object {
        fun newInstance(): NotificationPreferencesFragment {
            return NotificationPreferencesFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = FragmentNotificationPreferencesBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        setupEpoxyRV()
        setupTryAgain()
        setupObservers()
        viewModel.loadNotifications()
        // The shimmer is shown after the load is requested; whichever result arrives replaces it
        // through hideAllViews.
        showLoading()
    }

    private fun findViews() {
        notificationErrorView = viewBinding.notificationErrorView.root
        notificationsShimmer = viewBinding.notificationShimmer.root
        notificationsTryAgain = viewBinding.notificationErrorView.tryAgain
        epoxyRecyclerView = viewBinding.epoxyOptin
    }

    private fun setupEpoxyRV() {
        epoxyRecyclerView.setController(notificationPreferencesController)
        epoxyRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    private fun setupTryAgain() {
        notificationsTryAgain.setOnClickListener {
            // Only requests a reload; the error view stays visible until the observer receives the
            // next result.
            viewModel.loadNotifications()
        }
    }

    private fun setupObservers() {
        // Tied to viewLifecycleOwner so the observer is dropped with the view; results other than
        // Success and Error change nothing on screen.
        viewModel.notificationPreferenceLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Success -> setupOptIns(it.data)
                is Error -> processErrorState()
                else -> { }
            }
        }
    }

    private fun processErrorState() {
        hideAllViews()
        notificationErrorView.setVisible(true)
    }

    private fun showLoading() {
        hideAllViews()
        notificationsShimmer.setVisible(true)
    }

    private fun setupOptIns(notificationPreferencePref: NotificationPreference?) {
        // Runs before the null check, so a Success with null data leaves all three views hidden.
        hideAllViews()
        notificationPreferencePref?.let {
            epoxyRecyclerView.setVisible(true)
            notificationPreference = it

            // Overlays locally saved checked values onto the freshly loaded model before it is
            // rendered.
            notificationPreference = viewModel.getSavedPrefs(notificationPreference)

            notificationPreferencesController.setNotificationPrefs(notificationPreference)
        }
    }

    override fun checkNotification(optin: OptIn, checked: Boolean) {
        // The global toggle's id routes to the all-or-nothing handler; any other id changes a
        // single opt-in.
        if (optin.id == NotificationPreferencesConstants.GLOBAL_NOTIFICATION)
            checkGlobalAndAllNotification(checked)
        else
            checkSpecifiedNotification(optin, checked)
    }

    private fun checkGlobalAndAllNotification(checked: Boolean) {
        // Collects only opt-ins whose state actually flips, so the save gets just the changes. For
        // example, with opt-ins checked true, false, false and global switched on, two copies are
        // added.
        val isAllSelectedProductExchangeList = ArrayList<OptIn>()
        val globalNotificationToggle = notificationPreference.globalNotificationToggle.copy(isChecked = checked)
        val completeChecked = notificationPreference.optIns.map {
            if (it.isChecked != checked) {
                it.copy(isChecked = checked).apply {
                    isAllSelectedProductExchangeList.add(this)
                }
            } else it
        }
        // Positional arguments to copy bind to the first two constructor properties in order.
        notificationPreference = notificationPreference.copy(globalNotificationToggle, completeChecked)
        notificationPreferencesController.setNotificationPrefs(notificationPreference)

        viewModel.saveAllCheckedValuesNotification(isAllSelectedProductExchangeList)
        viewModel.saveGlobalNotificationCheckedValue(checked)
    }

    private fun checkSpecifiedNotification(optIn: OptIn, checked: Boolean) {
        var globalNotificationToggle = notificationPreference.globalNotificationToggle
        // Checking any single opt-in forces the global toggle on and saves it; unchecking one
        // leaves the global toggle as it was, even if none remain checked.
        if (checked) {
            globalNotificationToggle = notificationPreference.globalNotificationToggle.copy(isChecked = true)
            viewModel.saveGlobalNotificationCheckedValue(true)
        }
        val notifications = notificationPreference.optIns.map {
            if (it.id == optIn.id) {
                it.copy(isChecked = checked)
            } else {
                it
            }
        }
        notificationPreference = notificationPreference.copy(globalNotificationToggle, notifications)
        notificationPreferencesController.setNotificationPrefs(notificationPreference)
        // Passes the already-updated list, so the view model receives the full state including
        // this change.
        viewModel.saveCheckedValueNotification(optIn, checked, notificationPreference.optIns)
    }

    /**
     * Every state switch goes through here, so at most one of the shimmer, error view or list is
     * visible afterwards.
     */
    private fun hideAllViews() {
        notificationErrorView.setVisible(false)
        epoxyRecyclerView.setVisible(false)
        notificationsShimmer.setVisible(false)
        notificationErrorView.setVisible(false)
    }
}
