/*
 * Wraps the holder_ame_title layout, exposing its root ConstraintLayout, two ImageViews and one
 * TextView as final fields. The inflate overloads create the view tree and delegate to bind. bind
 * resolves the three children in order and either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class HolderAmeTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ameBuyBoxIcon;

  @NonNull
  public final TextView superCashbackTitle;

  @NonNull
  public final ImageView turboReadMore;

  /**
   * Reachable only from bind, after all three lookups have succeeded.
   */
  private HolderAmeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ameBuyBoxIcon, @NonNull TextView superCashbackTitle,
      @NonNull ImageView turboReadMore) {
    this.rootView = rootView;
    this.ameBuyBoxIcon = ameBuyBoxIcon;
    this.superCashbackTitle = superCashbackTitle;
    this.turboReadMore = turboReadMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAmeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAmeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root, which bind needs.
    // Attaching, when requested, is done afterwards with addView, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.holder_ame_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAmeTitleBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ame_buy_box_icon;
      // findChildViewById is generic, so the declared ImageView type decides the cast. A view with
      // this id but of another type throws ClassCastException here rather than yielding null.
      ImageView ameBuyBoxIcon = ViewBindings.findChildViewById(rootView, id);
      if (ameBuyBoxIcon == null) {
        break missingId;
      }

      id = R.id.super_cashback_title;
      TextView superCashbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (superCashbackTitle == null) {
        break missingId;
      }

      id = R.id.turbo_read_more;
      ImageView turboReadMore = ViewBindings.findChildViewById(rootView, id);
      if (turboReadMore == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to succeed.
      return new HolderAmeTitleBinding((ConstraintLayout) rootView, ameBuyBoxIcon,
          superCashbackTitle, turboReadMore);
    }
    // id still holds the lookup that hit null. If ame_buy_box_icon is found but
    // super_cashback_title is not, the message names super_cashback_title, and turbo_read_more is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
