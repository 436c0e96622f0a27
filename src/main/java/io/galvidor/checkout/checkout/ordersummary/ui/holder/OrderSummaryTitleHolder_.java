/*
 * Wraps the order-summary title row model, whose data is a title string and a titleResource int,
 * with chainable setters, listener hooks and value equality. A caller sets the properties and an
 * id, adds the model to an EpoxyController through addTo, and the library then calls the bind,
 * unbind and visibility methods. equals and hashCode read both properties and whether each hook is
 * set. The bind checks compare that hashCode to the one taken at add time, so a setter called
 * after adding is caught.
 */
package io.galvidor.checkout.checkout.ordersummary.ui.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated model for {@link OrderSummaryTitleHolder}. Setters return this type so calls chain, and each one
 * first calls onMutation(), so a model cannot change once it has been added to a controller.
 */
public class OrderSummaryTitleHolder_ extends OrderSummaryTitleHolder implements GeneratedModel<View>, OrderSummaryTitleHolderBuilder {
  /**
   * Optional hooks that stay null until set. A null hook is skipped, and reset nulls all four.
   */
  private OnModelBoundListener<OrderSummaryTitleHolder_, View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OrderSummaryTitleHolder_, View> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OrderSummaryTitleHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OrderSummaryTitleHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public OrderSummaryTitleHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets the library remember this controller and, when debug validation is on, the hashCode
    // used by the two bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    // Throws when the hashCode no longer matches the add-time value, meaning title, titleResource
    // or a hook was set after adding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View object, int position) {
    // The listener runs before the check, so a listener that changes the model is reported as a
    // change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OrderSummaryTitleHolder_ onBind(OnModelBoundListener<OrderSummaryTitleHolder_, View> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(View object) {
    // The parent's unbind finishes before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public OrderSummaryTitleHolder_ onUnbind(OnModelUnboundListener<OrderSummaryTitleHolder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View object) {
    // The listener is told before the parent handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OrderSummaryTitleHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderSummaryTitleHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, View object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OrderSummaryTitleHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderSummaryTitleHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrderSummaryTitleHolder_ title(String title) {
    // Goes through the parent's setTitle after onMutation, so a late change is rejected before the
    // parent's state moves.
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public OrderSummaryTitleHolder_ titleResource(int titleResource) {
    // titleResource is a plain int, and 0 is the value reset restores.
    onMutation();
    super.setTitleResource(titleResource);
    return this;
  }

  /**
   * Like title(), this getter makes no onMutation call and may be read at any time.
   */
  public int titleResource() {
    return super.getTitleResource();
  }

  @Override
  public OrderSummaryTitleHolder_ id(long id) {
    // The id, layout, span and show overloads only delegate to the base model and narrow the
    // return type, so chaining keeps this class.
    super.id(id);
    return this;
  }

  @Override
  public OrderSummaryTitleHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderSummaryTitleHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderSummaryTitleHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderSummaryTitleHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public OrderSummaryTitleHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OrderSummaryTitleHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrderSummaryTitleHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public OrderSummaryTitleHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderSummaryTitleHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderSummaryTitleHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OrderSummaryTitleHolder_ reset() {
    // Clears the hooks, sets title to null and titleResource to 0, then lets the base reset its
    // own fields.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setTitleResource(0);
    super.reset();
    return this;
  }

  // Callbacks and listeners count only by whether they are set, so a new lambda on each
  // rebuild does not make the model look changed.
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OrderSummaryTitleHolder_)) return false;
    // Base fields are compared first, and a mismatch there returns before any field of this class
    // is read.
    if (!super.equals(o)) return false;
    OrderSummaryTitleHolder_ that = (OrderSummaryTitleHolder_) o;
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
    // Null-safe: two null titles are equal, and null never equals a string. Otherwise
    // String.equals decides.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    // titleResource is compared as a plain int.
    if (getTitleResource() != that.getTitleResource()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    // The last step adds titleResource without multiplying. Two models that differ only by a
    // titleResource of 1 therefore have hash codes that differ by exactly 1.
    result = 31 * result + getTitleResource();
    return result;
  }

  @Override
  public String toString() {
    // Shows title, titleResource and the base text. Hooks are left out.
    return "OrderSummaryTitleHolder_{"
        + "title=" + getTitle()
        + ", titleResource=" + getTitleResource()
        + "}"
        + super.toString();
  }
}
