/*
 * Binds the dialog_lgpd layout, a FrameLayout root holding two guidelines and four text views, to
 * typed fields. inflate builds the hierarchy and defers to bind, which looks up every required
 * child by ID and either passes all six to the private constructor or throws.
 */
package com.b2w.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.main.R;

public final class DialogLgpdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView readPrivacyPolicy;

  @NonNull
  public final TextView title;

  private DialogLgpdBinding(@NonNull FrameLayout rootView, @NonNull Guideline guideEnd,
      @NonNull Guideline guideStart, @NonNull TextView message, @NonNull TextView ok,
      @NonNull TextView readPrivacyPolicy, @NonNull TextView title) {
    this.rootView = rootView;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.message = message;
    this.ok = ok;
    this.readPrivacyPolicy = readPrivacyPolicy;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLgpdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLgpdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for its layout params; the view is added by hand afterwards,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_lgpd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLgpdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the first child that was
    // not found; e.g. if guide_end is found but guide_start is not, the exception names
    // guide_start and later IDs are never checked.
    missingId: {
      id = R.id.guide_end;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guide_start;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.read_privacy_policy;
      TextView readPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (readPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast assumes the layout root is a
      // FrameLayout.
      return new DialogLgpdBinding((FrameLayout) rootView, guideEnd, guideStart, message, ok,
          readPrivacyPolicy, title);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
