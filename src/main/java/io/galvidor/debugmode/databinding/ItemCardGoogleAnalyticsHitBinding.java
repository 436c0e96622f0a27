/*
 * Binds the card layout for a single hit: a CardView root with two containers and eight TextViews.
 * Unlike the other fields, cardHit is not searched for; it is the root itself, cast to CardView.
 * The other ten views are found with lookups, and the binding is built only when all of them are
 * present. Both inflate overloads end in bind, which is the only caller of the private
 * constructor.
 */
package io.galvidor.debugmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.debugmode.R;

public final class ItemCardGoogleAnalyticsHitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView, since bind fills both from the one root view.
   */
  @NonNull
  public final CardView cardHit;

  @NonNull
  public final LinearLayout containerCustomData;

  @NonNull
  public final ConstraintLayout containerEvent;

  @NonNull
  public final TextView textAction;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final TextView textCustomDataTitle;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textPageType;

  @NonNull
  public final TextView textScreenName;

  @NonNull
  public final TextView textType;

  /**
   * Private, and reached only from bind after every looked-up view has passed its null check.
   */
  private ItemCardGoogleAnalyticsHitBinding(@NonNull CardView rootView, @NonNull CardView cardHit,
      @NonNull LinearLayout containerCustomData, @NonNull ConstraintLayout containerEvent,
      @NonNull TextView textAction, @NonNull TextView textCategory,
      @NonNull TextView textCustomDataTitle, @NonNull TextView textDate, @NonNull TextView textLabel,
      @NonNull TextView textPageType, @NonNull TextView textScreenName,
      @NonNull TextView textType) {
    this.rootView = rootView;
    this.cardHit = cardHit;
    this.containerCustomData = containerCustomData;
    this.containerEvent = containerEvent;
    this.textAction = textAction;
    this.textCategory = textCategory;
    this.textCustomDataTitle = textCustomDataTitle;
    this.textDate = textDate;
    this.textLabel = textLabel;
    this.textPageType = textPageType;
    this.textScreenName = textScreenName;
    this.textType = textType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardGoogleAnalyticsHitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardGoogleAnalyticsHitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still supplies layout params.
    // The addView below attaches the card, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_card_google_analytics_hit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardGoogleAnalyticsHitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    missingId: {
      // The card is the root view itself, so it comes from a cast rather than a lookup, and it
      // never triggers the missing-view error. If the root is not a CardView, this cast throws
      // ClassCastException before any id is checked.
      CardView cardHit = (CardView) rootView;

      // Lookups start with the containers and then follow the text views in field order. That
      // order decides which id is reported when several views are missing.
      id = R.id.container_custom_data;
      LinearLayout containerCustomData = ViewBindings.findChildViewById(rootView, id);
      if (containerCustomData == null) {
        break missingId;
      }

      id = R.id.container_event;
      ConstraintLayout containerEvent = ViewBindings.findChildViewById(rootView, id);
      if (containerEvent == null) {
        break missingId;
      }

      id = R.id.text_action;
      TextView textAction = ViewBindings.findChildViewById(rootView, id);
      if (textAction == null) {
        break missingId;
      }

      id = R.id.text_category;
      TextView textCategory = ViewBindings.findChildViewById(rootView, id);
      if (textCategory == null) {
        break missingId;
      }

      id = R.id.text_custom_data_title;
      TextView textCustomDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCustomDataTitle == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.text_page_type;
      TextView textPageType = ViewBindings.findChildViewById(rootView, id);
      if (textPageType == null) {
        break missingId;
      }

      id = R.id.text_screen_name;
      TextView textScreenName = ViewBindings.findChildViewById(rootView, id);
      if (textScreenName == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      // The second cast repeats the first on the same object, so rootView and cardHit end up
      // referring to one CardView.
      return new ItemCardGoogleAnalyticsHitBinding((CardView) rootView, cardHit, containerCustomData,
          containerEvent, textAction, textCategory, textCustomDataTitle, textDate, textLabel,
          textPageType, textScreenName, textType);
    }
    // id holds the lookup that failed. For example, if both containers and text_action are found
    // but text_category is absent, the message names R.id.text_category.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
