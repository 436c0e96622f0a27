/*
 * Binds the service_card layout's eight child views to typed fields: header container, icon,
 * title, content, a radio group with its title and not-interested button, and a link button.
 * Unlike the other bindings here, it has a single inflate that always inflates into a required
 * parent and then binds that parent, so the parent itself becomes the root. bind checks each child
 * in declaration order and throws on the first missing id, naming it.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;

import io.galvidor.red.REDButton;
import io.galvidor.red.REDRadioButton;
import io.galvidor.red.REDTextView;

public final class ServiceCardBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container was passed to inflate or bind, not
   * a view taken from the layout file.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final REDTextView content;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final REDButton linkBtn;

  @NonNull
  public final REDRadioButton notInterestedRadioBtn;

  @NonNull
  public final LinearLayout radioGroup;

  @NonNull
  public final REDTextView radioGroupTitle;

  @NonNull
  public final REDTextView title;

  private ServiceCardBinding(@NonNull View rootView, @NonNull REDTextView content,
      @NonNull LinearLayout headerContainer, @NonNull ImageView icon, @NonNull REDButton linkBtn,
      @NonNull REDRadioButton notInterestedRadioBtn, @NonNull LinearLayout radioGroup,
      @NonNull REDTextView radioGroupTitle, @NonNull REDTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.headerContainer = headerContainer;
    this.icon = icon;
    this.linkBtn = linkBtn;
    this.notInterestedRadioBtn = notInterestedRadioBtn;
    this.radioGroup = radioGroup;
    this.radioGroupTitle = radioGroupTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the parent is required: the layout's views are added into it, and
    // it then serves as the root for every lookup.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent; its return value is not
    // needed because bind searches parent directly.
    inflater.inflate(R.layout.service_card, parent);
    // Binding parent rather than the inflated view means getRoot() returns the caller's own
    // container.
    return bind(parent);
  }

  @NonNull
  public static ServiceCardBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required child view is missing.
    int id;
    missingId: {
      // Order matters only for the error: if content and title are both absent, the message names
      // content, because the block exits at the first null.
      id = R.id.content;
      REDTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.link_btn;
      REDButton linkBtn = ViewBindings.findChildViewById(rootView, id);
      if (linkBtn == null) {
        break missingId;
      }

      id = R.id.not_interested_radio_btn;
      REDRadioButton notInterestedRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (notInterestedRadioBtn == null) {
        break missingId;
      }

      id = R.id.radio_group;
      LinearLayout radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_group_title;
      REDTextView radioGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTitle == null) {
        break missingId;
      }

      id = R.id.title;
      REDTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // No cast is needed here, since any View can serve as the root; the eight children are
      // passed in constructor order.
      return new ServiceCardBinding(rootView, content, headerContainer, icon, linkBtn,
          notInterestedRadioBtn, radioGroup, radioGroupTitle, title);
    }
    // id holds the last id attempted, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
