/*
 * Binds the search_without_result layout, a LinearLayout with a placeholder image and a title
 * text. bind resolves both children by id and stores them in final public fields, and inflate
 * creates the views before handing the root to bind, optionally adding it to a parent.
 */
package com.b2w.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.main.R;

public final class SearchWithoutResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final TextView searchWithoutResultTitle;

  private SearchWithoutResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView placeholder, @NonNull TextView searchWithoutResultTitle) {
    this.rootView = rootView;
    this.placeholder = placeholder;
    this.searchWithoutResultTitle = searchWithoutResultTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchWithoutResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchWithoutResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; attachment happens through addView, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.search_without_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchWithoutResultBinding bind(@NonNull View rootView) {
    // On an early break, id holds the view that was not found.
    int id;
    // The placeholder is checked before the title. Whichever is absent first sets the id reported
    // below, and a missing placeholder means the title is never searched.
    missingId: {
      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.search_without_result_title;
      TextView searchWithoutResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchWithoutResultTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new SearchWithoutResultBinding((LinearLayout) rootView, placeholder,
          searchWithoutResultTitle);
    }
    // Converts the failing integer id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
