/*
 * Shows a bar that links to a live event. It fills its views from the view model's data and slides
 * up into place when the view model reports that the current time is in range. Both observers are
 * tied to the view lifecycle. Closing the bar sets a flag before sliding it down, and the flag
 * blocks any later slide-up. The flag lives on the fragment instance, so it outlasts a recreated
 * view.
 */
package com.b2w.droidwork.livebar

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.b2w.droidwork.R
import com.b2w.droidwork.livebar.viewmodel.LiveBarViewModel
import com.b2w.utils.extensions.addCircleRipple
import com.b2w.utils.extensions.openDeeplink

public class LiveBarFragment : Fragment() {
	/**
	 * This view model is scoped to this fragment, so it survives configuration changes along with
	 * the fragment.
	 */
	private val mViewModel: LiveBarViewModel by viewModels<LiveBarViewModel>()
	private lateinit var mCloseButton: ImageView
	private lateinit var mLiveCircle: ImageView
	private lateinit var mTitleTextView: TextView
	private lateinit var mPlayButton: ImageView
	/**
	 * This is never reset, so once the user closes the bar it stays closed for this fragment
	 * instance.
	 */
	private var alreadyCloseLiveBar: Boolean = false
	
	public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.fragment_live_bar, container, false)
	}
	
	public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		mTitleTextView = view.findViewById(R.id.live_bar_text)
		mPlayButton = view.findViewById(R.id.live_bar_play)
		mCloseButton = view.findViewById(R.id.live_bar_close)
		mLiveCircle = view.findViewById(R.id.live_bar_circle)
		// Each emission re-styles the bar and replaces both click listeners, so the buttons always
		// act on the latest response.
		mViewModel.getLiveBarData().observe(getViewLifecycleOwner(), Observer { liveBarItemResponse ->
			if (liveBarItemResponse == null) {
				// A null emission leaves the views as they were.
				return@Observer
			}
		
			val textView: TextView = mTitleTextView
			textView.setText(liveBarItemResponse.title)
			val textView2: TextView = mTitleTextView
			textView2.setTextColor(liveBarItemResponse.titleColor)
			view.setBackgroundColor(liveBarItemResponse.backgroundColor)
			val imageView: ImageView = mPlayButton
			imageView.setColorFilter(liveBarItemResponse.playButtonColor)
			val imageView6: ImageView = mPlayButton
			// The listener captures this response's deeplink, not a later one.
			imageView6.setOnClickListener { startLiveDeeplink(liveBarItemResponse.deeplink) }
			mPlayButton.addCircleRipple()
			val imageView4: ImageView = mCloseButton
			imageView4.setColorFilter(liveBarItemResponse.closeButtonColor)
			val imageView5: ImageView = mCloseButton
			imageView5.setOnClickListener { closeLiveBar() }
			mCloseButton.addCircleRipple()
			// The blink restarts on every emission because the animation is loaded and started
			// again each time.
			val bigBlinkAnim: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.infinite_blink)
			val imageView2: ImageView = mLiveCircle
			imageView2.setColorFilter(liveBarItemResponse.iconColor)
			val imageView3: ImageView = mLiveCircle
			imageView3.startAnimation(bigBlinkAnim)
		})
		// Observed once per view, so a pause and resume neither adds an observer nor replays the
		// slide-up.
		mViewModel.isCurrentTimeInRange().observe(getViewLifecycleOwner(), Observer { isInRange ->
			if (isInRange!! && !alreadyCloseLiveBar) {
				startSlideUpAnimation()
			}
		})
	}
	
	private fun startLiveDeeplink(deeplink: String?): Unit {
		// A null deeplink makes the tap do nothing.
		deeplink?.let { requireContext().openDeeplink(it) }
	}
	
	private fun closeLiveBar(): Unit {
		// Set before sliding down so a later in-range emission does not slide the bar
		// back up.
		alreadyCloseLiveBar = true
		startSlideDownAnimation()
	}
	
	private fun startSlideUpAnimation(): Unit {
		// The animation starts one full view height below its final spot; it is 0 if the view is
		// not yet laid out, so there is no visible slide.
		val startY: Float = requireView().getHeight().toFloat()
		val animate_bottom_up: Animation = TranslateAnimation(0.0F, 0.0F, startY, 0.0F)
		animate_bottom_up.setDuration(300L)
		val animation: Animation = animate_bottom_up
		// Fill-after keeps the view at its end position once the animation ends.
		animation.setFillAfter(true)
		val view: View = requireView()
		// The view is made visible first, because slide-down leaves it GONE.
		view.setVisibility(View.VISIBLE)
		requireView().startAnimation(animate_bottom_up)
	}
	
	private fun startSlideDownAnimation(): Unit {
		val endY: Float = requireView().getHeight().toFloat()
		val animate_bottom_down: Animation = TranslateAnimation(0.0F, 0.0F, 0.0F, endY)
		animate_bottom_down.setDuration(300L)
		val animation: Animation = animate_bottom_down
		animation.setFillAfter(true)
		requireView().startAnimation(animate_bottom_down)
		// The view is hidden after 300 ms, matching the animation. getView() is null if the view
		// was destroyed in between, so the hide is skipped.
		Handler().postDelayed({getView()?.setVisibility(View.GONE)}, 300L)
	}
	
	public companion object {
		/**
		 * The animations use the literal 300L, so changing this alone changes no timing.
		 */
		const val ANIM_DURATION: Long = 300L
		
		public fun newInstance(): LiveBarFragment {
			return LiveBarFragment()
		}
	}
}
