/*
 * Renders each city suggestion's Spanned display text into a single TextView row, reusing recycled
 * rows.
 */
package com.b2w.main.adapter;

import android.content.Context;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.b2w.droidwork.adapter.account.BaseCitySuggestionsAdapter;
import com.b2w.main.R;

public class CitySuggestionsAdapter extends BaseCitySuggestionsAdapter {

    public CitySuggestionsAdapter(Context context) {
        super(context);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent, Spanned displayString) {

        // Recycled rows are reused as they are. The cast below needs the
        // item_search_autocomplete_result layout root to be a TextView, or it throws
        // ClassCastException.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_search_autocomplete_result, parent, false);
        }

        ((TextView) convertView).setText(displayString);

        return convertView;
    }

}
