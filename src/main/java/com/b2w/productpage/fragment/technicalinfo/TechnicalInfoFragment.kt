/*
 * Loads the technical specifications and manuals of the product already held by
 * baseFragmentViewModel and shows them in a list. onViewCreated observes techInfo and then asks
 * for it by product id and sku. Loading shows a placeholder. Success fills the adapter and
 * attaches it. Error hides the placeholder and shows a network toast.
 */
package com.b2w.productpage.fragment.technicalinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.b2w.productpage.R
import com.b2w.productpage.adapter.technicalinfo.TechnicalInfoAdapter
import com.b2w.productpage.databinding.FragmentProductTechInfoBinding
import com.b2w.productpage.fragment.BaseFragment
import com.b2w.productpage.viewmodel.TechnicalInfoViewModel
import com.b2w.utils.data
import com.b2w.utils.extensions.setVisible
import com.b2w.utils.extensions.showToast
import io.galvidor.util.UIState
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Technical specifications and manuals of the product loaded in the product page.
 */
class TechnicalInfoFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentProductTechInfoBinding? = null
    private val binding get() = _binding!!

    private val technicalInfoViewModel: TechnicalInfoViewModel by viewModel()

    override var toolbarTitle: String? = null

    override fun getPageviewName(): String = "TechnicalInfo"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set here, once a context exists for getString.
        toolbarTitle = getString(R.string.v2_navigation_technical_info_button)
        _binding = FragmentProductTechInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = TechnicalInfoAdapter(requireContext())
        binding.infoList.layoutManager = LinearLayoutManager(requireContext())

        technicalInfoViewModel.techInfo.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UIState.Loading -> binding.loadingPlaceholderTechnicalInformation.setVisible(true)
                is UIState.Success -> {
                    binding.loadingPlaceholderTechnicalInformation.setVisible(false)
                    adapter.setDataSource(state.data)
                    // The adapter is attached only after the first success, so the list stays
                    // empty while loading or after an error.
                    binding.infoList.adapter = adapter
                }
                is UIState.Error -> {
                    binding.loadingPlaceholderTechnicalInformation.setVisible(false)
                    context?.showToast(R.string.default_error_network_message)
                }
            }
        }

        // Only the product value present right now is used; if none is loaded yet, this fragment
        // requests nothing.
        baseFragmentViewModel.product.value?.data()?.let { product ->
            technicalInfoViewModel.getTechInfo(product.id, product.skuId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view be freed while the fragment lives on.
        _binding = null
    }
}
