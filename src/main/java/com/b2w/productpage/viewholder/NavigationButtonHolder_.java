/*
 * Holds a button text int, a horizontal margin, a divider flag and a click callback for a
 * navigation button model, and adds optional bind, unbind and visibility listeners on top of
 * NavigationButtonHolder. Each setter calls onMutation() first and returns this, so calls chain as
 * a builder before the model is passed to addTo. After addTo, the state is checked again before
 * and after binding through validateStateHasNotChangedSinceAdded, which depends on equals and
 * hashCode covering every property. Callbacks and listeners count only by whether they are set, so
 * replacing one non-null lambda with another leaves the model equal.
 */
package com.b2w.productpage.viewholder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements NavigationButtonHolderBuilder so callers can configure the model through that
 * interface, while each setter here narrows the return type to NavigationButtonHolder_.
 */
public class NavigationButtonHolder_ extends com.b2w.productpage.viewholder.NavigationButtonHolder implements GeneratedModel<NavigationButtonHolder.Holder>, NavigationButtonHolderBuilder {
  /**
   * Optional callback run after each bind; null means none is registered. All four listener fields
   * start null and return to null in reset().
   */
  private OnModelBoundListener<NavigationButtonHolder_, NavigationButtonHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NavigationButtonHolder_, NavigationButtonHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NavigationButtonHolder_, NavigationButtonHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NavigationButtonHolder_, NavigationButtonHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the parent's addTo so that the state the model has at this point is what the
    // later bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NavigationButtonHolder.Holder holder_, final int position) {
    // Fails through the parent if a compared property changed after addTo, for example a setter
    // called on a model already handed to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final NavigationButtonHolder.Holder object, int position) {
    // The listener runs before the second check, so a listener that changes this model during bind
    // is reported with the "during the bind call" message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NavigationButtonHolder_ onBind(OnModelBoundListener<NavigationButtonHolder_, NavigationButtonHolder.Holder> listener) {
    // Marks a change so the parent can reject it on a model already in use; the same call comes
    // before every setter in this class.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(NavigationButtonHolder.Holder holder) {
    // The parent's unbind runs first and the listener afterwards.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public NavigationButtonHolder_ onUnbind(OnModelUnboundListener<NavigationButtonHolder_, NavigationButtonHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NavigationButtonHolder.Holder holder) {
    // Here the listener runs first and the parent's handling afterwards, the reverse of the order
    // in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public NavigationButtonHolder_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NavigationButtonHolder_, NavigationButtonHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, NavigationButtonHolder.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public NavigationButtonHolder_ onVisibilityChanged(OnModelVisibilityChangedListener<NavigationButtonHolder_, NavigationButtonHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NavigationButtonHolder_ buttonText(int buttonText) {
    onMutation();
    // Stored through the parent's setter; buttonText() with no argument reads it back through
    // getButtonText().
    super.setButtonText(buttonText);
    return this;
  }


  public int buttonText() {
    return super.getButtonText();
  }

  @Override
  public NavigationButtonHolder_ onClickListener(Function0<Unit> onClickListener) {
    onMutation();
    // Assigned to the inherited field directly rather than through a parent setter as the other
    // properties are.
    this.onClickListener = onClickListener;
    return this;
  }

  public Function0<Unit> onClickListener() {
    return this.onClickListener;
  }

  @Override
  public NavigationButtonHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }


  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public NavigationButtonHolder_ showDivider(boolean showDivider) {
    onMutation();
    super.setShowDivider(showDivider);
    return this;
  }


  public boolean showDivider() {
    return super.getShowDivider();
  }

  @Override
  public NavigationButtonHolder_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overrides only delegate to the parent and
    // narrow the return type; they do not call onMutation() here.
    super.id(id);
    return this;
  }

  @Override
  public NavigationButtonHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NavigationButtonHolder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public NavigationButtonHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NavigationButtonHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public NavigationButtonHolder_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public NavigationButtonHolder_ layout(int res) {
    super.layout(res);
    return this;
  }

  @Override
  public NavigationButtonHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg) {
    super.spanSizeOverride(arg);
    return this;
  }

  @Override
  public NavigationButtonHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public NavigationButtonHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NavigationButtonHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected NavigationButtonHolder.Holder createNewHolder() {
    // Gives each new view holder a fresh NavigationButtonHolder.Holder.
    return new NavigationButtonHolder.Holder();
  }

  @Override
  public NavigationButtonHolder_ reset() {
    // Returns every property to its default (listeners and onClickListener null, buttonText and
    // horizontalMargin 0, showDivider false) before the parent resets its own state, so a reused
    // model starts empty.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setButtonText(0);
    this.onClickListener = null;
    super.setHorizontalMargin(0);
    super.setShowDivider(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof NavigationButtonHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NavigationButtonHolder_ that = (NavigationButtonHolder_) o;
    // Listeners and onClickListener are compared only by null-ness: two models whose click lambdas
    // differ but are both set count as equal, so a new lambda alone does not make the model
    // differ.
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
    // Only the int and boolean properties are compared by value.
    if (getButtonText() != that.getButtonText()) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getShowDivider() != that.getShowDivider()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each property in with multiplier 31, adding 1 or 0 for a set or null callback.
    // Example: with parent hash h, no listeners, buttonText 5, no click callback, horizontalMargin
    // 8 and showDivider true, the result is ((((h·31⁴)·31+5)·31+0)·31+8)·31+1, with int overflow
    // wrapping.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getButtonText();
    result = 31 * result + (onClickListener != null ? 1 : 0);
    result = 31 * result + getHorizontalMargin();
    result = 31 * result + (getShowDivider() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the value properties and leaves out callbacks and listeners; the parent's text is
    // appended after the closing brace.
    return "NavigationButtonHolder_{" +
        "buttonText=" + getButtonText() +
        ", horizontalMargin=" + getHorizontalMargin() +
        ", showDivider=" + getShowDivider() +
        "}" + super.toString();
  }
}
