/*
 * Binds the v2_item_search_total_result_bar layout, which has a LinearLayout root and a text view
 * for the total result count. inflate builds the tree and passes it to bind. bind finds
 * total_result_text by id and throws NullPointerException with its resource name if that view is
 * absent.
 */
package com.b2w.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.catalog.R;

public final class V2ItemSearchTotalResultBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the root itself here, so changing this view's visibility
   * affects the whole bar.
   */
  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView totalResultText;

  private V2ItemSearchTotalResultBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingLayout, @NonNull TextView totalResultText) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.totalResultText = totalResultText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ItemSearchTotalResultBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ItemSearchTotalResultBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_item_search_total_result_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ItemSearchTotalResultBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root serves as loadingLayout without any lookup, so this step cannot take the error
      // path; it fails only with ClassCastException when the root is not a LinearLayout.
      LinearLayout loadingLayout = (LinearLayout) rootView;

      id = R.id.total_result_text;
      TextView totalResultText = ViewBindings.findChildViewById(rootView, id);
      if (totalResultText == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as loadingLayout.
      return new V2ItemSearchTotalResultBarBinding((LinearLayout) rootView, loadingLayout,
          totalResultText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
