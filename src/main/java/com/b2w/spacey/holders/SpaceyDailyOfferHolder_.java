/*
 * Defines an Epoxy model for a daily-offer view whose setters each call onMutation, write one
 * property of the parent holder and return this, so calls can be chained before the model is added
 * to a controller. Four optional listeners are stored here and invoked around the parent's bind,
 * unbind and visibility callbacks. The equals and hashCode methods cover the offer, the nine
 * Integer layout and color values, and whether each listener is set. Epoxy compares the hash taken
 * at addTo with the hash at bind time, so every property has to be set before addTo. reset returns
 * all of this state to null so the instance can be reused.
 */
package com.b2w.spacey.holders;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.spacey.model.SpaceyDailyOffer;

public class SpaceyDailyOfferHolder_ extends SpaceyDailyOfferHolder implements GeneratedModel<View>, SpaceyDailyOfferHolderBuilder {
  /**
   * A null field means no callback. Only whether each listener is set counts in equals and
   * hashCode, so replacing one lambda with another does not make two models differ.
   */
  private OnModelBoundListener<SpaceyDailyOfferHolder_, View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SpaceyDailyOfferHolder_, View> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SpaceyDailyOfferHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SpaceyDailyOfferHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first. addWithDebugValidation then gives the pre-bind and
    // post-bind checks below a state to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    // Runs before the view is bound. If any property covered by hashCode was changed after addTo,
    // this check fails with this message and reports the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View object, int position) {
    // The bound listener runs before the second check, so a listener that changes this model
    // during binding is caught by the validation that follows it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public SpaceyDailyOfferHolder_ onBind(
      OnModelBoundListener<SpaceyDailyOfferHolder_, View> listener) {
    // Calling onMutation before the assignment means a listener set on a model that is already
    // added goes through Epoxy's mutation check rather than being stored unnoticed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(View object) {
    // Here the parent's unbind work runs before the listener, the reverse of the visibility
    // callbacks below, which call the listener first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public SpaceyDailyOfferHolder_ onUnbind(
      OnModelUnboundListener<SpaceyDailyOfferHolder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View object) {
    // The listener is called before the parent sees the new state. It takes the model, the view
    // and then the state, an argument order that differs from this method's.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public SpaceyDailyOfferHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceyDailyOfferHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, View object) {
    // The percentages and pixel sizes are passed through unchanged, but the listener receives the
    // view second rather than last.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public SpaceyDailyOfferHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceyDailyOfferHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceyDailyOfferHolder_ component(SpaceyDailyOffer component) {
    onMutation();
    // The offer is written straight to the parent's field, while every margin and color below goes
    // through a parent setter. A null offer is accepted and equals only another null offer.
    super.component = component;
    return this;
  }

  public SpaceyDailyOffer component() {
    return super.component;
  }

  @Override
  public SpaceyDailyOfferHolder_ margin(Integer margin) {
    onMutation();
    // Each of these Integer values may be null, which is also what reset writes. Changing any of
    // them changes hashCode, so they must not be set after addTo.
    super.setMargin(margin);
    return this;
  }

  public Integer margin() {
    return super.getMargin();
  }

  @Override
  public SpaceyDailyOfferHolder_ horizontalMargin(Integer horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public Integer horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public SpaceyDailyOfferHolder_ verticalMargin(Integer verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public Integer verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public SpaceyDailyOfferHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public SpaceyDailyOfferHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public SpaceyDailyOfferHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public SpaceyDailyOfferHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public SpaceyDailyOfferHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    // backgroundColor and backgroundColorRes are kept as separate fields and both take part in
    // equals. Setting one does not clear the other.
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public SpaceyDailyOfferHolder_ backgroundColorRes(Integer backgroundColorRes) {
    onMutation();
    super.setBackgroundColorRes(backgroundColorRes);
    return this;
  }

  public Integer backgroundColorRes() {
    return super.getBackgroundColorRes();
  }

  @Override
  public SpaceyDailyOfferHolder_ id(long id) {
    // The id, layout, span and visibility overloads delegate to the parent without calling
    // onMutation in this class. They only narrow the return type so chaining keeps this model's
    // setters available.
    super.id(id);
    return this;
  }

  @Override
  public SpaceyDailyOfferHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceyDailyOfferHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpaceyDailyOfferHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceyDailyOfferHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SpaceyDailyOfferHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SpaceyDailyOfferHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceyDailyOfferHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SpaceyDailyOfferHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceyDailyOfferHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceyDailyOfferHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SpaceyDailyOfferHolder_ reset() {
    // Every listener and property is cleared before the parent's reset runs. After this call, two
    // reset models differ in equals only by state held in the parent.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.component = null;
    super.setMargin(null);
    super.setHorizontalMargin(null);
    super.setVerticalMargin(null);
    super.setStartMargin(null);
    super.setEndMargin(null);
    super.setTopMargin(null);
    super.setBottomMargin(null);
    super.setBackgroundColor(null);
    super.setBackgroundColorRes(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SpaceyDailyOfferHolder_)) return false;
    // The parent's own equality is checked before any field here, so a mismatch there ends the
    // comparison early.
    if (!super.equals(o)) return false;
    SpaceyDailyOfferHolder_ that = (SpaceyDailyOfferHolder_) o;
    // Listeners are compared by presence alone. Two models that each have a different bound
    // listener still pass this check.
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
    // Each check is null-safe: a null value equals only another null value, and a non-null value
    // defers to its own equals.
    if (component != null ? !component.equals(that.component) : that.component != null) {
      return false;
    }
    if (getMargin() != null ? !getMargin().equals(that.getMargin()) : that.getMargin() != null) {
      return false;
    }
    if (getHorizontalMargin() != null ? !getHorizontalMargin().equals(that.getHorizontalMargin()) : that.getHorizontalMargin() != null) {
      return false;
    }
    if (getVerticalMargin() != null ? !getVerticalMargin().equals(that.getVerticalMargin()) : that.getVerticalMargin() != null) {
      return false;
    }
    if (getStartMargin() != null ? !getStartMargin().equals(that.getStartMargin()) : that.getStartMargin() != null) {
      return false;
    }
    if (getEndMargin() != null ? !getEndMargin().equals(that.getEndMargin()) : that.getEndMargin() != null) {
      return false;
    }
    if (getTopMargin() != null ? !getTopMargin().equals(that.getTopMargin()) : that.getTopMargin() != null) {
      return false;
    }
    if (getBottomMargin() != null ? !getBottomMargin().equals(that.getBottomMargin()) : that.getBottomMargin() != null) {
      return false;
    }
    if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
      return false;
    }
    if (getBackgroundColorRes() != null ? !getBackgroundColorRes().equals(that.getBackgroundColorRes()) : that.getBackgroundColorRes() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash starts from the parent's hash h, and each step multiplies by 31 and adds the next
    // term, wrapping on int overflow. For example, with only the bound listener set, the four
    // listener steps give 31^4·h + 31^3. Each null property adds 0, but it still takes a multiply
    // step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (component != null ? component.hashCode() : 0);
    result = 31 * result + (getMargin() != null ? getMargin().hashCode() : 0);
    result = 31 * result + (getHorizontalMargin() != null ? getHorizontalMargin().hashCode() : 0);
    result = 31 * result + (getVerticalMargin() != null ? getVerticalMargin().hashCode() : 0);
    result = 31 * result + (getStartMargin() != null ? getStartMargin().hashCode() : 0);
    result = 31 * result + (getEndMargin() != null ? getEndMargin().hashCode() : 0);
    result = 31 * result + (getTopMargin() != null ? getTopMargin().hashCode() : 0);
    result = 31 * result + (getBottomMargin() != null ? getBottomMargin().hashCode() : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    result = 31 * result + (getBackgroundColorRes() != null ? getBackgroundColorRes().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listeners are left out of the text. The parent's string is appended after the closing
    // brace, not inside it.
    return "SpaceyDailyOfferHolder_{"
        + "component=" + component
        + ", margin=" + getMargin()
        + ", horizontalMargin=" + getHorizontalMargin()
        + ", verticalMargin=" + getVerticalMargin()
        + ", startMargin=" + getStartMargin()
        + ", endMargin=" + getEndMargin()
        + ", topMargin=" + getTopMargin()
        + ", bottomMargin=" + getBottomMargin()
        + ", backgroundColor=" + getBackgroundColor()
        + ", backgroundColorRes=" + getBackgroundColorRes()
        + "}"
        + super.toString();
  }
}
