/*
 * Binds the search_without_result layout, a LinearLayout root holding an ImageView and a title
 * TextView, to typed fields. Inflation funnels into bind, which looks up each required child by id
 * in a fixed order. It either builds the binding from all of them or throws, naming the first id
 * it could not find.
 */
package com.b2w.uicomponents.databinding;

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

import com.b2w.uicomponents.R;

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
    // Same as inflating with no parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchWithoutResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take the parent's layout params;
    // attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.search_without_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchWithoutResultBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required child view is missing.
    int id;
    missingId: {
      id = R.id.placeholder;
      // Checked first, so if both children are absent the error names placeholder, not the title.
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.search_without_result_title;
      TextView searchWithoutResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchWithoutResultTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new SearchWithoutResultBinding((LinearLayout) rootView, placeholder,
          searchWithoutResultTitle);
    }
    // id still holds the value set just before the failed lookup, so a missing title yields a
    // message ending in the title's full resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
