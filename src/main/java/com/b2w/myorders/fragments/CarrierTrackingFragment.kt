/*
 * Shows a carrier's tracking for one delivery of an order. newInstance stores the order and
 * delivery ids as arguments, and onViewCreated reads them and asks the view model to fetch. Two
 * LiveData streams are then observed: the screen state switches between the loading, error and
 * content views, and the tracking data fills the status text, timeline, tracking info and delivery
 * info. Each timeline event gets its own view, whose receiver button opens a full-height bottom
 * sheet showing an image. Retry from the error placeholder repeats the same fetch with the stored
 * ids.
 */
package com.b2w.myorders.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import com.b2w.droidwork.fragment.B2WBaseFragment
import com.b2w.dto.model.my_orders.TimelineEvent
import com.b2w.myorders.custom_view.BaseTimelineEventView
import com.b2w.myorders.custom_view.CarrierTrackingTimelineEventView
import com.b2w.myorders.custom_view.ITimelineButtonClickListener
import com.b2w.myorders.databinding.FragmentCarrierTrackingBinding
import com.b2w.myorders.databinding.MyOrdersBottomsheetSeeReceiverBinding
import com.b2w.myorders.domain.CarrierTracking
import com.b2w.myorders.utils.CarrierTrackingAnalytics
import com.b2w.myorders.viewModel.CarrierTrackingScreenState
import com.b2w.myorders.viewModel.CarrierTrackingViewModel
import com.b2w.utils.extensions.load
import com.b2w.utils.extensions.nonNullObserve
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.b2w.utils.extensions.setVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class CarrierTrackingFragment : B2WBaseFragment(), ITimelineButtonClickListener {

  /**
   * Filled by setupArgs; a missing argument becomes an empty string, which is still passed to the
   * fetch.
   */
  private lateinit var mOrderId: String
  private lateinit var mDeliveryId: String
  private lateinit var binding: FragmentCarrierTrackingBinding
  private val carrierTrackingViewModel: CarrierTrackingViewModel by viewModels()

  override fun onResume() {
    super.onResume()
    CarrierTrackingAnalytics.trackPageView()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): NestedScrollView {
    // Inflated without a parent; the root is returned as a NestedScrollView to match the declared
    // return type.
    binding = FragmentCarrierTrackingBinding.inflate(inflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Must run before the fetch and the retry setup, since both read the lateinit ids and would
    // throw if these were still unset.
    setupArgs()
    // The fetch starts before the observers attach; LiveData hands its latest value to an observer
    // when it becomes active, so a state set in between is not lost.
    carrierTrackingViewModel.fetchCarrierTracking(mOrderId, mDeliveryId)
    setupTryAgain()
    setupObservers()
  }

  private fun setupArgs() {
    mOrderId = requireArguments().getString(ORDER_ID_ARG, "")
    mDeliveryId = requireArguments().getString(DELIVERY_ID_ARG, "")
  }

  private fun setupTryAgain() {
    binding.errorPlaceholder.onRetryClickListener {
      carrierTrackingViewModel.fetchCarrierTracking(mOrderId, mDeliveryId)
    }
  }

  private fun setupObservers() {
    // Bound to viewLifecycleOwner so updates stop when the view is destroyed, even if the fragment
    // itself survives.
    carrierTrackingViewModel.screenState.nonNullObserve(viewLifecycleOwner) { state ->
      when (state) {
        CarrierTrackingScreenState.LOADING -> setLoadingState()
        CarrierTrackingScreenState.ERROR -> setErrorState()
        CarrierTrackingScreenState.SUCCESS -> setSuccessState()
        else -> Unit
      }
    }
    carrierTrackingViewModel.carrierTracking.observe(viewLifecycleOwner) { carrierTracking ->
      processCarrierTracking(carrierTracking)
    }
  }

  /**
   * Each state method sets all three containers, so only one is visible whatever the previous
   * state was.
   */
  private fun setLoadingState() {
    binding.loadingCarrierTracking.root.setVisible(true)
    binding.carrierTrackingCl.setVisible(false)
    binding.errorPlaceholder.setVisible(false)
  }

  private fun setErrorState() {
    binding.errorPlaceholder.setVisible(true)
    binding.carrierTrackingCl.setVisible(false)
    binding.loadingCarrierTracking.root.setVisible(false)
  }

  private fun setSuccessState() {
    binding.carrierTrackingCl.setVisible(true)
    binding.errorPlaceholder.setVisible(false)
    binding.loadingCarrierTracking.root.setVisible(false)
  }

  /**
   * Called on every emission, so a refetch after retry overwrites all four sections.
   */
  private fun processCarrierTracking(carrierTracking: CarrierTracking) {
    binding.run {
      statusTv.setTextWithHtmlFormat(carrierTracking.status)
      timelineView.setupTimeline(carrierTracking.color, carrierTracking.timeline.events.getViews())
      trackingInfoView.setupTrackingInfo(carrierTracking.trackingInfo)
      deliveryInfoView
        .apply {
          // Hides the order section of the shared delivery info view on this screen.
          showOrderInfo(show = false)
          setDeliveryInfo(carrierTracking.deliveryInfo)
        }
    }
  }

  /**
   * A null event list yields null, which is passed to setupTimeline unchanged. Views are built
   * with requireContext, so this needs an attached fragment.
   */
  private fun List<TimelineEvent>?.getViews(): List<BaseTimelineEventView>? {
    return this?.map { timelineEvent ->
      CarrierTrackingTimelineEventView(requireContext()).apply {
        setEvent(timelineEvent)
        // Routes each event view's click to this fragment's listener method with the image link.
        onSeeReceiverClickListener = { onSeeReceiverButtonClick(it) }
      }
    }
  }

  override fun onSeeReceiverButtonClick(imageHref: String) {
    val bottomSheetDialog = BottomSheetDialog(requireContext())
    val bottomSheetBinding = MyOrdersBottomsheetSeeReceiverBinding.inflate(requireActivity().layoutInflater)
    bottomSheetDialog.setContentView(bottomSheetBinding.root)
    bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    // The root only gains this parent after setContentView, so the cast must follow it; full
    // height plus the expanded state opens the sheet fully rather than at peek height.
    val parent = bottomSheetBinding.root.parent as ViewGroup
    parent.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    bottomSheetBinding.toolbar.setNavigationOnClickListener {
      bottomSheetDialog.dismiss()
    }
    bottomSheetBinding.image.load(imageHref)
    bottomSheetDialog.show()
  }

  companion object {

    private const val ORDER_ID_ARG = "orderId"
    private const val DELIVERY_ID_ARG = "deliveryId"
    const val TAG = "CARRIER_TRACKING_FRAGMENT"

    @JvmStatic
    fun newInstance(orderId: String, deliveryId: String) = CarrierTrackingFragment().apply {
      arguments = Bundle().apply {
        putString(ORDER_ID_ARG, orderId)
        putString(DELIVERY_ID_ARG, deliveryId)
      }
    }
  }
}
