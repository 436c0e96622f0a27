/*
 * Supplies city suggestions for a filterable text field, looking cities up in CitiesDatabaseHelper
 * as the user types and highlighting the typed text in each result. The Filter's performFiltering
 * runs on the filter's worker thread, queries the database and records the query in mQuery.
 * publishResults runs on the UI thread, copies the strings into mSuggestionsList and refreshes.
 * getItem wraps each match in bold HTML, and subclasses build the row view from that Spanned text
 * through getItemView.
 */
package com.b2w.droidwork.adapter.account;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.b2w.droidwork.database.CitiesDatabaseHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.text.WordUtils;

public abstract class BaseCitySuggestionsAdapter extends BaseAdapter implements Filterable {

    /**
     * Static, so one list is shared by every instance of every subclass; each new result set
     * replaces what all of them show.
     */
    private static ArrayList<String> mSuggestionsList;
    private CitiesDatabaseHelper mDatabaseHelper;
    protected Context mContext;
    protected LayoutInflater mInflater;
    /**
     * Written by performFiltering and read by getItem; it is always set before rows exist, because
     * the list is only filled after a non-blank query.
     */
    private String mQuery;

    public BaseCitySuggestionsAdapter(Context context)
    {
        mContext = context;
        mDatabaseHelper = CitiesDatabaseHelper.getInstance(context);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mSuggestionsList == null ? 0 : mSuggestionsList.size();
    }

    @Override
    public Spanned getItem(int position) {
        // The replacement is case-sensitive: with query "RIO", "RIO DE JANEIRO" becomes
        // "<b>Rio</b> DE JANEIRO", while the query "rio" leaves that text unchanged.
        return Html.fromHtml(mSuggestionsList.get(position).replace(mQuery, "<b>" + WordUtils.capitalize(mQuery.toLowerCase()) + "</b>"));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        return getItemView(i, view, viewGroup, getItem(i));
    }

    public abstract View getItemView(int i, View view, ViewGroup viewGroup, Spanned text);

    @Override
    public Filter getFilter()
    {
            return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                List<CitiesDatabaseHelper.City> citiesList;
                List<String> citiesString = new ArrayList<>();

                // Blank input leaves count at 0 and values null, so publishResults keeps the
                // previous suggestions.
                if (StringUtils.isNotBlank(constraint)) {
                    mQuery = constraint.toString();
                    citiesList = mDatabaseHelper.getCities(mQuery);
                    for (CitiesDatabaseHelper.City city : citiesList) {
                        citiesString.add(city.toString());
                    }
                    filterResults.count = citiesString.size();
                    filterResults.values = citiesString;
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // A query with zero matches also keeps the old list on screen instead of clearing
                // it.
                if (results.count > 0) {
                    // The cast holds because performFiltering always stores an ArrayList; copying
                    // it keeps the adapter's list apart from the filter result.
                    mSuggestionsList = new ArrayList<>((ArrayList<String>) results.values);
                    BaseCitySuggestionsAdapter.this.notifyDataSetChanged();
                }
            }
        };
    }
}
