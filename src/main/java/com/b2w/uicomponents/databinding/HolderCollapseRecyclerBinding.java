/*
 * Gives typed, non-null access to the children of the holder_collapse_recycler layout: a CardView
 * root holding a title text, a chevron icon, a click area, a content frame and an
 * EpoxyRecyclerView. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up every child by id and only then calls the private constructor, so a binding exists only
 * when all five children were found. After construction the fields are final and simply read by
 * callers.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.uicomponents.R;

public final class HolderCollapseRecyclerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ImageView chevronIcon;

  @NonNull
  public final View clickArea;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final EpoxyRecyclerView epoxyRecycler;

  private HolderCollapseRecyclerBinding(@NonNull CardView rootView, @NonNull TextView cardTitle,
      @NonNull ImageView chevronIcon, @NonNull View clickArea, @NonNull FrameLayout content,
      @NonNull EpoxyRecyclerView epoxyRecycler) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.chevronIcon = chevronIcon;
    this.clickArea = clickArea;
    this.content = content;
    this.epoxyRecycler = epoxyRecycler;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCollapseRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCollapseRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout's own root rather than
    // the parent, while a non-null parent still supplies its layout params; attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.holder_collapse_recycler, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCollapseRecyclerBinding bind(@NonNull View rootView) {
    // Each lookup writes its resource id here before searching, so after a break it names the
    // first view that was not found, in this order; e.g. with card_title present and chevron_icon
    // absent the block exits at the second check with id equal to R.id.chevron_icon.
    int id;
    missingId: {
      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.chevron_icon;
      ImageView chevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (chevronIcon == null) {
        break missingId;
      }

      id = R.id.click_area;
      View clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.epoxy_recycler;
      EpoxyRecyclerView epoxyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRecycler == null) {
        break missingId;
      }

      // The root itself is cast to CardView, so a root of any other type fails here with a
      // ClassCastException even after every child was found.
      return new HolderCollapseRecyclerBinding((CardView) rootView, cardTitle, chevronIcon,
          clickArea, content, epoxyRecycler);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
