/*
 * Bottom sheet that lists the options of one aggregation, with a text search over them, a loading
 * overlay, a product-count footer and an apply button. Its data arrives through newInstance as
 * plain properties. onViewCreated then sets up the title, list, search and footer in that order,
 * and each step relies on aggregation being set. Option clicks and list actions come back from
 * OptionsFilterController through the contract this class implements, and are forwarded to the
 * parent fragment's OptionsFilterDialogContract. The sheet opens expanded at full height and
 * cannot be dragged.
 */
package com.b2w.catalog.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.b2w.catalog.R
import com.b2w.catalog.constants.CatalogConfigHelper
import com.b2w.catalog.controller.OptionsFilterController
import com.b2w.catalog.utils.CatalogAnalyticsHelper
import com.b2w.droidwork.util.SpannableUtil
import com.b2w.dto.model.search.filter.Aggregation
import com.b2w.dto.model.search.filter.Option
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.NumberFormat
import java.util.Locale

/**
 * Fragmento que exibe os opcoes de um filtro, [.newInstance]
 * factory method to create a instance of this fragment.
 */
class OptionsFilterDialog : BottomSheetDialogFragment(),
    OptionsFilterController.OptionsFilterControllerContract {
    private var _listeners: OptionsFilterDialogContract? = null
    /**
     * Non-null access to the listener assigned in onAttach, so reading it before onAttach throws.
     */
    private val mListeners get() = _listeners!!

    private lateinit var mEpoxyRv: EpoxyRecyclerView
    /**
     * Created together with the fragment and shared by the list setup, the search filter and
     * setupViews, which all drive its model rebuilds.
     */
    private val mOptionsFilterController = OptionsFilterController(this)

    lateinit var aggregation: Aggregation
    lateinit var searchTerm: String
    var totalProducts: Long = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        _listeners = parentFragment as OptionsFilterDialogContract
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The controller's references are cleared before the parent is told the dialog is gone.
        mOptionsFilterController.clearReferences()
        mListeners.onDestroyDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.v2_options_filter_dialog, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fragment the system rebuilds through the no-argument constructor has no aggregation.
        // In that case it closes instead of reading the uninitialized property.
        if (!::aggregation.isInitialized) {
            dismiss()
            return
        }

        setupViews(view)
        setupEpoxyRv(view)
        setupSearch(view)
        setupFooter(view)
    }

    /**
     * Public so callers can run it again with isLoading true: the overlay then shows and cancel is
     * disabled. Each call also invokes the cancel-click tracker with searchTerm whenever the
     * cancel view is found, and asks the controller to rebuild its models.
     */
    fun setupViews(view: View?, isLoading: Boolean = false) {
        view?.findViewById<TextView>(R.id.tv_title_options_filter_dialog)?.text =
            aggregation.title

        view?.findViewById<TextView>(R.id.tv_cancel_search_filter_dialog)?.let { textView ->
            CatalogAnalyticsHelper.trackFilterCancelClickListener(searchTerm)
            textView.isEnabled = !isLoading
            textView.setOnClickListener {
                dismiss()
            }
        }

        view?.findViewById<View>(R.id.loading_layout_options_filter)?.apply {
            // Keeping the overlay clickable makes it consume touches, so the list beneath cannot
            // be used while the overlay is visible.
            isClickable = true
            visibility = if (isLoading) View.VISIBLE else View.GONE
        }

        mOptionsFilterController.requestModelBuild()
    }

    private fun setupEpoxyRv(view: View) {
        mEpoxyRv = view.findViewById(R.id.epoxy_rv_options_filter)
        val layoutManager = StickyHeaderLinearLayoutManager(requireContext())
        mEpoxyRv.layoutManager = layoutManager
        mEpoxyRv.setController(mOptionsFilterController)

        // The full option list is loaded only after the controller is attached to the
        // RecyclerView.
        setupOptionsList()
    }

    private fun setupSearch(view: View) {
        val edtSearchBar: EditText = view.findViewById(R.id.edt_search_bar)
        val searchCloseIcon: ImageView = view.findViewById(R.id.search_close_icon)

        edtSearchBar.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Every edit filters again from the complete aggregation.options, not from the
                    // previous result, and matches titles ignoring case. For example, typing "ap"
                    // keeps an option titled "Apple".
                    searchCloseIcon.visibility = if (s.isNotEmpty()) View.VISIBLE else View.INVISIBLE

                    // Filtre a lista de opções com base no valor do texto de pesquisa
                    mOptionsFilterController.setOptionsList(
                        aggregation.options.filter { option ->
                            option.title.contains(s, true)
                        },
                        aggregation.selectionType
                    )
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Adicione um ouvinte para o clique no botão de fechar
        searchCloseIcon.setOnClickListener {
            // Clearing the text already fires afterTextChanged, and setupOptionsList then sets the
            // full list explicitly.
            edtSearchBar.text.clear()
            setupOptionsList()
        }
    }

    fun setupOptionsList() {
        mOptionsFilterController.setOptionsList(
            aggregation.options,
            aggregation.selectionType
        )
    }

    fun setupFooter(view: View) {
        view.findViewById<TextView>(R.id.tv_title_footer_search_filter).also { footerTitle ->
            if (CatalogConfigHelper.hideQuantityOnFilter)
                footerTitle.visibility = View.GONE
            else {
                footerTitle.visibility = View.VISIBLE
                // Example: 1234 products are formatted as "1.234" in pt-BR. The plural form is
                // chosen from totalProducts.toInt(), and the formatted number is passed to
                // SpannableUtil together with a Roboto bold typeface to build the footer text.
                val formatedTotalProducts =
                    NumberFormat.getNumberInstance(Locale("pt", "BR")).format(totalProducts)
                val textResult = resources.getQuantityString(
                    R.plurals.products_found, totalProducts.toInt(),
                    formatedTotalProducts
                )
                footerTitle.text = SpannableUtil.spannableStringMaker(
                    textResult,
                    formatedTotalProducts,
                    Typeface.create(
                        ResourcesCompat.getFont(requireContext(), R.font.roboto_bold),
                        Typeface.NORMAL
                    ),
                )
            }
        }

        // The apply button is wired here with isLoading false.
        setupAddOptionsFilterButton(view, false)
    }

    fun setupAddOptionsFilterButton(view: View?, isLoading: Boolean) {
        view?.findViewById<View>(R.id.bt_aplly_filters)?.let { button ->
            button.setOnClickListener {
                mListeners.onApplyFilterAndCloseDialog()
            }
            // Loading changes only whether the button is clickable; the listener stays attached.
            button.isClickable = !isLoading
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val sheetDialog = BottomSheetDialog(requireContext(), R.style.AppDialogThemeTransparent)
        // Size and state can only be set once the sheet container exists, so this is done when the
        // dialog is shown.
        sheetDialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog
                .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                setupFullHeight(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // With dragging off, the user cannot drag the expanded sheet down.
                behavior.isDraggable = false
            }
        }
        return sheetDialog
    }

    /**
     * Configurar a altura total da view
     * */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        // Stretching the sheet container to MATCH_PARENT lets the expanded state take the parent's
        // full height.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun onOptionClickListener(option: Option, selectionType: String?) {
        mListeners.onSelectingFilterOption(aggregation, option)
        // With "SINGLE" selection, one choice completes the filter, so the sheet closes right
        // after notifying the parent. Any other selection type keeps it open for more choices.
        if (selectionType == "SINGLE") {
            dismiss()
        }
    }

    override fun onCleanAllFiltersClickListener() {
        mListeners.onCleanAllFiltersClickListener()
    }

    companion object {
        const val TAG = "OptionsFilterDialog"

        fun newInstance(
            aggregation: Aggregation,
            searchTerm: String,
            totalProducts: Long
        ): OptionsFilterDialog {
            // Values are assigned straight to properties rather than to fragment arguments, so
            // they exist only on this instance.
            val fragment = OptionsFilterDialog()
            fragment.aggregation = aggregation
            fragment.searchTerm = searchTerm
            fragment.totalProducts = totalProducts
            return fragment
        }
    }

    interface OptionsFilterDialogContract {
        fun onSelectingFilterOption(aggregation: Aggregation, option: Option)
        fun onApplyFilterAndCloseDialog()
        fun onDestroyDialog()
        fun onCleanAllFiltersClickListener()
    }
}
