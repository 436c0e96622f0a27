/*
 * Shows a fragment supplied by the subclass inside a full-screen dialog with no title.
 * onCreateView builds a bare FrameLayout as the container, and its view id is kept across
 * recreation through the saved state. onViewCreated places the content fragment only on first
 * creation. After recreation, the child fragment manager brings back the fragment it already had
 * into a container with the same id.
 */
package com.b2w.productpage.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * Full-screen dialog of the product page that shows the fragment its subclass hands in.
 */
abstract class BaseProductPageDialog : DialogFragment() {

    /**
     * Id of the FrameLayout container; stays NO_ID until onCreateView runs.
     */
    private var containerId = View.NO_ID

    abstract fun getContentFragment(): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext()).apply {
            // A saved id is reused; when there is no saved state, or it holds NO_ID, a fresh id is
            // generated.
            containerId = savedInstanceState?.getInt(KEY_CONTAINER_ID, View.NO_ID)
                ?.takeIf { it != View.NO_ID } ?: View.generateViewId()
            id = containerId
        }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved only once a real id exists, so a dialog whose view was never made stores nothing.
        if (containerId != View.NO_ID) outState.putInt(KEY_CONTAINER_ID, containerId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped on recreation, so the restored child fragment is not replaced by a second copy.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(view.id, getContentFragment()).commit()
        }
    }

    private companion object {
        const val KEY_CONTAINER_ID = "base_product_page_dialog_container_id"
    }
}
