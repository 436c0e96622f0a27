/*
 * Gives the shop a search box that colours its inner text field when built, opens the search
 * results screen with the typed query on submit, and builds each suggestion row from one of two
 * item layouts. The base class does the search work and calls the overridden methods here.
 */
package com.b2w.main.customview.search;

import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.b2w.catalog.activity.SearchActivity;
import com.b2w.droidwork.customview.search.AutoCompleteSearchView;
import com.b2w.main.R;
import com.b2w.main.providers.ShopAutoCompleteSuggestionProvider;

@SuppressWarnings("deprecation")
public class ProductAutoCompleteSearchView extends AutoCompleteSearchView {

    public ProductAutoCompleteSearchView(Context context) {
        super(context, new ShopAutoCompleteSuggestionProvider().getAuthority(), 1);
        // The inner field is looked up only after super returns, so the base constructor must
        // already have inflated a view with ID search_src_text; if it has not, the lookup is null
        // and the next line throws.
        AutoCompleteTextView autoCompleteTextView = this.findViewById(R.id.search_src_text);
        autoCompleteTextView.setTextColor(getResources().getColor(R.color.text_color_search_view));
        autoCompleteTextView.setHintTextColor(getResources().getColor(R.color.text_hint_search_view));
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // The superclass runs first and its result is dropped; this method returns true whatever
        // it said.
        super.onQueryTextSubmit(query);

        Intent intent = getNewSearchActivity(query);
        getContext().startActivity(intent);

        return true;
    }

    private Intent getNewSearchActivity(String query) {
        return SearchActivity.newIntent(getContext(), query);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent, int viewType, Spanned text) {
        // A recycled row keeps the layout it was first inflated with, whatever viewType is now.
        // Both item layouts need a TextView as their root, because the row is cast to TextView
        // before its text is set.
        if (convertView == null) {
            // Type 0 is a recent-history entry; anything else is an autocomplete result
            if (viewType == 0) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_search_recent_history, parent, false);
            } else {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_search_autocomplete_result, parent, false);
            }
        }
        ((TextView) convertView).setText(text);
        return convertView;
    }

}
