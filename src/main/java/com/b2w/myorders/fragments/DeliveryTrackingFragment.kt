/*
 * Shows live tracking for one delivery of an order. The order and delivery ids come from the
 * fragment arguments, and the delivery is loaded once to fill the header, payment detail and
 * progress bar. For deliveries that have both a beam and an ETA, the status is then polled at a
 * configured interval. When a status carries a courier location, the screen switches to a tracking
 * layout (map, address card, courier card) and starts a second poll for tracking data, which stops
 * repeating once the location is gone. The polling callbacks change mDelivery in place,
 * mIsOnTrackingStage keeps the tracking layout from being rebuilt on every status, and all
 * subscriptions are cancelled when the view or the fragment is destroyed.
 */
package com.b2w.myorders.fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.fragment.B2WBaseFragment
import com.b2w.droidwork.service.BFFV3ApiService
import com.b2w.droidwork.util.DateUtil
import com.b2w.dto.model.my_orders.Delivery
import com.b2w.dto.model.my_orders.dto.asDomainModel
import com.b2w.myorders.R
import com.b2w.myorders.activities.UpdateOrdersListListener
import com.b2w.myorders.analytics.MyOrdersGoogleAnalytics
import com.b2w.myorders.custom_view.AddressCardView
import com.b2w.myorders.custom_view.CourierView
import com.b2w.myorders.custom_view.DeliveryMapView
import com.b2w.myorders.custom_view.OrderPaymentDetailView
import com.b2w.myorders.mapper.asDomainModel
import com.b2w.utils.extensions.networkSubscribe
import rx.Subscription
import rx.functions.Func1
import java.util.concurrent.TimeUnit

class DeliveryTrackingFragment : B2WBaseFragment() {
    // models & models id
    private lateinit var mDelivery: Delivery
    private lateinit var mOrderId: String
    private lateinit var mDeliveryId: String
    /**
     * Set only after the first delivery response, to an empty string when the delivery has no
     * seller, and sent to both the status and tracking requests.
     */
    private lateinit var mSellerId: String

    // subscriptions
    private var mDeliverySubscription: Subscription? = null
    private var mStatusSubscription: Subscription? = null
    /**
     * Replaced each time the tracking stage is entered; the previous subscription is cancelled
     * first, so one tracking poll runs at a time.
     */
    private var mTrackingSubscription: Subscription? = null

    // feature flag
    private val mFeature = B2WApplication.getFeatureByService("my_orders")
    /**
     * Read when the fragment is constructed; when false, mDeliveryMapView is never assigned, so
     * every use of it is guarded by this flag.
     */
    private val mIsMapFeatureEnabled = mFeature.getBooleanExtra("mapEnabled", false)

    // listener
    private lateinit var mUpdateOrdersListListener: UpdateOrdersListListener

    // views
    private lateinit var mProgressLayout: LinearLayout
    private lateinit var mBeamIcon: ImageView
    private lateinit var mBeamMessage: TextView
    private lateinit var mDeliveryDate: TextView
    private lateinit var mOrderPaymentDetail: OrderPaymentDetailView
    private lateinit var mDeliveryInfo: LinearLayout
    private lateinit var mLoadingPlaceholder: LinearLayout
    private lateinit var mDeliveryAddress: TextView
    private lateinit var mStoreName: TextView
    private lateinit var mProgressGroup: Group
    private lateinit var mStoreAndAddressGroup: Group
    private lateinit var mAddressCard: AddressCardView
    private lateinit var mDeliveryMapView: DeliveryMapView
    private lateinit var mCourierView: CourierView
    private lateinit var mErrorPlaceholder: ConstraintLayout
    private lateinit var mTryAgain: TextView

    // variables
    private var mIsOnTrackingStage = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is UpdateOrdersListListener) {
            mUpdateOrdersListListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_delivery_tracking, container, false)
    }

    override fun onResume() {
        super.onResume()
        MyOrdersGoogleAnalytics.track("Rastrear-Pedido")
    }

    /**
     * Order matters: views and ids must be bound before requestDelivery touches the placeholders
     * and sends the ids.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        findViews(view)
        setupOrderVars()
        setupMap(view, savedInstanceState)
        requestDelivery()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setupOrderVars() {
        // Both arguments are required; the !! throws when the fragment was not built through
        // newInstance.
        mOrderId = requireArguments().getString(KEY_ORDER_ID)!!
        mDeliveryId = requireArguments().getString(KEY_DELIVERY_ID)!!
    }

    private fun findViews(view: View) {
        mDeliveryInfo = view.findViewById(R.id.delivery_info)
        mLoadingPlaceholder = view.findViewById(R.id.loading_placeholder)
        mErrorPlaceholder = view.findViewById(R.id.error_placeholder)
        mStoreName = view.findViewById(R.id.store_name)
        mDeliveryAddress = view.findViewById(R.id.delivery_address)
        mProgressGroup = view.findViewById(R.id.progress_group)
        mStoreAndAddressGroup = view.findViewById(R.id.store_and_address_group)
        mAddressCard = view.findViewById(R.id.address_card)
        mDeliveryDate = view.findViewById(R.id.delivery_date)
        mProgressLayout = view.findViewById(R.id.progress)
        mBeamIcon = view.findViewById(R.id.beam_icon)
        mBeamMessage = view.findViewById(R.id.beam_message)
        mOrderPaymentDetail = view.findViewById(R.id.order_detail)
        mTryAgain = view.findViewById(R.id.try_again)
        mCourierView = view.findViewById(R.id.courier_view)
    }

    private fun setupMap(view: View, savedInstanceState: Bundle?) {
        if (mIsMapFeatureEnabled) {
            mDeliveryMapView = view.findViewById(R.id.map)
            mDeliveryMapView.setupMap(savedInstanceState)
        }
    }

    /**
     * Also used by the retry button, so it resets the screen to the loading state before each
     * load.
     */
    private fun requestDelivery() {
        mDeliveryInfo.visibility = View.GONE
        mLoadingPlaceholder.visibility = View.VISIBLE
        mErrorPlaceholder.visibility = View.GONE

        val observable = BFFV3ApiService().getDelivery(
            mOrderId,
            mDeliveryId,
        )
            .networkSubscribe()

        mDeliverySubscription = observable.subscribe({ response ->
            mDelivery = response.asDomainModel()
            mSellerId = mDelivery.seller?.id ?: ""
            setupOrderDetail()
            setupHeader()
            // If the first response already has a courier location, this enters the tracking stage
            // and starts the tracking poll at once.
            setAsTrackingStageIfNeeded()
            mDeliveryInfo.visibility = View.VISIBLE
            mLoadingPlaceholder.visibility = View.GONE
        }, {
            setupErrorPlaceholder()
            it.printStackTrace()
        }, {
            // Runs on completion, so status polling starts only after a successful load and only
            // for deliveries with both a beam and an ETA.
            if (!isRegularOrder()) watchStatus()
        })
    }

    private fun watchStatus() {
        // The interval is a string extra defaulting to "30"; toLong throws NumberFormatException
        // if the extra is not numeric.
        val interval = mFeature.getExtra("statusRequestIntervalInSeconds", "30").toLong()

        // repeatWhen resubscribes after each completion and retryWhen after each error, both after
        // interval seconds. With 30, a new request starts about 30 s after the previous one ends,
        // and errors never reach the subscriber, so the poll runs until it is cancelled.
        val observable = BFFV3ApiService().getStatus(
            mOrderId,
            mDeliveryId,
            mSellerId,
        )
            .repeatWhen { it.delay(interval, TimeUnit.SECONDS) }
            .retryWhen { it.delay(interval, TimeUnit.SECONDS) }
            .networkSubscribe()

        mStatusSubscription = observable.subscribe({ response ->
            val status = response.asDomainModel()
            // Must run before the status is overwritten: the new message is compared with the one
            // still stored in mDelivery.
            sendUpdateOrdersListEvent(status.beam?.message)
            // Replaces the whole status, including any tracking that watchTracking wrote into the
            // old one.
            mDelivery.status = status
            updateProgress()
            setAsTrackingStageIfNeeded()
        }, {
            it.printStackTrace()
        })
    }

    private fun watchTracking() {
        val interval = mFeature.getExtra("trackingRequestIntervalInSeconds", "30").toLong()

        val observable = BFFV3ApiService().getTracking(
            mOrderId,
            mDeliveryId,
            mSellerId,
        )
            .repeatWhen { completed ->
                completed.takeWhile(shouldRepeatRequestForTracking()).delay(
                    interval,
                    TimeUnit.SECONDS,
                )
            }
            .retryWhen { it.delay(interval, TimeUnit.SECONDS) }
            .networkSubscribe()

        mTrackingSubscription = observable.subscribe({ response ->
            val tracking = response.asDomainModel()
            // Written into the current status object, so the next status response discards it and
            // brings its own tracking.
            mDelivery.status.tracking = tracking
            updateMap()
        }, {
            it.printStackTrace()
        })
    }

    private fun isRegularOrder(): Boolean {
        // A delivery is regular unless both beam and eta are present; for example, a beam with a
        // null eta counts as regular, so it gets no progress bar and no polling.
        return !(mDelivery.status.beam != null && mDelivery.status.eta != null)
    }

    private fun hasCourierLocation(): Boolean {
        val courierLocation = mDelivery.status.tracking?.courier?.location
        return courierLocation != null
    }

    /**
     * A null seller name gives false; the result only picks the store marker style on the map.
     */
    private fun isGalvidor() = mDelivery.order.seller.name?.lowercase() == GALVIDOR_NAME

    /**
     * Evaluated again on every completion notification, so it reflects the latest status.
     */
    private fun shouldRepeatRequestForTracking() = Func1<Void, Boolean> { hasCourierLocation() }

    /**
     * Entering the stage builds the layout and starts tracking only on the first status with a
     * location. Leaving it resets the flag, so a later location rebuilds the layout and restarts
     * tracking.
     */
    private fun setAsTrackingStageIfNeeded() {
        if (hasCourierLocation()) {
            mStoreAndAddressGroup.visibility = View.GONE
            if (!mIsOnTrackingStage) {
                setupTrackingStageLayout()
                mTrackingSubscription?.unsubscribe()
                watchTracking()
                mIsOnTrackingStage = true
            }
        } else {
            mStoreAndAddressGroup.visibility = View.VISIBLE
            // the map view is only bound when the map feature is enabled
            if (mIsMapFeatureEnabled) {
                mDeliveryMapView.visibility = View.GONE
            }
            mAddressCard.visibility = View.GONE
            mCourierView.visibility = View.GONE
            mIsOnTrackingStage = false
        }
    }

    private fun setupTrackingStageLayout() {
        mStoreAndAddressGroup.visibility = View.GONE
        showMap()
        setupAddressCard()
        setupCourierView()
    }

    private fun showMap() {
        if (mIsMapFeatureEnabled) {
            // Null locations and vehicle types are passed to the map view as they are.
            val courierCoordinate = mDelivery.status.tracking?.courier?.location
            val courierVehicleType = mDelivery.status.tracking?.courier?.vehicleType
            mDeliveryMapView.setCourierMarker(courierCoordinate, courierVehicleType)

            val storeLocation = mDelivery.status.tracking?.store?.location
            mDeliveryMapView.setStoreMarker(storeLocation, isGalvidor())

            val clientLocation = mDelivery.status.tracking?.client?.location
            mDeliveryMapView.setClientMarker(clientLocation)

            mDeliveryMapView.visibility = View.VISIBLE
        }
    }

    private fun updateMap() {
        // Hides the map while no courier location is known and shows it again once one arrives.
        if (mIsMapFeatureEnabled && hasCourierLocation()) {
            val courier = mDelivery.status.tracking?.courier
            mDeliveryMapView.visibility = View.VISIBLE
            // hasCourierLocation just returned true, so courier is non-null here.
            mDeliveryMapView.updateCourierMarkerPosition(courier!!.location, courier.vehicleType)
        } else if (mIsMapFeatureEnabled) {
            mDeliveryMapView.visibility = View.GONE
        }
    }

    private fun setupOrderDetail() {
        mOrderPaymentDetail.setInfo(mDelivery)
    }

    private fun setupHeader() {
        mStoreName.text = mDelivery.from
        mDeliveryAddress.text = mDelivery.to

        if (!isRegularOrder()) {
            // The progress group stays hidden for regular deliveries.
            mProgressGroup.visibility = View.VISIBLE
            setupProgress()
        }
    }

    private fun setupProgress() {
        mDeliveryDate.text = getEta()
        mBeamMessage.text = mDelivery.status.beam?.message

        // Started once here; updateProgress only recolors the icon and does not restart the
        // animation.
        val blinkAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.infinite_blink)
        mBeamIcon.startAnimation(blinkAnimation)

        val color = mDelivery.status.beam?.color
        color?.let {
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
            mBeamIcon.setColorFilter(Color.parseColor(it))
        }

        addProgressStep()
        setProgressStepsColors()
    }

    private fun addProgressStep() {
        // Adds one step view per stage; this runs only from setupHeader, so the step count is
        // fixed by the first load.
        val progressStepQuantity: Int = mDelivery.status.progress.stagesQuantity
        for (i in 0 until progressStepQuantity) {
            val step = getProgressStep()
            mProgressLayout.addView(step)
        }
    }

    private fun setProgressStepsColors() {
        val currentProgressStep: Int = mDelivery.status.progress.actualStage
        // Colors the first actualStage children: with 5 stages and actualStage 3, steps 0 to 2 are
        // colored. getChildAt returns null past the end, so extra stages are ignored, and steps
        // that are already colored are never cleared.
        for (i in 0 until currentProgressStep) {
            mProgressLayout.getChildAt(i)?.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.my_orders_primary_color,
                ),
            )
        }
    }

    private fun setupAddressCard() {
        mAddressCard.visibility = View.VISIBLE
        mAddressCard.setAddress(mDelivery.to)
        // The reference line is only set when the delivery has one.
        mDelivery.addressToDelivery.reference?.let {
            mAddressCard.setReference(it)
        }
    }

    private fun setupCourierView() {
        mDelivery.status.tracking?.courier?.let {
            mCourierView.visibility = View.VISIBLE
            mCourierView.setCourier(it)
        }
    }

    private fun sendUpdateOrdersListEvent(responseMessage: String?) {
        // The host is only told to refresh its orders list when the beam message differs from the
        // stored one.
        if (hasOrderMessageChanged(responseMessage)) {
            mUpdateOrdersListListener.setShouldUpdate(true)
        }
    }

    private fun hasOrderMessageChanged(responseMessage: String?): Boolean {
        // Two null messages count as unchanged.
        return mDelivery.status.beam?.message != responseMessage
    }

    /**
     * Unlike setupProgress, this neither adds step views nor restarts the blink.
     */
    private fun updateProgress() {
        mDeliveryDate.text = getEta()
        mBeamMessage.text = mDelivery.status.beam?.message

        val color = mDelivery.status.beam?.color
        color?.let {
            mBeamIcon.setColorFilter(Color.parseColor(it))
        }

        setProgressStepsColors()
    }

    private fun getEta(): String {
        // An empty string is shown when there is no ETA.
        val eta = mDelivery.status.eta ?: return ""

        // The UTC timestamp is shown as hour and minute when etaInHour is true, and otherwise as
        // day and short month in lowercase; a null etaInHour falls into the else branch.
        return when (mDelivery.status.etaInHour) {
            true -> DateUtil.getStringDateFromUtc(eta, "yyyy-MM-dd'T'HH:mm:ss'Z'", "HH:mm")

            else -> DateUtil.getStringDateFromUtc(eta, "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MMM")
                .lowercase()
        }
    }

    private fun getProgressStep(): View {
        // The parent supplies layout params, but attachToRoot is false because addProgressStep
        // adds the view itself.
        return layoutInflater.inflate(
            R.layout.my_orders_delivery_progress_step,
            mProgressLayout,
            false,
        )
    }

    private fun setupErrorPlaceholder() {
        // A retry reruns the whole load, which shows the loading state again.
        mTryAgain.setOnClickListener {
            requestDelivery()
        }
        mDeliveryInfo.visibility = View.GONE
        mLoadingPlaceholder.visibility = View.GONE
        mErrorPlaceholder.visibility = View.VISIBLE
    }

    /**
     * Each unsubscribe is null-safe, so this is called from both onDestroyView and onDestroy.
     */
    private fun clearSubscriptions() {
        mDeliverySubscription?.unsubscribe()
        mStatusSubscription?.unsubscribe()
        mTrackingSubscription?.unsubscribe()
    }

    override fun onDestroyView() {
        clearSubscriptions()
        // Reset so that a recreated view builds the tracking layout again.
        mIsOnTrackingStage = false
        // the map view is only bound when the map feature is enabled
        if (mIsMapFeatureEnabled) {
            mDeliveryMapView.releaseMap()
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        clearSubscriptions()
        super.onDestroy()
    }

    companion object {
        private const val KEY_ORDER_ID = "orderId"
        private const val KEY_DELIVERY_ID = "deliveryId"
        private const val GALVIDOR_NAME = "lojas galvidor"

        /**
         * Only this factory fills the two argument keys that setupOrderVars requires.
         */
        fun newInstance(
            orderId: String,
            deliveryId: String,
        ): DeliveryTrackingFragment {
            val bundle = Bundle().apply {
                putString(KEY_ORDER_ID, orderId)
                putString(KEY_DELIVERY_ID, deliveryId)
            }
            return DeliveryTrackingFragment().apply {
                arguments = bundle
            }
        }
    }
}
