/*
 * Shows the options of one filter aggregation in a full-height bottom sheet that cannot be
 * dragged. An Epoxy controller lists the options, and a search bar narrows the list as the user
 * types. The dialog must be built with newInstance, which sets aggregation; if it was never set,
 * onViewCreated dismisses at once. The controller reports option taps through
 * onOptionClickListener, and they are passed on to the parent fragment, which must implement
 * OptionsFilterDialogContract. When the view is destroyed, the controller's references are cleared
 * and the parent is told.
 */
package com.b2w.search.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.b2w.droidwork.util.NumberUtil
import com.b2w.dto.model.search.filter.Aggregation
import com.b2w.dto.model.search.filter.Option
import com.b2w.dto.model.search.filter.SelectionType
import com.b2w.search.R
import com.b2w.search.controller.OptionsFilterController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OptionsFilterDialog : BottomSheetDialogFragment(), OptionsFilterController.OptionsFilterControllerContract {

    interface OptionsFilterDialogContract {
        fun onSelectingFilterOption(aggregation: Aggregation, option: Option)
        fun onDestroyDialog()
    }

    /**
     * The controller gets this dialog as its contract, so taps on options come back to
     * onOptionClickListener.
     */
    private val mOptionsFilterController = OptionsFilterController(this)
    private var _listeners: OptionsFilterDialogContract? = null
    /**
     * This non-null accessor throws if it is used before onAttach has set _listeners.
     */
    private val mListeners get() = _listeners!!

    private lateinit var mEpoxyRv: EpoxyRecyclerView
    lateinit var aggregation: Aggregation

    companion object{

        const val TAG = "OptionsFilterDialog"

        fun newInstance(aggregation: Aggregation) : OptionsFilterDialog{
            return OptionsFilterDialog().apply {
                this.aggregation = aggregation
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The dialog must be shown from a parent fragment that implements the contract; any other
        // parent, or none at all, makes this cast throw.
        _listeners = parentFragment as OptionsFilterDialogContract
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.options_filter_dialog, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mOptionsFilterController.clearReferences()
        // This runs on every view teardown, including a plain dismiss, so the parent hears about
        // each close.
        mListeners.onDestroyDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fragment created without newInstance has no aggregation to show, so it closes before
        // any view setup reads the property.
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
     * This is public so callers can switch the loading state. While loading, the overlay is shown
     * and Cancel is disabled; INVISIBLE keeps the overlay's layout space when it is hidden. The
     * models are rebuilt on every call.
     */
    fun setupViews(view: View?, isLoading: Boolean = false) {

        view?.findViewById<TextView>(R.id.tv_title_options_filter_dialog)?.let {
            it.text = aggregation.title
        }

        view?.findViewById<TextView>(R.id.tv_cancel_search_filter_dialog)?.let {
            it.isEnabled = !isLoading
            it.setOnClickListener { dismiss() }
        }

        view?.findViewById<View>(R.id.loading_layout_options_filter)?.let {
            it.setVisibility(if (isLoading) View.VISIBLE else View.INVISIBLE)
        }

        mOptionsFilterController.requestModelBuild()
    }

    private fun setupEpoxyRv(view: View) {
        mEpoxyRv = view.findViewById(R.id.epoxy_rv_options_filter)
        mEpoxyRv.let { epoxyRv ->
            epoxyRv.layoutManager = StickyHeaderLinearLayoutManager(requireContext())
            epoxyRv.setController(mOptionsFilterController)
        }

        // The list is given only after the controller is attached to the RecyclerView.
        setupOptionsList()
    }

    private fun setupSearch(view: View)
    {
        val searchBarEditText = view.findViewById<EditText>(R.id.edt_search_bar)
        val searchBarButtonClose = view.findViewById<ImageView>(R.id.search_close_icon)

        searchBarEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The list is filtered by a case-insensitive substring match on the title. For
            // example, typing "az" keeps an option titled "Azul". Empty text matches every option
            // and hides the close icon.
            override fun afterTextChanged(s: Editable?) {
                s?.let {s1 ->
                    searchBarButtonClose.setVisibility(if(s1.isNotEmpty()) View.VISIBLE else View.INVISIBLE)
                    mOptionsFilterController.setOptionsList(aggregation.options.filter{it.title.contains(s1, ignoreCase = true)}, aggregation.component.optionType.selection)
                }
            }

        })

        searchBarButtonClose.setOnClickListener {
            // Clearing the text already fires afterTextChanged with empty text; setupOptionsList
            // then sets the full list once more.
            searchBarEditText.text.clear()
            setupOptionsList()
        }

    }

    fun setupOptionsList() {
        val options = aggregation.options
        mOptionsFilterController.setOptionsList(options, aggregation.component.optionType.selection)
    }
    /**
     * The isLoading flag is passed to the controller's setClickable unchanged.
     */
    fun setupClickable(isLoading: Boolean = false) {
        mOptionsFilterController.setClickable(isLoading)
    }

    fun setupFooter(view: View?, isLoading: Boolean = false) {
        view?.findViewById<View>(R.id.footer_options_filter_dialog)?.let {
            // The footer is visible only when at least one option is selected and the selection is
            // MULTI. A SINGLE aggregation with a selected option still gets GONE.
            val visibility = if (hasSelectedFilters()) {
                if (aggregation.component.optionType.selection == SelectionType.MULTI.value) View.VISIBLE else View.GONE
            } else {
                View.GONE
            }

            it.visibility = visibility

            setupTotalProductsFound(it)
            setupAddOptionsFilterButton(it, isLoading)
        }
    }

    fun setupAddOptionsFilterButton(view: View?, isLoading: Boolean) {
        view?.findViewById<TextView>(R.id.tv_add_options_filter)?.let {
            it.isEnabled = !isLoading
            it.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun setupTotalProductsFound(view: View) {
        val textView = view.findViewById<TextView>(R.id.tv_total_options_added)

        // With three selected options, the quantity string for 3 is looked up under
        // "options_selected".
        val totalSelected = aggregation.options.filter { option -> option.selected }.size

        textView?.let {
            it.text = NumberUtil.getQuantityStringByIdentifier(totalSelected,"options_selected")
        }
    }

    private fun hasSelectedFilters() = aggregation.options.any {it.selected}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.AppDialogThemeTransparent)
        // The bottom sheet view exists only once the dialog is shown, so sizing and state are
        // applied in this listener.
        bottomSheetDialog.setOnShowListener { di ->
            (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheet ->
                val behavior = BottomSheetBehavior.from(bottomSheet)
                setupFullHeight(bottomSheet)

                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // Since the sheet can't be dragged, the Cancel and Add buttons are the only shown
                // controls that close it.
                behavior.isDraggable = false
            }
        }

        return bottomSheetDialog
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        // MATCH_PARENT height, together with STATE_EXPANDED, makes the sheet fill the screen.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    /**
     * A SINGLE selection closes the sheet after reporting the tap. A MULTI selection keeps it open
     * for more picks. Any other value, including null, is ignored.
     */
    override fun onOptionClickListener(option: Option, selectionType: String?) {
        if (selectionType == SelectionType.SINGLE.value) {
            mListeners.onSelectingFilterOption(aggregation, option)
            dismiss()
        } else if(selectionType == SelectionType.MULTI.value) {
            mListeners.onSelectingFilterOption(aggregation, option)
        }
    }
}
