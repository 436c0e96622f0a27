/*
 * Wraps CartConflictStoreItemHolder as an Epoxy model that a controller can configure by chaining
 * setters for the store item, its enabled flag and a click callback, each of which returns this.
 * Each setter calls onMutation before it writes, so values belong in place before the model is
 * added to a controller. addTo then records the model's state, and binding checks both before and
 * after that this state has not changed. The four optional listeners are kept in fields and called
 * around the superclass's bind, unbind and visibility callbacks. equals and hashCode compare the
 * store item and flag by value, but compare listeners and the click callback only by whether they
 * are set.
 */
package io.galvidor.checkout.cart.ui.conflict.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.galvidor.checkout.cart.domain.model.StoreItemConflict;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CartConflictStoreItemHolder_ extends CartConflictStoreItemHolder implements GeneratedModel<View>, CartConflictStoreItemHolderBuilder {
  /**
   * Stays null until onBind is called; handlePostBind skips the call when null, and reset clears
   * it.
   */
  private OnModelBoundListener<CartConflictStoreItemHolder_, View> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CartConflictStoreItemHolder_, View> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CartConflictStoreItemHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CartConflictStoreItemHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so that the state recorded for later validation is the state the
    // model has once added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object,
      final int position) {
    // Runs before the view is bound and compares the current state with the one recorded in addTo,
    // so any setter called after adding is reported here with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View object, int position) {
    // The bound listener runs after the bind itself, and the check below follows it, so a listener
    // that changes the model is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CartConflictStoreItemHolder_ onBind(
      OnModelBoundListener<CartConflictStoreItemHolder_, View> listener) {
    // onMutation comes before the field write, so its check runs while the model still holds its
    // previous listener.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(View view) {
    // Superclass unbind runs first and the listener is told afterwards, which is the reverse of
    // the visibility callbacks below.
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public CartConflictStoreItemHolder_ onUnbind(
      OnModelUnboundListener<CartConflictStoreItemHolder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(
      int visibilityState, View view) {
    // The listener receives (this, view, state) with view before state, unlike this method's
    // (state, view) order, and it runs before the superclass reacts.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public CartConflictStoreItemHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CartConflictStoreItemHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, View view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public CartConflictStoreItemHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CartConflictStoreItemHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CartConflictStoreItemHolder_ storeItem(StoreItemConflict storeItem) {
    onMutation();
    // The field is written directly, while storeEnabled goes through the superclass setter, so
    // each property keeps the access path the superclass offers.
    this.storeItem = storeItem;
    return this;
  }

  public StoreItemConflict storeItem() {
    return this.storeItem;
  }

  @Override
  public CartConflictStoreItemHolder_ storeEnabled(boolean storeEnabled) {
    onMutation();
    super.setStoreEnabled(storeEnabled);
    return this;
  }

  public boolean storeEnabled() {
    // Reads through the superclass getter, which is the same accessor that equals, hashCode and
    // toString use.
    return super.getStoreEnabled();
  }

  @Override
  public CartConflictStoreItemHolder_ onClick(Function0<Unit> onClick) {
    onMutation();
    // Any non-null callback counts the same in equals, so replacing one lambda with another does
    // not make Epoxy see a changed model.
    this.onClick = onClick;
    return this;
  }

  public Function0<Unit> onClick() {
    return this.onClick;
  }

  @Override
  public CartConflictStoreItemHolder_ id(long id) {
    // The id overloads skip onMutation here and return this typed as the subclass so chains can
    // continue with the setters.
    super.id(id);
    return this;
  }

  @Override
  public CartConflictStoreItemHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CartConflictStoreItemHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CartConflictStoreItemHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CartConflictStoreItemHolder_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public CartConflictStoreItemHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CartConflictStoreItemHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CartConflictStoreItemHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CartConflictStoreItemHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public CartConflictStoreItemHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CartConflictStoreItemHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CartConflictStoreItemHolder_ reset() {
    // Returns every field to its default so that a reused instance carries no listener, item or
    // callback from its previous use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.storeItem = null;
    // false matches the value getStoreEnabled compares in equals, so a reset model equals a newly
    // built one with the same id and layout.
    super.setStoreEnabled(false);
    this.onClick = null;
    // The superclass reset runs last, after this class's own fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CartConflictStoreItemHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CartConflictStoreItemHolder_ that = (CartConflictStoreItemHolder_) o;
    // Listeners count only by presence: two models that each have a different bound listener are
    // still equal here.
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
    // The store item is compared with its own equals, and two null items count as equal.
    if (storeItem != null ? !storeItem.equals(that.storeItem) : that.storeItem != null) {
      return false;
    }
    if (getStoreEnabled() != that.getStoreEnabled()) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds one field's term. With storeItem and onClick null,
    // turning storeEnabled from false to true changes the flag term by 1, which the final onClick
    // step multiplies by 31, so the result differs by 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (storeItem != null ? storeItem.hashCode() : 0);
    result = 31 * result + (getStoreEnabled() ? 1 : 0);
    // Like equals, this uses only whether onClick is set, so equal models always get equal hashes.
    result = 31 * result + (onClick == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Leaves out listeners and the click callback and shows only the two value fields before the
    // superclass text.
    return "CartConflictStoreItemHolder_{" +
        "storeItem=" + storeItem +
        ", storeEnabled=" + getStoreEnabled() +
        "}" + super.toString();
  }
}
