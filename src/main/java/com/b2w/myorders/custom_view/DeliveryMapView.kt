/*
 * Hosts a Google map that shows the courier, the customer and the store as markers, and animates
 * the courier toward new locations. setupMap must run first: it drives the MapView lifecycle and
 * stores the GoogleMap once getMapAsync delivers it, and every marker method reads that map.
 * setCourierMarker stores the courier marker that the camera code, the location button and
 * updateCourierMarkerPosition use later. releaseMap ends the lifecycle that setupMap started.
 */
package com.b2w.myorders.custom_view

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import com.b2w.droidwork.application.B2WApplication
import com.b2w.dto.model.my_orders.Location
import com.b2w.myorders.R
import com.b2w.myorders.utils.MapUtils
import com.b2w.myorders.utils.toLatLng
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import java.util.Locale

class DeliveryMapView(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {
    private val mMapView: MapView
    private val mLocationIcon: ImageView
    /**
     * Set only in the getMapAsync callback. Marker methods called before that callback runs throw,
     * because the field is still uninitialized.
     */
    private lateinit var mGoogleMap: GoogleMap
    /**
     * Holds the courier marker most recently stored by setCourierMarker. The camera and animation
     * code read it.
     */
    internal lateinit var mCourierMarker: Marker

    init {
        val view = LayoutInflater
            .from(context)
            .inflate(R.layout.view_my_orders_delivery_map, this, true)
        mMapView = view.findViewById(R.id.delivery_map)
        mLocationIcon = view.findViewById(R.id.location_icon)
    }

    /**
     * The parent is asked not to intercept on every event. This keeps drags and pinches on the map
     * instead of letting a scrolling parent take them.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    fun setupMap(savedInstanceState: Bundle?) {
        mMapView.onCreate(savedInstanceState)
        // onResume follows onCreate at once, so the map renders as soon as it is set up.
        mMapView.onResume()
        mMapView.getMapAsync { googleMap ->
            this.setupGoogleMap(googleMap)
        }
    }

    /**
     * Ends what setupMap started, so the map releases its rendering and location resources.
     */
    fun releaseMap() {
        mMapView.onPause()
        mMapView.onDestroy()
    }

    private fun setupGoogleMap(googleMap: GoogleMap) {
        this.mGoogleMap = googleMap
        this.mGoogleMap.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                context,
                R.raw.map_style
            )
        )
        // Returning true consumes marker taps. The map then skips its default reaction of opening
        // an info window and moving the camera.
        this.mGoogleMap.setOnMarkerClickListener { true }
    }

    fun setCourierMarker(location: Location?, vehicleType: String?) {
        // A null location does nothing and leaves mCourierMarker as it was.
        location?.let {
            val latLng = (it.toLatLng())

            // If addMarker returns null, the previous marker stays stored and the camera centers
            // on that one.
            mGoogleMap.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .icon(
                        MapUtils.getBitmapDescriptorFromVector(
                            context,
                            getCourierMarker(vehicleType)
                        )
                    )
            )?.let { marker -> this.mCourierMarker = marker }

            centerOnCourierMarker()

            // The location button recenters on the stored marker. Each call replaces the previous
            // click listener.
            mLocationIcon.setOnClickListener {
                centerOnCourierMarker()
            }
        }
    }

    private fun centerOnCourierMarker() {
        val cameraPosition = CameraPosition.Builder()
            .target(this.mCourierMarker.position).zoom(MAP_ZOOM).build()
        mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    /**
     * Matching ignores case: "Carro" becomes "carro" and selects the car icon. A null or unknown
     * type falls back to the moto icon.
     */
    private fun getCourierMarker(vehicleType: String?) =
        when (vehicleType?.lowercase()) {
            VEHICLE_TYPE_BIKE -> R.drawable.my_orders_marker_bike
            VEHICLE_TYPE_MOTO -> R.drawable.my_orders_marker_moto
            VEHICLE_TYPE_CAR -> R.drawable.my_orders_marker_car
            else -> R.drawable.my_orders_marker_moto
        }

    /**
     * Requires that setCourierMarker has already stored a marker, because reading the lateinit
     * field before that throws. When a marker is present, the call animates it and ignores
     * vehicleType.
     */
    fun updateCourierMarkerPosition(location: Location?, vehicleType: String?) {
        if (this.mCourierMarker.position == null) {
            setCourierMarker(location, vehicleType)
        } else {
            moveMarkerToLocation(mCourierMarker, location)
        }
    }

    private fun moveMarkerToLocation(marker: Marker, location: Location?) {
        location?.let {
            val finalPosition = location.toLatLng()
            val handler = Handler()
            val start = SystemClock.uptimeMillis()
            // The start point is the marker's position, converted to a screen point and back
            // through the map projection.
            val startLatLng = mGoogleMap.projection.toScreenLocation(marker.position)
            val startPosition = mGoogleMap.projection.fromScreenLocation(startLatLng)
            // Read from the my_orders feature extras, with a fallback of "1000". A value that is
            // not an integer makes toInt throw.
            val duration =
                B2WApplication.getFeatureByService("my_orders").getExtra(
                    "mapAnimationIntervalMilliseconds",
                    "1000"
                ).toInt()
            val interpolator = LinearInterpolator()

            // Moves the courier marker towards the new position, one step every 16 ms
            handler.post(object : Runnable {
                override fun run() {
                    val elapsed = SystemClock.uptimeMillis() - start
                    // Progress is the elapsed fraction of the duration, capped at 1. With a 1000
                    // ms duration, 500 ms elapsed gives t = 0.5, which places the marker halfway
                    // between start and end.
                    val t = interpolator.getInterpolation((elapsed.toFloat() / duration).coerceAtMost(1f))
                    // Latitude and longitude are blended linearly and independently of each other.
                    val lng = t * finalPosition.longitude + (1 - t) * startPosition.longitude
                    val lat = t * finalPosition.latitude + (1 - t) * startPosition.latitude
                    // Moves mCourierMarker rather than the marker parameter.
                    // updateCourierMarkerPosition passes that same object.
                    mCourierMarker.position = LatLng(lat, lng)
                    // Once t reaches 1 the marker sits exactly at finalPosition, and no further
                    // step is posted.
                    if (t < 1.0) {
                        handler.postDelayed(this, 16)
                    }
                }
            })
        }
    }

    /**
     * Adds a destination marker without storing it. A null location adds nothing.
     */
    fun setClientMarker(location: Location?) {
        location?.let {
            val latLng = (it.toLatLng())

            mGoogleMap.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .icon(
                        MapUtils.getBitmapDescriptorFromVector(
                            context,
                            R.drawable.my_orders_marker_destiny
                        )
                    )
            )
        }
    }

    /**
     * A null location adds nothing; isGalvidor picks the icon.
     */
    fun setStoreMarker(location: Location?, isGalvidor: Boolean) {
        location?.let {
            val latLng = (it.toLatLng())

            mGoogleMap.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .icon(
                        MapUtils.getBitmapDescriptorFromVector(context, getStoreDrawableId(isGalvidor))
                    )
            )
        }
    }

    private fun getStoreDrawableId(isGalvidor: Boolean) =
        if (isGalvidor) {
            R.drawable.my_orders_marker_galvidor
        } else {
            R.drawable.my_orders_marker_store
        }

    companion object {
        /**
         * Zoom level used whenever the camera centers on the courier.
         */
        private const val MAP_ZOOM = 15f
        /**
         * These are compared against the lowercased vehicle type, so they must stay lowercase.
         */
        private const val VEHICLE_TYPE_BIKE = "bicicleta"
        private const val VEHICLE_TYPE_MOTO = "moto"
        private const val VEHICLE_TYPE_CAR = "carro"
    }
}
