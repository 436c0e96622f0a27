package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A view binding for {@link ConstraintLayout} which simplifies the process of
 * referencing child views.
 */
public final class LayoutReportAdInputTextBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it. The layout's root element must
   * keep that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout nested inside the root, separate from the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout editTextContainer;

  /**
   * The edit text and its enclosing TextInputLayout are bound separately. Text is read from the
   * edit text, while hint and error display belong to the layout.
   */
  @NonNull
  public final TextInputEditText tietReportAdDescription;

  @NonNull
  public final TextInputLayout tilReportAdDescription;

  @NonNull
  public final TextView tvCharacterCount;

  @NonNull
  public final TextView tvCharacters;

  private LayoutReportAdInputTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout editTextContainer,
      @NonNull TextInputEditText tietReportAdDescription,
      @NonNull TextInputLayout tilReportAdDescription, @NonNull TextView tvCharacterCount,
      @NonNull TextView tvCharacters) {
    this.rootView = rootView;
    this.editTextContainer = editTextContainer;
    this.tietReportAdDescription = tietReportAdDescription;
    this.tilReportAdDescription = tilReportAdDescription;
    this.tvCharacterCount = tvCharacterCount;
    this.tvCharacters = tvCharacters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new {@link View} that is described by the specified resource. This resource should
   * include {@link ViewGroup} as the root. If no parent is specified, the root of the returned
   * {@link View}'s hierarchy should be accessed using {@link LayoutReportAdInputTextBinding#getRoot}.
   * Otherwise, added to the parent. See {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the View.
   * @param parent Optional root of the inflated view. If not specified, use
   * {@link LayoutReportAdInputTextBinding#getRoot} to obtain the root.
   * @param attachToParent Whether the inflated view should be attached to the provided parent.
   * If false, {@code parent} is only used to create the correct subclasses of LayoutParams
   * for the root view in the XML.
   * @return A new {@link LayoutReportAdInputTextBinding} which holds references to the
   * inflated view hierarchy.
   */
  @NonNull
  public static LayoutReportAdInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the view returned to bind is the layout's own root. parent, if given,
    // only determines the LayoutParams subclass.
    View root = inflater.inflate(R.layout.layout_report_ad_input_text, parent, false);
    // With this flag set, parent must be non-null, or addView throws NullPointerException after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutReportAdInputTextBinding.bind(root);
  }

  /**
   * Inflate a new {@link View} that is described by the specified resource, without a parent.
   * The root of the returned {@link View}'s hierarchy should be accessed using
   * {@link LayoutReportAdInputTextBinding#getRoot}.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the View.
   * @return A new {@link LayoutReportAdInputTextBinding} which holds references to the
   * inflated view hierarchy.
   */
  @NonNull
  public static LayoutReportAdInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the provided View to a new {@link LayoutReportAdInputTextBinding} which holds
   * references to the View hierarchy.
   *
   * @param rootView View of the inflated layout hierarchy. Does not attach, so
   * expects an implicit rootView.
   * @return A new {@link LayoutReportAdInputTextBinding} which holds references to the
   * inflated View hierarchy.
   */
  @NonNull
  public static LayoutReportAdInputTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in field order and the first missing view stops binding. The lookup covers the
    // whole tree, so the edit text counts as present even when nested inside another child.
    missingId: {
      id = R.id.edit_text_container;
      ConstraintLayout editTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextContainer == null) {
        break missingId;
      }

      id = R.id.tiet_report_ad_description;
      TextInputEditText tietReportAdDescription = ViewBindings.findChildViewById(rootView, id);
      if (tietReportAdDescription == null) {
        break missingId;
      }

      id = R.id.til_report_ad_description;
      TextInputLayout tilReportAdDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilReportAdDescription == null) {
        break missingId;
      }

      id = R.id.tv_character_count;
      TextView tvCharacterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacterCount == null) {
        break missingId;
      }

      id = R.id.tv_characters;
      TextView tvCharacters = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacters == null) {
        break missingId;
      }

      // The root cast is reached only when all five children are found. A non-ConstraintLayout
      // root then throws ClassCastException, not a missing-view message.
      return new LayoutReportAdInputTextBinding((ConstraintLayout) rootView, editTextContainer,
          tietReportAdDescription, tilReportAdDescription, tvCharacterCount, tvCharacters);
    }
    // Resolves the id into a package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
