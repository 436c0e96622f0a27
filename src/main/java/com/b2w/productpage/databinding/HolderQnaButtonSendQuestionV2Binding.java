/*
 * Binds the second send-question button layout: a ConstraintLayout root holding a title TextView
 * and a REDButton. Callers either inflate the layout or call bind on a view they already have.
 * Both paths go through bind, which resolves the two children by id in a fixed order before the
 * private constructor stores them with the root.
 */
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

import io.galvidor.red.REDButton;

public final class HolderQnaButtonSendQuestionV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonTitle;

  @NonNull
  public final REDButton redSendButton;

  private HolderQnaButtonSendQuestionV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonTitle, @NonNull REDButton redSendButton) {
    this.rootView = rootView;
    this.buttonTitle = buttonTitle;
    this.redSendButton = redSendButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderQnaButtonSendQuestionV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderQnaButtonSendQuestionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation even when attachToParent is false.
    // Attaching is left to the check below, so the returned binding always wraps the inflated
    // root, not the parent.
    View root = inflater.inflate(R.layout.holder_qna_button_send_question_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderQnaButtonSendQuestionV2Binding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before each lookup, so when a lookup returns null the break
    // leaves it naming exactly the view that was absent.
    missingId: {
      id = R.id.button_title;
      TextView buttonTitle = ViewBindings.findChildViewById(rootView, id);
      if (buttonTitle == null) {
        break missingId;
      }

      id = R.id.red_send_button;
      REDButton redSendButton = ViewBindings.findChildViewById(rootView, id);
      if (redSendButton == null) {
        break missingId;
      }

      // Both children were found, so the root is cast to ConstraintLayout; a root of another type
      // would throw ClassCastException at this point.
      return new HolderQnaButtonSendQuestionV2Binding((ConstraintLayout) rootView, buttonTitle,
          redSendButton);
    }
    // getResourceName gives the full package:type/entry form of the missing id, which makes the
    // message point to the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
