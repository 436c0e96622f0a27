/*
 * Describes one title row for an Epoxy list by extending PDPTitleHolder, whose int title and text
 * color, margins and background settings it reads and writes through the superclass getters and
 * setters. It adds optional bind, unbind and visibility callbacks and a fluent API that matches
 * PDPTitleHolderBuilder. Each setter calls onMutation before writing, so a change made after the
 * model joins an EpoxyController can be rejected. addTo records the model's state, and
 * handlePreBind and handlePostBind check it again around binding. equals and hashCode cover every
 * property plus whether each listener is set, and the library compares models with them.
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

/**
 * Implementing GeneratedModel makes the Epoxy adapter call handlePreBind before binding and
 * handlePostBind after it, so the state checks below run on every bind.
 */
public class PDPTitleHolder_ extends PDPTitleHolder implements GeneratedModel<PDPTitleHolder.Holder>, PDPTitleHolderBuilder {
  /**
   * A null listener means no callback. Only whether a listener is set counts in equals and
   * hashCode, not which instance it is, so replacing one non-null listener with another does not
   * count as a model change.
   */
  private OnModelBoundListener<PDPTitleHolder_, PDPTitleHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PDPTitleHolder_, PDPTitleHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PDPTitleHolder_, PDPTitleHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PDPTitleHolder_, PDPTitleHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public PDPTitleHolder_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base add runs first, so the state recorded by addWithDebugValidation is the model as it
    // stood when it joined the controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, PDPTitleHolder.Holder object,
      final int position) {
    // Throws with this message if the model's state now differs from the state recorded in addTo,
    // for example when a setter below was called after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PDPTitleHolder.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // the bind is caught by the check that follows.
    if(onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PDPTitleHolder_ onBind(
      OnModelBoundListener<PDPTitleHolder_, PDPTitleHolder.Holder> listener) {
    // Listener presence is part of hashCode, so setting a listener goes through the same mutation
    // guard as every property setter.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PDPTitleHolder.Holder object) {
    // The base unbind runs first, and the listener is told afterwards.
    super.unbind(object);
    if(onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PDPTitleHolder_ onUnbind(
      OnModelUnboundListener<PDPTitleHolder_, PDPTitleHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PDPTitleHolder.Holder object) {
    // Unlike unbind, the listener here is told before the base model handles the new state.
    if(onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PDPTitleHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PDPTitleHolder_, PDPTitleHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PDPTitleHolder.Holder object) {
    // All four measurements pass to the listener unchanged and in the same order the base method
    // receives them.
    if(onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PDPTitleHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PDPTitleHolder_, PDPTitleHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Every property setter follows the same three steps: it guards with onMutation, stores the
   * value through the superclass setter, then returns this. Returning this lets calls chain, as in
   * title(a).textColor(b).verticalMargin(8).
   */
  @Override
  public PDPTitleHolder_ title(int title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  /**
   * Getters skip onMutation because reading does not change the state that the checks compare.
   */
  public int title() {
    return super.getTitle();
  }

  @Override
  public PDPTitleHolder_ textColor(int textColor) {
    onMutation();
    super.setTextColor(textColor);
    return this;
  }

  public int textColor() {
    return super.getTextColor();
  }

  @Override
  public PDPTitleHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public PDPTitleHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  /**
   * The four side margins are Integer, so null is a legal value and is also what reset restores.
   * equals treats two nulls as equal.
   */
  @Override
  public PDPTitleHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public PDPTitleHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public PDPTitleHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public PDPTitleHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  /**
   * Like useColorResourceId, this is a plain boolean with false as its reset value. Both add
   * exactly 1 or 0 to hashCode.
   */
  @Override
  public PDPTitleHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public PDPTitleHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public PDPTitleHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public PDPTitleHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  /**
   * The id, layout, span and visibility overloads only delegate to the base model. They narrow the
   * return type so a chain stays typed as PDPTitleHolder_.
   */
  @Override
  public PDPTitleHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PDPTitleHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PDPTitleHolder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PDPTitleHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PDPTitleHolder_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public PDPTitleHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PDPTitleHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PDPTitleHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PDPTitleHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public PDPTitleHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PDPTitleHolder_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns a fresh Holder each time the library needs one for a new view.
   */
  @Override
  protected PDPTitleHolder.Holder createNewHolder() {
    return new PDPTitleHolder.Holder();
  }

  @Override
  public PDPTitleHolder_ reset() {
    // Clears all four listeners and returns every property to its default: 0 for int fields, null
    // for Integer fields, false for booleans. super.reset then clears the base model's state. None
    // of these writes goes through onMutation.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(0);
    super.setTextColor(0);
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

  @SuppressWarnings("MissingOverride")
  @Override
  public boolean equals(Object o) {
    // The checks run from cheap to costly: identity, then type, then base equality, then listener
    // presence, then each property in declaration order. The first mismatch returns false.
    if (o == this) return true;
    if (!(o instanceof PDPTitleHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PDPTitleHolder_ that = (PDPTitleHolder_) o;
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
    // The int properties and the booleans compare by value with the != operator.
    if (getTitle() != that.getTitle()) {
      return false;
    }
    if (getTextColor() != that.getTextColor()) {
      return false;
    }
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
    // Integer properties compare with equals and a null guard: null matches only null, and 5
    // matches 5. Using != here would compare object references, and two boxed values outside the
    // Integer cache, such as 1000 and 1000, could then count as different.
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
    // Each property folds in with the multiplier 31, starting from the base hash, and int overflow
    // simply wraps. Every field that equals compares is included, so equal models always hash
    // alike. Listeners and booleans add 1 or 0, and a null Integer adds 0. Worked example: two
    // models that differ only in useColorResourceId end with hashes exactly 1 apart.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getTitle();
    result = 31 * result + getTextColor();
    result = 31 * result + getHorizontalMargin();
    result = 31 * result + getVerticalMargin();
    result = 31 * result + (getStartMargin() != null ? getStartMargin().hashCode() : 0);
    result = 31 * result + (getEndMargin() != null ? getEndMargin().hashCode() : 0);
    result = 31 * result + (getTopMargin() != null ? getTopMargin().hashCode() : 0);
    result = 31 * result + (getBottomMargin() != null ? getBottomMargin().hashCode() : 0);
    result = 31 * result + (getOverrideHorizontalMargin() ? 1 : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    result = 31 * result + (getBackgroundColorId() != null ? getBackgroundColorId().hashCode() : 0);
    result = 31 * result + (getUseColorResourceId() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every property but no listener, then appends the base model's own toString.
    return "PDPTitleHolder_{" +
        "title=" + getTitle() +
        ", textColor=" + getTextColor() +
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
