/*
 * Shows the seller rating-details layout in a BottomSheetDialog hosted by an activity with no
 * content of its own. Dismissing the dialog finishes the activity. show opens a deeplink built
 * from the injected brand scheme instead of starting an intent directly.
 */
package com.b2w.spacey.activities

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity

import com.b2w.spacey.databinding.FragmentSellerRatingDetailsBottomSheetBinding
import com.b2w.utils.extensions.openDeeplink
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import io.galvidor.core.BrandConfig

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RatingDetailsBottomSheetActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FragmentSellerRatingDetailsBottomSheetBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(binding.root)
        // The dialog opens fully expanded. skipCollapsed means a downward drag dismisses it rather
        // than stopping at a peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true
        dialog.setOnDismissListener {
            // finish is posted to the main looper 100 ms later, so it runs after the dismiss
            // callback has returned.
            Handler(Looper.getMainLooper()).postDelayed({ finish() }, 100)
        }
        dialog.show()
    }

    companion object : KoinComponent {
        /**
         * Koin resolves brandConfig lazily, the first time show reads it.
         */
        private val brandConfig: BrandConfig by inject()

        fun show(context: Context) {
            context.openDeeplink("${brandConfig.appScheme}://seller/rating-details")
        }
    }
}
