/*
 * Epoxy model for a recommendations title that carries one text string plus four optional
 * lifecycle listeners. Each setter calls onMutation before writing, addTo stores a hashCode
 * snapshot, and the bind hooks compare against that snapshot. As a result, the text and the
 * presence of each listener must not change between adding and binding. equals and hashCode define
 * when Epoxy diffing treats two title models as the same content, and reset clears everything back
 * to null.
 */
package com.b2w.productpage.viewholder.recommendations;

import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify!
 */
public class RecommendationsItemTitle_ extends RecommendationsItemTitle implements GeneratedModel<RecommendationsItemTitle.Holder>, RecommendationsItemTitleBuilder {
  /**
   * Null when unset; only the null or non-null state of each listener takes part in equals and
   * hashCode.
   */
  private OnModelBoundListener<RecommendationsItemTitle_, RecommendationsItemTitle.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RecommendationsItemTitle_, RecommendationsItemTitle.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RecommendationsItemTitle_, RecommendationsItemTitle.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RecommendationsItemTitle_, RecommendationsItemTitle.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public RecommendationsItemTitle_() {
    super();
  }

  /**
   * The snapshot is taken after the superclass has added the model, and it gives both bind checks
   * their reference value.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Compares the current hashCode with the addTo snapshot and, when debug validation is on, throws
   * with the given message and position if they differ.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RecommendationsItemTitle.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * A bound listener that edits text or sets a listener would change the hash and be flagged by
   * the check that follows it.
   */
  @Override
  public void handlePostBind(final RecommendationsItemTitle.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RecommendationsItemTitle_ onBind(OnModelBoundListener<RecommendationsItemTitle_, RecommendationsItemTitle.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is called only after the superclass unbind completes.
   */
  @Override
  public void unbind(RecommendationsItemTitle.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RecommendationsItemTitle_ onUnbind(OnModelUnboundListener<RecommendationsItemTitle_, RecommendationsItemTitle.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener runs first and the superclass second.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final RecommendationsItemTitle.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RecommendationsItemTitle_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecommendationsItemTitle_, RecommendationsItemTitle.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final RecommendationsItemTitle.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RecommendationsItemTitle_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RecommendationsItemTitle_, RecommendationsItemTitle.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Writes the inherited text field directly after the mutation guard; a null text is accepted,
   * and null is what reset restores.
   */
  @Override
  public RecommendationsItemTitle_ text(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  public String text() {
    return text;
  }

  /**
   * The id overloads and the layout, span and visibility methods below forward to the superclass
   * and return this, so chains stay typed as RecommendationsItemTitle_.
   */
  @Override
  public RecommendationsItemTitle_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RecommendationsItemTitle_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RecommendationsItemTitle_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RecommendationsItemTitle_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RecommendationsItemTitle_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RecommendationsItemTitle_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RecommendationsItemTitle_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RecommendationsItemTitle_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RecommendationsItemTitle_ show() {
    super.show();
    return this;
  }

  @Override
  public RecommendationsItemTitle_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RecommendationsItemTitle_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each call makes a new, unbound holder for a freshly created view.
   */
  @Override
  protected RecommendationsItemTitle.Holder createNewHolder() {
    return new RecommendationsItemTitle.Holder();
  }

  /**
   * Clears the four listeners and the text, then hands off to super.reset() for the state held by
   * the base model.
   */
  @Override
  public RecommendationsItemTitle_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.text = null;
    super.reset();
    return this;
  }

  /**
   * Default layout resource, used unless layout(int) was called.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return com.b2w.productpage.R.layout.recommendation_title_holder;
  }

  /**
   * Identity, type and superclass checks come first, so anything that is not a
   * RecommendationsItemTitle_, or has different base state, is unequal before any field is read.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RecommendationsItemTitle_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    // Listener fields are matched by presence alone, so a new lambda instance on each rebuild does
    // not by itself make the model differ.
    RecommendationsItemTitle_ that = (RecommendationsItemTitle_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Text uses a null-safe equals, so null matches only null.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds in the same fields as equals, in the same order. With super.hashCode() taken as 0, no
   * listeners and text "A", each step leaves 0 until the last, which yields "A".hashCode(), which
   * is 65.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    return result;
  }

  /**
   * Shows the text but omits the listeners, then appends the superclass string.
   */
  @Override
  public String toString() {
    return "RecommendationsItemTitle_{" +
        "text=" + text +
        "}" + super.toString();
  }
}
