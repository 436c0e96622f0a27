/*
 * Model for MultiListCardHolder cards that adds chained setters for the callback and the wishlist,
 * per-model bound, unbound and visibility listeners, and change checks. Every setter calls
 * onMutation before writing, and handlePreBind and handlePostBind validate around binding, so
 * changes to a model after it was added to a controller are caught. equals and hashCode compare
 * the wishlist by value but the callback and listeners only by presence, so replacing one non-null
 * callback with another does not count as a change. reset sets the four listeners, the callback
 * and the wishlist to null before super.reset.
 */
package com.b2w.wishlist.holders;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.dto.model.wishlist.Wishlist;

/**
 * Generated file. Do not modify! (Epoxy 4.2.0 model for {@link MultiListCardHolder})
 */
public class MultiListCardHolder_ extends MultiListCardHolder implements GeneratedModel<MultiListCardHolder.Holder>, MultiListCardHolderBuilder {
  /**
   * Listener fields stay null until set through the matching setter; each callback method checks
   * for null before calling its listener.
   */
  private OnModelBoundListener<MultiListCardHolder_, MultiListCardHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MultiListCardHolder_, MultiListCardHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MultiListCardHolder_, MultiListCardHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MultiListCardHolder_, MultiListCardHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public MultiListCardHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MultiListCardHolder.Holder object, final int position) {
    // Compares the model with its state when it was added; a setter called in between makes this
    // throw with the given message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MultiListCardHolder.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the second check, so a listener that changes this model
      // makes that check fail.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MultiListCardHolder_ onBind(OnModelBoundListener<MultiListCardHolder_, MultiListCardHolder.Holder> listener) {
    // onMutation comes before the write, so a listener set on a model already added to a
    // controller is reported before the field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MultiListCardHolder.Holder object) {
    // super.unbind runs first, then the listener, so the listener sees the holder after
    // MultiListCardHolder's own unbind has run.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MultiListCardHolder_ onUnbind(OnModelUnboundListener<MultiListCardHolder_, MultiListCardHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final MultiListCardHolder.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Here the listener runs before super, the reverse of the order in unbind.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MultiListCardHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MultiListCardHolder_, MultiListCardHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MultiListCardHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MultiListCardHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MultiListCardHolder_, MultiListCardHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MultiListCardHolder_ callback(MultiListCardHolder.Callback callback) {
    // Writes the callback field declared in MultiListCardHolder; equals only notices whether it is
    // null.
    onMutation();
    this.callback = callback;
    return this;
  }

  public MultiListCardHolder.Callback callback() {
    return callback;
  }

  @Override
  public MultiListCardHolder_ wishlist(Wishlist wishlist) {
    onMutation();
    // Stores the given reference as is; null is accepted and is also what reset restores.
    this.wishlist = wishlist;
    return this;
  }

  public Wishlist wishlist() {
    return wishlist;
  }

  @Override
  public MultiListCardHolder_ id(long id) {
    // The id overloads forward to EpoxyModel and only narrow the return type, so chained calls
    // keep this class's setters in reach.
    super.id(id);
    return this;
  }

  @Override
  public MultiListCardHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MultiListCardHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MultiListCardHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MultiListCardHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MultiListCardHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MultiListCardHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MultiListCardHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MultiListCardHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public MultiListCardHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MultiListCardHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MultiListCardHolder.Holder createNewHolder() {
    return new MultiListCardHolder.Holder();
  }

  @Override
  public MultiListCardHolder_ reset() {
    // Clears the listeners and both properties before super.reset, so the model can be reused from
    // a blank state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.callback = null;
    this.wishlist = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MultiListCardHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MultiListCardHolder_ that = (MultiListCardHolder_) o;
    // Listeners compare by presence only: two models with different non-null listeners still pass
    // these checks.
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
    // Example: callbacks A and B, both non-null, pass this check; only a null on exactly one side
    // fails it.
    if ((callback == null) != (that.callback == null)) {
      return false;
    }
    // Wishlists compare by Wishlist.equals; two null wishlists count as equal.
    if (wishlist != null ? !wishlist.equals(that.wishlist) : that.wishlist != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: presence flags add 1 or 0, and only the wishlist adds its own hash, so equal
    // models get equal hashes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (callback != null ? 1 : 0);
    result = 31 * result + (wishlist != null ? wishlist.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text; super.toString is appended after the closing brace.
    return "MultiListCardHolder_{"
        + "callback=" + callback
        + ", wishlist=" + wishlist
        + "}" + super.toString();
  }
}
