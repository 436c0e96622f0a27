/*
 * Shows the app's feature names in a sorted, vertical list with dividers, and narrows that list
 * live as the user types in the toolbar search box. onCreate finds the RecyclerView, builds the
 * adapter from the names and then sets the toolbar. onCreateOptionsMenu later wires the SearchView
 * so that each submit or text change runs the adapter's Filter. The adapter keeps a full sorted
 * list and a filtered list: the filter reads only the full list, and publishResults swaps in the
 * filtered list and redraws the rows. initViews must run before setFeatureList, which uses the
 * lateinit view.
 */
package com.b2w.droidwork.activity.debug

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.b2w.droidwork.R
import com.b2w.droidwork.activity.BaseActionBarActivity
import com.b2w.droidwork.application.B2WApplication

class ConfigFeatureListActivity : BaseActionBarActivity() {

    /**
     * Returns the same layout id as getActivityLayoutId, activity_config_feature_list.
     */
    override fun getActivityLayout() = getActivityLayoutId()

    private lateinit var mFeaturesRecyclerView: RecyclerView
    /**
     * Assigned in setFeatureList during onCreate; the search listener reads it, so filtering
     * depends on onCreate having run first.
     */
    private lateinit var adapter: ConfigFeatureAdapter

    protected fun getActivityLayoutId() = R.layout.activity_config_feature_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        // The names are passed in unsorted order; the adapter sorts them itself.
        val featuresNamesList = B2WApplication.getFeatureNames()
        setFeatureList(featuresNamesList)
        setSupportActionBar(findViewById(R.id.toolbar))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu resource is looked up at runtime by the name debug_feature_list, not by a
        // compile-time R id.
        val menuToBeInflated = mIdentifierUtils.getMenuByIdentifier("debug_feature_list")
        menuInflater.inflate(menuToBeInflated, menu)
        val searchItem = menu?.findItem(
            R.id.search
        )
        searchItem?.setIcon(mIdentifierUtils.getDrawableByIdentifier("ic_search_vc"))
        val searchView = searchItem?.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                adapter.filter.filter(query)
                // Returning false leaves the SearchView's default submit handling in place.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Filters on every keystroke; android.widget.Filter runs performFiltering off the
                // UI thread and publishResults on it.
                adapter.filter.filter(newText)
                return false
            }

        })
        // Lets the expanded search field use the full toolbar width instead of the default
        // maximum.
        searchView.maxWidth = Integer.MAX_VALUE
        return true
    }


    private fun initViews() {
        mFeaturesRecyclerView = findViewById(R.id.features_rv)
    }
    private fun setFeatureList(featureList : List<String>) {
        mFeaturesRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = ConfigFeatureAdapter(this,featureList)
        mFeaturesRecyclerView.adapter = adapter
        // Adding Divider Decoration
        mFeaturesRecyclerView.addItemDecoration(
            DividerItemDecoration(
                mFeaturesRecyclerView.context,
            DividerItemDecoration.VERTICAL
        )
        )
    }
    internal class ConfigFeatureAdapter(context: Context, features: List<String>) : RecyclerView.Adapter<ConfigFeatureAdapter.ExtraViewHolder>(), Filterable {
        /**
         * Full sorted list, set once in init and the source for every filter pass.
         */
        private var mFeatureList: List<String> = mutableListOf<String>()
        /**
         * Rows currently shown; getItemCount and onBindViewHolder read only this list.
         */
        private var mFeatureListFiltered: List<String> = mutableListOf<String>()
        var mContext : Context? = null

        init {
            mContext = context
            // Natural String order puts uppercase first, so ["b","A","a"] becomes ["A","a","b"].
            mFeatureList = features.sorted()
            mFeatureListFiltered = features.sorted()
        }
        override fun getFilter(): Filter {
            return object : Filter() {

                override fun performFiltering(charSequence: CharSequence): FilterResults {

                    val resultList: List<String>
                    // An empty query restores every feature.
                    if (charSequence.isEmpty()) {
                        resultList = mFeatureList
                    } else {
                        val filteredList = mutableListOf<String>()
                        // Case-insensitive substring match that keeps the sorted order; for
                        // example, the query "PUSH" keeps "react-native-code-push".
                        for (i in mFeatureList.indices) {

                            // Only the feature name is used to filter
                            if (mFeatureList[i].contains(
                                    charSequence,
                                    true,
                                )
                            ) {
                                // Add the matching feature to the filtered list
                                filteredList.add(mFeatureList[i])
                            }
                        }
                        resultList = filteredList
                    }
                    val filterResults = FilterResults()
                    // Only values is set; count stays unset because publishResults reads just
                    // values.
                    filterResults.values = resultList
                    return filterResults
                }

                override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                    // If the value is not a list, the previous rows stay, but the list is still
                    // redrawn.
                    if (filterResults.values is List<*>) {
                        mFeatureListFiltered = filterResults.values as List<String>
                    }
                    notifyDataSetChanged()
                }
            }
        }

        override fun onBindViewHolder(holder: ExtraViewHolder, position: Int) {
            // Retrieve the data for that position
            val feature_data = mFeatureListFiltered[position]

            // Passing Data to the View Holder
            holder.setFeature(feature_data)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtraViewHolder {
            // The row is inflated against the parent for its layout params but not attached,
            // because RecyclerView attaches it itself.
            val view: View = LayoutInflater.from(mContext)
                .inflate(R.layout.view_config_feature_rv_item, parent, false)
            return ExtraViewHolder(view)
        }

        override fun getItemCount(): Int {
            return mFeatureListFiltered.size
        }

        inner class ExtraViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * The label is looked up once per holder, so each bind only sets text.
             */
            private val title: TextView = itemView.findViewById<View>(R.id.feature_name) as TextView

            fun setFeature(featureName: String) {
                title.text = featureName
            }
        }
    }

}
