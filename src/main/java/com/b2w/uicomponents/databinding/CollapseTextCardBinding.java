/*
 * Binds the collapsible text card's five child views (title, chevron icon, content container,
 * table content and text content) to final fields. Its only inflate adds the layout's views
 * straight into a required parent and then binds that parent, so the parent becomes rootView. bind
 * checks each ID in field order and throws on the first one absent, so a holder exists only when
 * all five were found.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;

public final class CollapseTextCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ImageView chevronIcon;

  @NonNull
  public final LinearLayout content;

  /**
   * Held as a plain View rather than a narrower type, so any view class under table_content is
   * accepted and callers must cast for type-specific methods.
   */
  @NonNull
  public final View tableContent;

  @NonNull
  public final TextView textContent;

  private CollapseTextCardBinding(@NonNull View rootView, @NonNull TextView cardTitle,
      @NonNull ImageView chevronIcon, @NonNull LinearLayout content, @NonNull View tableContent,
      @NonNull TextView textContent) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.chevronIcon = chevronIcon;
    this.content = content;
    this.tableContent = tableContent;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapseTextCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime. This check turns a null parent into an
    // immediate NullPointerException with message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the inflated views to parent and
    // returns parent itself. bind therefore runs on parent, and its descendants are searched.
    inflater.inflate(R.layout.collapse_text_card, parent);
    return bind(parent);
  }

  @NonNull
  public static CollapseTextCardBinding bind(@NonNull View rootView) {
    String missingId;
    int id;

    // Lookups run in field order, and the first miss throws. For example, if both chevron_icon and
    // content are absent, only chevron_icon is reported and content is never searched.
    id = R.id.card_title;
    TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
    if (cardTitle == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.chevron_icon;
    ImageView chevronIcon = ViewBindings.findChildViewById(rootView, id);
    if (chevronIcon == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.content;
    LinearLayout content = ViewBindings.findChildViewById(rootView, id);
    if (content == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.table_content;
    View tableContent = ViewBindings.findChildViewById(rootView, id);
    if (tableContent == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.text_content;
    TextView textContent = ViewBindings.findChildViewById(rootView, id);
    if (textContent == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CollapseTextCardBinding(rootView, cardTitle, chevronIcon, content, tableContent,
        textContent);
  }
}
