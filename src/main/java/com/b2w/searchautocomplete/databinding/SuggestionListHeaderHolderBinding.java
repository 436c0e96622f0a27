/*
 * Binds the suggestion_list_header_holder layout to typed fields: a FrameLayout root with a
 * REDButton clear and a REDTextView title. inflate builds the tree and passes it to bind. bind
 * finds both children and either returns a binding or throws, naming the missing one.
 */
package com.b2w.searchautocomplete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.searchautocomplete.R;

import io.galvidor.red.REDButton;
import io.galvidor.red.REDTextView;

public final class SuggestionListHeaderHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final REDButton clear;

  @NonNull
  public final REDTextView title;

  private SuggestionListHeaderHolderBinding(@NonNull FrameLayout rootView, @NonNull REDButton clear,
      @NonNull REDTextView title) {
    this.rootView = rootView;
    this.clear = clear;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionListHeaderHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestionListHeaderHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the header root itself, which bind needs; the addView
    // below attaches it only when attachToParent is true, and that case requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.suggestion_list_header_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestionListHeaderHolderBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // If clear is missing, the break fires before title is looked up, so id holds the clear ID
    // even when title is absent too.
    missingId: {
      id = R.id.clear;
      REDButton clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.title;
      REDTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SuggestionListHeaderHolderBinding((FrameLayout) rootView, clear, title);
    }
    // getResourceName turns the int ID into a readable name, so the message says which view the
    // layout lacks instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
