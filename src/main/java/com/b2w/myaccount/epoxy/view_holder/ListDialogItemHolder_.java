/*
 * Wraps the ListDialogItemHolder Epoxy model in a chainable builder with lifecycle listener hooks
 * and value-based equality. Each setter first calls onMutation, then writes the property on the
 * superclass and returns this, so calls can be chained before the model is added with addTo. addTo
 * adds the model with debug validation. handlePreBind and handlePostBind then check that the
 * model's state, as seen through hashCode, has not changed since it was added. equals and hashCode
 * let Epoxy's diffing decide whether a rebind is needed, and reset returns every property to its
 * default.
 */
package com.b2w.myaccount.epoxy.view_holder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ListDialogItemHolder_ extends ListDialogItemHolder implements GeneratedModel<ListDialogItemHolder.Holder>, ListDialogItemHolderBuilder {
  /**
   * Optional listener fired after each bind; equals and hashCode consider only whether it is set,
   * not which instance it is, and the same holds for the other three listener fields.
   */
  private OnModelBoundListener<ListDialogItemHolder_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ListDialogItemHolder_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ListDialogItemHolder_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ListDialogItemHolder_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ListDialogItemHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo adds the model to the controller first; addWithDebugValidation then stores the
    // state that the later bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object,
      final int position) {
    // Runs before binding; if a property was changed after addTo, the hash no longer matches the
    // one saved when the model was added, and the check fails with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The listener runs before the validation on the next line, so a listener that changes the
    // model during bind is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ListDialogItemHolder_ onBind(
      OnModelBoundListener<ListDialogItemHolder_, Holder> listener) {
    // onMutation comes before the assignment, so an attempt to change an already-added model is
    // rejected before any state is written.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // The superclass unbind runs first, so the listener sees the holder after the base cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ListDialogItemHolder_ onUnbind(
      OnModelUnboundListener<ListDialogItemHolder_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // The listener is notified before the superclass handler and receives the model, the holder
    // and the new state, in that order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ListDialogItemHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ListDialogItemHolder_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    // Same order as the state-change hook: listener first, then the superclass, with the height
    // and width values passed through unchanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ListDialogItemHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ListDialogItemHolder_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ListDialogItemHolder_ text(String text) {
    // Every property setter below follows this pattern: mutation check, write to the superclass
    // property, return this for chaining.
    onMutation();
    super.setText(text);
    return this;
  }

  /**
   * Each no-argument accessor reads back the superclass property and does no mutation check.
   */
  public String text() {
    return super.getText();
  }

  @Override
  public ListDialogItemHolder_ onSelectItem(Function1<? super String, Unit> onSelectItem) {
    onMutation();
    super.setOnSelectItem(onSelectItem);
    return this;
  }

  public Function1<? super String, Unit> onSelectItem() {
    return super.getOnSelectItem();
  }

  @Override
  public ListDialogItemHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public ListDialogItemHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  /**
   * startMargin, endMargin, topMargin and bottomMargin are nullable Integer values, unlike the int
   * horizontalMargin and verticalMargin, so null is a distinct value for them and reset restores
   * null rather than 0.
   */
  @Override
  public ListDialogItemHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public ListDialogItemHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public ListDialogItemHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public ListDialogItemHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public ListDialogItemHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public ListDialogItemHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public ListDialogItemHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public ListDialogItemHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  /**
   * The id overloads, layout, spanSizeOverride, show and hide delegate to EpoxyModel and override
   * only to return this type, keeping chained calls typed as ListDialogItemHolder_.
   */
  @Override
  public ListDialogItemHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ListDialogItemHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ListDialogItemHolder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ListDialogItemHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ListDialogItemHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ListDialogItemHolder_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ListDialogItemHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ListDialogItemHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ListDialogItemHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public ListDialogItemHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ListDialogItemHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder() {
    // Each call returns a fresh Holder, so view references are not shared between bound views.
    return new Holder();
  }

  @Override
  public ListDialogItemHolder_ reset() {
    // Listeners are cleared first, then each property is set to its default: null for object
    // types, 0 for the int margins and false for the booleans. super.reset then clears the base
    // model state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setText(null);
    super.setOnSelectItem(null);
    super.setHorizontalMargin(0);
    super.setVerticalMargin(0);
    super.setStartMargin(null);
    super.setEndMargin(null);
    super.setTopMargin(null);
    super.setBottomMargin(null);
    super.setOverrideHorizontalMargin(false);
    super.setBackgroundColor(null);
    super.setBackgroundColorId(null);
    super.setUseColorResourceId(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // instanceof rejects other model types, and super.equals compares the base model state before
    // any property declared here is checked.
    if (!(o instanceof ListDialogItemHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    ListDialogItemHolder_ that = (ListDialogItemHolder_) o;
    // Listeners and onSelectItem are compared only by whether they are null. Two models with
    // different non-null callbacks therefore still count as equal, and replacing one callback with
    // another does not by itself make the diff see a change.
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
    // Nullable values use a null-safe equals: two nulls match, while a null and a non-null value
    // do not.
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    if ((getOnSelectItem() == null) != (that.getOnSelectItem() == null)) {
      return false;
    }
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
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
    if (getOverrideHorizontalMargin() != that.getOverrideHorizontalMargin()) {
      return false;
    }
    if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
      return false;
    }
    if (getBackgroundColorId() != null ? !getBackgroundColorId().equals(that.getBackgroundColorId()) : that.getBackgroundColorId() != null) {
      return false;
    }
    if (getUseColorResourceId() != that.getUseColorResourceId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as result = 31 * result + value, in the same order and with the same
    // null-only treatment of callbacks as equals, so equal models hash alike. Example: from a
    // super hash of 1 with only the bound listener set, the first step gives 31 * 1 + 1 = 32, and
    // the next three listener steps give 992, 30752, then 953312.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    result = 31 * result + (getOnSelectItem() != null ? 1 : 0);
    // The int margins are added directly, so a margin of 0 adds nothing beyond the multiply by 31.
    result = 31 * result + getHorizontalMargin();
    result = 31 * result + getVerticalMargin();
    result = 31 * result + (getStartMargin() != null ? getStartMargin().hashCode() : 0);
    result = 31 * result + (getEndMargin() != null ? getEndMargin().hashCode() : 0);
    result = 31 * result + (getTopMargin() != null ? getTopMargin().hashCode() : 0);
    result = 31 * result + (getBottomMargin() != null ? getBottomMargin().hashCode() : 0);
    // Booleans contribute 1 or 0, so flipping overrideHorizontalMargin or useColorResourceId
    // changes the hash and is caught by the bind-time state checks.
    result = 31 * result + (getOverrideHorizontalMargin() ? 1 : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    result = 31 * result + (getBackgroundColorId() != null ? getBackgroundColorId().hashCode() : 0);
    result = 31 * result + (getUseColorResourceId() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and onSelectItem are left out of the string, and the superclass description is
    // appended after the closing brace.
    return "ListDialogItemHolder_{" +
        "text=" + getText() +
        ", horizontalMargin=" + getHorizontalMargin() +
        ", verticalMargin=" + getVerticalMargin() +
        ", startMargin=" + getStartMargin() +
        ", endMargin=" + getEndMargin() +
        ", topMargin=" + getTopMargin() +
        ", bottomMargin=" + getBottomMargin() +
        ", overrideHorizontalMargin=" + getOverrideHorizontalMargin() +
        ", backgroundColor=" + getBackgroundColor() +
        ", backgroundColorId=" + getBackgroundColorId() +
        ", useColorResourceId=" + getUseColorResourceId() +
        "}" + super.toString();
  }
}
