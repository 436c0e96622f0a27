/*
 * Shows the gallery items from the arguments twice from the same list: in a ViewPager2 and in a
 * horizontal row of thumbnails. Both open at position_clicked. The thumbnail adapter gets this
 * fragment as its OnGalleryClick, so a tapped thumbnail turns the pager. Page changes go to
 * DialogZoomGalleryPageCallback, which also receives this fragment.
 */
package com.b2w.productpage.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.b2w.dto.model.productPage.GalleryUIModel
import com.b2w.productpage.adapter.product.GalleryPagerAdapter
import com.b2w.productpage.adapter.product.ZoomGalleryImageAdapter
import com.b2w.productpage.interfaces.OnGalleryClick
import com.b2w.uicomponents.databinding.DialogUiZoomGalleryBinding

/**
 * Content of DialogZoomGallery: the images in a pager over a row of thumbnails, both opened at the
 * image that was tapped.
 */
class DialogZoomGalleryContent : Fragment(), OnGalleryClick {

    /**
     * Internal rather than private, so code outside this class in the module can reach the row and
     * its adapter.
     */
    internal lateinit var rv: RecyclerView
    internal lateinit var rvAdapter: ZoomGalleryImageAdapter
    private lateinit var viewPager: ViewPager2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogUiZoomGalleryBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DialogUiZoomGalleryBinding.bind(view)
        // A missing or wrongly typed "items" argument gives an empty list instead of a crash.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val items = requireArguments().getSerializable("items") as? ArrayList<GalleryUIModel> ?: arrayListOf()
        // getInt gives 0 when the key is absent, so the gallery then opens at the first image.
        val positionClicked = requireArguments().getInt("position_clicked")

        rv = binding.recyclerViewZoom
        rv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        rvAdapter = ZoomGalleryImageAdapter(requireContext(), this)
        rv.adapter = rvAdapter
        rvAdapter.setItems(items)

        viewPager = binding.vpGallery
        // The pager gets its own adapter over the same items, so a pager position and a thumbnail
        // position point at the same image.
        viewPager.adapter = GalleryPagerAdapter(requireContext()).apply { setItems(items) }
        viewPager.registerOnPageChangeCallback(DialogZoomGalleryPageCallback(this))
        // false jumps straight to the tapped image with no scroll animation through the earlier
        // ones.
        viewPager.setCurrentItem(positionClicked, false)
        // The same start position goes to the thumbnail adapter, so both views begin on one item.
        rvAdapter.selectedItem(positionClicked)
    }

    /**
     * Position of the tapped thumbnail; moving the pager there also fires the registered page
     * callback.
     */
    override fun onGalleryClick(positionClicked: Int) {
        viewPager.currentItem = positionClicked
    }
}
