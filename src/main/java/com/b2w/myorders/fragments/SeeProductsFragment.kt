/*
 * Lists the products of one order under a title chosen by the caller, along with the order date.
 * newInstance stores the products, the raw date and the title in the arguments bundle.
 * onViewCreated then runs three setup steps, and each one looks up a view and fills it from those
 * arguments. Tapping a product's action opens its first action link as a deep link and closes the
 * hosting activity.
 */
package com.b2w.myorders.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.net.toUri
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.b2w.droidwork.fragment.B2WBaseFragment
import com.b2w.droidwork.util.DateUtil
import com.b2w.dto.model.my_orders.Product
import com.b2w.myorders.R
import com.b2w.myorders.adapters.ProductListAdapter

class SeeProductsFragment : B2WBaseFragment() {

    private lateinit var mSeeProductsTitle: TextView
    private lateinit var mOrderDate: TextView
    private lateinit var mProductsList: RecyclerView

    companion object {

        fun newInstance(products: List<Product>, orderDate: String, titleText: String): SeeProductsFragment {
            val bundle = Bundle()
            // The list is copied into an ArrayList so putSerializable can store it as a
            // Serializable value. setupProductsList casts it back to List<Product>.
            bundle.putSerializable("ORDER_PRODUCTS", ArrayList(products))
            bundle.putString("ORDER_DATE", orderDate)
            bundle.putString("ORIGIN", titleText)
            return SeeProductsFragment().also { it.arguments = bundle }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_see_products, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupSeeProductsTitle(view)
        setupOrderDate(view)
        setupProductsList(view)
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setupSeeProductsTitle(view: View) {
        mSeeProductsTitle = view.findViewById(R.id.see_products_title)
        mSeeProductsTitle.text = requireArguments().getString("ORIGIN")
    }

    private fun setupOrderDate(view: View) {
        mOrderDate = view.findViewById(R.id.order_date)
        arguments?.getString("ORDER_DATE")?.let {
            // Converts the stored timestamp from the pattern yyyy-MM-dd'T'HH:mm:ss'Z' into
            // day/month/year text, then inserts it into the my_orders_order_date string. If no
            // date was stored, the view keeps its layout text.
            val orderDate = DateUtil.getStringDateFromUtc(it, "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy")
            mOrderDate.text = requireContext().getString(R.string.my_orders_order_date, orderDate)
        }
    }

    private fun setupProductsList(view: View) {
        mProductsList = view.findViewById(R.id.products_list)
        val products = arguments?.getSerializable("ORDER_PRODUCTS") as List<Product>
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val adapter = ProductListAdapter(::productActionClick)

        mProductsList.layoutManager = layoutManager
        mProductsList.adapter = adapter
        adapter.submitList(products)
    }

    private fun productActionClick(product: Product) {
        // Only the first action is used. An empty actions list makes first() throw, and a null
        // list or a null href makes requireNotNull throw.
        val href = requireNotNull(product.actions?.first()?.href)
        handleReturnOrExchangeNative(href.toUri())
    }

    private fun handleReturnOrExchangeNative(deeplink: Uri) {
        Intent(Intent.ACTION_VIEW, deeplink).also {
            // The activity finishes right after the link is launched, so Back does not return to
            // this screen. If no app handles the link, startActivity throws before finish runs.
            startActivity(it)
            requireActivity().finish()
        }
    }
}
