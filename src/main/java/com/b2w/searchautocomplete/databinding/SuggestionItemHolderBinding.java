/*
 * Holds typed references to the views of one suggestion row from the suggestion_item_holder
 * layout: a FrameLayout root around a ConstraintLayout container, a REDTextView delete button, two
 * ImageViews and two TextViews. Callers either inflate the row, optionally adding it to a parent,
 * or pass an existing root to bind. bind resolves all six children in a fixed order. It returns a
 * binding only when each one is found; otherwise it throws, naming the first one missing.
 */
package com.b2w.searchautocomplete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.searchautocomplete.R;

import io.galvidor.red.REDTextView;

public final class SuggestionItemHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final REDTextView deleteBtn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView quickComplete;

  @NonNull
  public final TextView suggestionCategory;

  @NonNull
  public final TextView suggestionText;

  private SuggestionItemHolderBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout container, @NonNull REDTextView deleteBtn, @NonNull ImageView icon,
      @NonNull ImageView quickComplete, @NonNull TextView suggestionCategory,
      @NonNull TextView suggestionText) {
    this.rootView = rootView;
    this.container = container;
    this.deleteBtn = deleteBtn;
    this.icon = icon;
    this.quickComplete = quickComplete;
    this.suggestionCategory = suggestionCategory;
    this.suggestionText = suggestionText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestionItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root, but attaching is left to the
    // addView below, so the returned view is the row root rather than the parent.
    View root = inflater.inflate(R.layout.suggestion_item_holder, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestionItemHolderBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Order matters only for the error: if both icon and quick_complete are absent, the break at
    // icon leaves id there, so only icon is named.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      REDTextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.quick_complete;
      ImageView quickComplete = ViewBindings.findChildViewById(rootView, id);
      if (quickComplete == null) {
        break missingId;
      }

      id = R.id.suggestion_category;
      TextView suggestionCategory = ViewBindings.findChildViewById(rootView, id);
      if (suggestionCategory == null) {
        break missingId;
      }

      id = R.id.suggestion_text;
      TextView suggestionText = ViewBindings.findChildViewById(rootView, id);
      if (suggestionText == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new SuggestionItemHolderBinding((FrameLayout) rootView, container, deleteBtn, icon,
          quickComplete, suggestionCategory, suggestionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
