/*
 * Binds the unanswered-question notice layout: a ConstraintLayout root with an info ImageView, a
 * plain View used as a background, and a TextView. Callers inflate through either overload or call
 * bind on an existing tree. bind resolves the three children in order and passes them to the
 * private constructor. Since the background field is typed only as View, any view kind with that
 * id satisfies the binding.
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

public final class HolderQnaUnansweredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final View qnaUnansweredBackground;

  @NonNull
  public final TextView qnaUnansweredText;

  private HolderQnaUnansweredBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView infoIcon, @NonNull View qnaUnansweredBackground,
      @NonNull TextView qnaUnansweredText) {
    this.rootView = rootView;
    this.infoIcon = infoIcon;
    this.qnaUnansweredBackground = qnaUnansweredBackground;
    this.qnaUnansweredText = qnaUnansweredText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderQnaUnansweredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderQnaUnansweredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout parameters and leaves attaching to the check below, so the
    // returned binding always wraps this layout's own root.
    View root = inflater.inflate(R.layout.holder_qna_unanswered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderQnaUnansweredBinding bind(@NonNull View rootView) {
    int id;
    // The icon is looked up first, then the background, then the text. The first absent one ends
    // the block with id still holding its value; for example, a layout lacking info_icon reports
    // info_icon even if the other two are also missing.
    missingId: {
      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.qna_unanswered_background;
      // Assigning to View accepts a child of any type with this id, so this step only fails when
      // the id is absent.
      View qnaUnansweredBackground = ViewBindings.findChildViewById(rootView, id);
      if (qnaUnansweredBackground == null) {
        break missingId;
      }

      id = R.id.qna_unanswered_text;
      TextView qnaUnansweredText = ViewBindings.findChildViewById(rootView, id);
      if (qnaUnansweredText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; getRoot returns it with that type.
      return new HolderQnaUnansweredBinding((ConstraintLayout) rootView, infoIcon,
          qnaUnansweredBackground, qnaUnansweredText);
    }
    // Only the break path reaches this point. The id's resource name is put into the
    // NullPointerException so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
