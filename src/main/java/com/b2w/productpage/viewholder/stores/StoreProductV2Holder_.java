/*
 * Turns StoreProductV2Holder into an Epoxy model for a store product row. Fluent setters store the
 * product image, name and id, margin and background colour values, and optional listeners for
 * bind, unbind and visibility events. Each property setter and listener setter calls onMutation()
 * before writing, so the base model can check for a change made after the model was added to a
 * controller. The pre-bind and post-bind hooks check that the model's state has not changed since
 * it was added. equals and hashCode cover every stored property so Epoxy's diffing can tell when a
 * row must be rebound, and reset returns the model to an all-null state.
 */
package com.b2w.productpage.viewholder.stores;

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
 * Being both the model and its builder interface lets a controller chain calls such as
 * id(...).productName(...).addTo(controller), each of which returns this same instance.
 */
public class StoreProductV2Holder_ extends StoreProductV2Holder
    implements GeneratedModel<View>, StoreProductV2HolderBuilder {
  /**
   * The four listener fields start null, each callback below skips its listener while it is null,
   * and reset() sets all four back to null.
   */
  private OnModelBoundListener<StoreProductV2Holder_, View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StoreProductV2Holder_, View> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<StoreProductV2Holder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<StoreProductV2Holder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo registers the model first, then addWithDebugValidation records the state that
    // the later checks in handlePreBind and handlePostBind compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View view, final int position) {
    // Runs before the view is bound, so a model changed after addTo but before binding is reported
    // with this message and the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View view, final int position) {
    // The bound listener runs before the second state check, so a listener that changes the model
    // during binding is also caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoreProductV2Holder_ onBind(
      OnModelBoundListener<StoreProductV2Holder_, View> listener) {
    // onMutation runs before the assignment so the base model can check whether the change comes
    // after the model was added. Every setter below uses the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(View view) {
    // The base unbind runs first, so the unbound listener is called after the model's own unbind
    // handling.
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public StoreProductV2Holder_ onUnbind(
      OnModelUnboundListener<StoreProductV2Holder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View view) {
    // The listener hears the new state before the base class handles it; the listener's argument
    // order is model, view, state, not state, view.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public StoreProductV2Holder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreProductV2Holder_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, View view) {
    // The listener is called before the base class, receiving the model and view first, then the
    // height and width percentages, then the visible pixel sizes.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public StoreProductV2Holder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreProductV2Holder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StoreProductV2Holder_ productImage(String productImage) {
    onMutation();
    // productImage, productName and productId are superclass fields written directly. The margin
    // and colour values below go through superclass setters instead.
    this.productImage = productImage;
    return this;
  }

  /**
   * Getters read without calling onMutation, so they can be used at any time, even after the model
   * was added.
   */
  public String productImage() {
    return this.productImage;
  }

  @Override
  public StoreProductV2Holder_ productName(String productName) {
    onMutation();
    this.productName = productName;
    return this;
  }

  public String productName() {
    return this.productName;
  }

  @Override
  public StoreProductV2Holder_ productId(String productId) {
    onMutation();
    this.productId = productId;
    return this;
  }

  public String productId() {
    return this.productId;
  }

  @Override
  public StoreProductV2Holder_ margin(Integer margin) {
    onMutation();
    // The margin value is held by the superclass, and equals, hashCode and toString read it back
    // through getMargin().
    super.setMargin(margin);
    return this;
  }

  public Integer margin() {
    return super.getMargin();
  }

  @Override
  public StoreProductV2Holder_ horizontalMargin(Integer horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public Integer horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public StoreProductV2Holder_ verticalMargin(Integer verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public Integer verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public StoreProductV2Holder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public StoreProductV2Holder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public StoreProductV2Holder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public StoreProductV2Holder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public StoreProductV2Holder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    // backgroundColor and backgroundColorRes are stored as two separate values; both are compared
    // in equals, hashed, printed and cleared in reset.
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public StoreProductV2Holder_ backgroundColorRes(Integer backgroundColorRes) {
    onMutation();
    super.setBackgroundColorRes(backgroundColorRes);
    return this;
  }

  public Integer backgroundColorRes() {
    return super.getBackgroundColorRes();
  }

  @Override
  public StoreProductV2Holder_ id(long id) {
    // The id overloads forward to the base model and only narrow the return type for chaining;
    // unlike the property setters they do not call onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public StoreProductV2Holder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoreProductV2Holder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public StoreProductV2Holder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreProductV2Holder_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public StoreProductV2Holder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StoreProductV2Holder_ layout(int layoutRes) {
    // Sets the layout resource on the base model and returns this so the call can be chained with
    // the setters.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoreProductV2Holder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // The span size callback is stored by the base model; it is not part of equals or hashCode
    // here.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StoreProductV2Holder_ show() {
    // show, show(boolean) and hide forward to the base model and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public StoreProductV2Holder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreProductV2Holder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public StoreProductV2Holder_ reset() {
    // Listeners and properties are nulled first and super.reset() runs last, so the base class
    // clears its own state after this class's values are gone.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.productImage = null;
    this.productName = null;
    this.productId = null;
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
    // Checks identity, then type, then the base model's equality, and only then compares each
    // property. A null on one side and a value on the other counts as unequal.
    if(o == this) return true;
    if (!(o instanceof StoreProductV2Holder_)) return false;
    if (!super.equals(o)) return false;
    StoreProductV2Holder_ that = (StoreProductV2Holder_) o;
    // Listeners are compared only by whether they are set, not by identity: two models holding
    // different bound-listener instances still compare equal, while adding or removing a listener
    // makes them differ.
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
    // The three strings are compared with String.equals, so equal text held in different String
    // objects still matches.
    if (productImage != null ? !productImage.equals(that.productImage) : that.productImage != null) {
      return false;
    }
    if (productName != null ? !productName.equals(that.productName) : that.productName != null) {
      return false;
    }
    if (productId != null ? !productId.equals(that.productId) : that.productId != null) {
      return false;
    }
    // Margin and colour values are Integer objects compared with equals, not ==, so two separately
    // boxed values with the same number still match.
    if ((getMargin() != null) ? !getMargin().equals(that.getMargin()) : that.getMargin() != null) {
      return false;
    }
    if ((getHorizontalMargin() != null) ? !getHorizontalMargin().equals(that.getHorizontalMargin()) : that.getHorizontalMargin() != null) {
      return false;
    }
    if ((getVerticalMargin() != null) ? !getVerticalMargin().equals(that.getVerticalMargin()) : that.getVerticalMargin() != null) {
      return false;
    }
    if ((getStartMargin() != null) ? !getStartMargin().equals(that.getStartMargin()) : that.getStartMargin() != null) {
      return false;
    }
    if ((getEndMargin() != null) ? !getEndMargin().equals(that.getEndMargin()) : that.getEndMargin() != null) {
      return false;
    }
    if ((getTopMargin() != null) ? !getTopMargin().equals(that.getTopMargin()) : that.getTopMargin() != null) {
      return false;
    }
    if ((getBottomMargin() != null) ? !getBottomMargin().equals(that.getBottomMargin()) : that.getBottomMargin() != null) {
      return false;
    }
    if ((getBackgroundColor() != null) ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
      return false;
    }
    if ((getBackgroundColorRes() != null) ? !getBackgroundColorRes().equals(that.getBackgroundColorRes()) : that.getBackgroundColorRes() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each step multiplies the running result by 31 and adds the next property's
    // hash, with 0 for null. Example: a base hash of 5 with only the bound listener set gives
    // 31*5+1 = 156, then 156*31+0 = 4836 after the unbound-listener step.
    int result = super.hashCode();
    // Listeners add 1 or 0 to match the null-only comparison in equals, so models that are equal
    // always get the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (productImage != null ? productImage.hashCode() : 0);
    result = 31 * result + (productName != null ? productName.hashCode() : 0);
    result = 31 * result + (productId != null ? productId.hashCode() : 0);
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
    // Listeners are left out of the text, and the base model's toString is appended after the
    // closing brace.
    return "StoreProductV2Holder_{"
        + "productImage=" + productImage
        + ", productName=" + productName
        + ", productId=" + productId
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
