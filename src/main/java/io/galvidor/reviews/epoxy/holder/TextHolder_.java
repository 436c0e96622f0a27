/*
 * Wraps TextHolder as an Epoxy model with chainable property setters and optional bound, unbound
 * and visibility listeners. Each setter calls onMutation before it writes the TextHolder value,
 * then returns this, so calls can be chained while building models in a controller. addTo
 * registers the model, and handlePreBind and handlePostBind later check that its state still
 * matches what it was when added; that check depends on hashCode covering every property. reset
 * puts all properties and listeners back to their defaults. equals, hashCode and toString read the
 * same set of properties, and toString leaves out the listeners.
 */
package io.galvidor.reviews.epoxy.holder;

import android.graphics.Typeface;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.utils.ViewBindingHolder;

public class TextHolder_ extends TextHolder implements GeneratedModel<ViewBindingHolder>, TextHolderBuilder {
  /**
   * Each listener stays null until its matching on... method sets it, and null means the event is
   * not forwarded. equals and hashCode look only at whether a listener is null, not at which
   * listener it is.
   */
  private OnModelBoundListener<TextHolder_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TextHolder_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TextHolder_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TextHolder_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public TextHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first. addWithDebugValidation then lets EpoxyModel validate the add and
    // record the state that the later checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final ViewBindingHolder dataBindingHolder,
      final int position) {
    // Runs before binding. It reports a model whose state has changed since it was added, such as
    // a setter called after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener runs before the check below, so a listener that changes a property during
    // bind is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TextHolder_ onBind(OnModelBoundListener<TextHolder_, ViewBindingHolder> listener) {
    // onMutation runs before the listener is stored, so the base model can check that the change
    // is allowed. Storing a listener changes equals and hashCode only when the field goes from
    // null to non-null or back.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The base unbind finishes before the listener is told, so the listener sees the holder after
    // the base cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TextHolder_ onUnbind(
      OnModelUnboundListener<TextHolder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told before the base model handles the new visibility state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TextHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextHolder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener gets the raw percentages and pixel sizes first, then the base model handles
      // the same values.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TextHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TextHolder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TextHolder_ paddingRight(int paddingRight) {
    // Each setter below follows the same order: onMutation, then the write to TextHolder, then
    // return this for chaining. A change made after addTo without onMutation would not be reported
    // until the check at bind.
    onMutation();
    super.setPaddingRight(paddingRight);
    return this;
  }

  public int paddingRight() {
    // The getters return whatever TextHolder currently holds, with no onMutation call, because
    // reading does not change the model.
    return super.getPaddingRight();
  }

  @Override
  public TextHolder_ paddingLeft(int paddingLeft) {
    onMutation();
    super.setPaddingLeft(paddingLeft);
    return this;
  }

  public int paddingLeft() {
    return super.getPaddingLeft();
  }

  @Override
  public TextHolder_ paddingBottom(int paddingBottom) {
    onMutation();
    super.setPaddingBottom(paddingBottom);
    return this;
  }

  public int paddingBottom() {
    return super.getPaddingBottom();
  }

  @Override
  public TextHolder_ paddingTop(int paddingTop) {
    onMutation();
    super.setPaddingTop(paddingTop);
    return this;
  }

  public int paddingTop() {
    return super.getPaddingTop();
  }

  @Override
  public TextHolder_ text(String text) {
    onMutation();
    // text is written to the field directly rather than through a setter. onMutation still runs
    // first, and equals, hashCode and toString also read the field directly.
    this.text = text;
    return this;
  }

  public String text() {
    return text;
  }

  @Override
  public TextHolder_ textResource(Integer textResource) {
    onMutation();
    // Accepts null, which reset also uses as the default. equals treats two nulls as equal and
    // hashCode counts null as 0.
    super.setTextResource(textResource);
    return this;
  }

  public Integer textResource() {
    return super.getTextResource();
  }

  @Override
  public TextHolder_ textSize(float textSize) {
    onMutation();
    // reset sets this to 0F. hashCode counts 0F as 0, while equals uses Float.compare.
    super.setTextSize(textSize);
    return this;
  }

  public float textSize() {
    return super.getTextSize();
  }

  @Override
  public TextHolder_ typeface(Typeface typeface) {
    onMutation();
    super.setTypeface(typeface);
    return this;
  }

  public Typeface typeface() {
    return super.getTypeface();
  }

  @Override
  public TextHolder_ leftDrawable(Integer leftDrawable) {
    onMutation();
    // The drawable, margin and colour values that take Integer accept null in the same way as
    // textResource. The int margins and paddings default to 0.
    super.setLeftDrawable(leftDrawable);
    return this;
  }

  public Integer leftDrawable() {
    return super.getLeftDrawable();
  }

  @Override
  public TextHolder_ rightDrawable(Integer rightDrawable) {
    onMutation();
    super.setRightDrawable(rightDrawable);
    return this;
  }

  public Integer rightDrawable() {
    return super.getRightDrawable();
  }

  @Override
  public TextHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public TextHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public TextHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public TextHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public TextHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public TextHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public TextHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    // Like useColorResourceId, this flag defaults to false after reset and adds 1 or 0 to
    // hashCode.
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public TextHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public TextHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public TextHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public TextHolder_ id(long id) {
    // Each id, layout, span and visibility override only narrows the return type to TextHolder_,
    // so a chain can go on to this class's setters. EpoxyModel does the actual work.
    super.id(id);
    return this;
  }

  @Override
  public TextHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TextHolder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TextHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TextHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TextHolder_ id(CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }

  @Override
  public TextHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TextHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TextHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public TextHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TextHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TextHolder_ reset() {
    // The listeners are cleared along with the properties, so a reused model forwards no events
    // until new listeners are set.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Properties go back to the same defaults a new instance starts with: 0 for the ints and
    // float, null for the objects, and false for the booleans.
    super.setPaddingRight(0);
    super.setPaddingLeft(0);
    super.setPaddingBottom(0);
    super.setPaddingTop(0);
    this.text = null;
    super.setTextResource(null);
    super.setTextSize(0F);
    super.setTypeface(null);
    super.setLeftDrawable(null);
    super.setRightDrawable(null);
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
    // Base model state is reset last, after every property of this class.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Any TextHolder_, including a subclass, can compare equal. Any other type is unequal, and so
    // is null.
    if (!(o instanceof TextHolder_)) {
      return false;
    }
    // The base model's state must match before this class's own properties are compared.
    if (!super.equals(o)) {
      return false;
    }
    TextHolder_ that = (TextHolder_) o;
    // Only presence is compared, so two models with different non-null bound listeners are still
    // equal. Diffing will not treat a new listener of the same kind as a change.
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
    if (getPaddingRight() != that.getPaddingRight()) {
      return false;
    }
    if (getPaddingLeft() != that.getPaddingLeft()) {
      return false;
    }
    if (getPaddingBottom() != that.getPaddingBottom()) {
      return false;
    }
    if (getPaddingTop() != that.getPaddingTop()) {
      return false;
    }
    // Null-safe comparison: two null texts are equal, while null against "" is unequal.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if (getTextResource() != null ? !getTextResource().equals(that.getTextResource()) : that.getTextResource() != null) {
      return false;
    }
    // Float.compare is used instead of !=, so 0.0f and -0.0f count as different, and two NaN sizes
    // count as equal.
    if (Float.compare(that.getTextSize(), getTextSize()) != 0) {
      return false;
    }
    // Typeface is compared with its own equals, so the result depends on how that class defines
    // equality.
    if (getTypeface() != null ? !getTypeface().equals(that.getTypeface()) : that.getTypeface() != null) {
      return false;
    }
    if (getLeftDrawable() != null ? !getLeftDrawable().equals(that.getLeftDrawable()) : that.getLeftDrawable() != null) {
      return false;
    }
    if (getRightDrawable() != null ? !getRightDrawable().equals(that.getRightDrawable()) : that.getRightDrawable() != null) {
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
    // Booleans and ints are compared directly. The Integer fields are compared with equals, so
    // boxed values above the cache range still match by value.
    if (getOverrideHorizontalMargin() != that.getOverrideHorizontalMargin()) {
      return false;
    }
    if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
      return false;
    }
    if (getBackgroundColorId() != null ? !getBackgroundColorId().equals(that.getBackgroundColorId()) : that.getBackgroundColorId() != null) {
      return false;
    }
    // The last property decides the result once every earlier check has passed.
    return getUseColorResourceId() == that.getUseColorResourceId();
  }

  @Override
  public int hashCode() {
    // The standard 31-multiplier fold over the base hash and every property in the order equals
    // uses. For the add-time check to see a change, a new property must be added here too.
    int result = super.hashCode();
    // A listener adds only 1 or 0, which matches equals comparing listeners by presence alone.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getPaddingRight();
    result = 31 * result + getPaddingLeft();
    result = 31 * result + getPaddingBottom();
    result = 31 * result + getPaddingTop();
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (getTextResource() != null ? getTextResource().hashCode() : 0);
    // Both 0.0f and -0.0f hash to 0, because -0.0f != +0.0f is false. A size of 14f adds
    // Float.floatToIntBits(14f), which is 0x41600000.
    result = 31 * result + (getTextSize() != +0.0f ? Float.floatToIntBits(getTextSize()) : 0);
    result = 31 * result + (getTypeface() != null ? getTypeface().hashCode() : 0);
    result = 31 * result + (getLeftDrawable() != null ? getLeftDrawable().hashCode() : 0);
    result = 31 * result + (getRightDrawable() != null ? getRightDrawable().hashCode() : 0);
    result = 31 * result + getHorizontalMargin();
    result = 31 * result + getVerticalMargin();
    result = 31 * result + (getStartMargin() != null ? getStartMargin().hashCode() : 0);
    result = 31 * result + (getEndMargin() != null ? getEndMargin().hashCode() : 0);
    result = 31 * result + (getTopMargin() != null ? getTopMargin().hashCode() : 0);
    result = 31 * result + (getBottomMargin() != null ? getBottomMargin().hashCode() : 0);
    result = 31 * result + (getOverrideHorizontalMargin() ? 1 : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    result = 31 * result + (getBackgroundColorId() != null ? getBackgroundColorId().hashCode() : 0);
    // The int arithmetic may overflow and wrap, which is harmless for a hash.
    result = 31 * result + (getUseColorResourceId() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every property by its getter except the listeners, then appends the base model's
    // toString after the closing brace.
    return "TextHolder_{" +
        "paddingRight=" + getPaddingRight() +
        ", paddingLeft=" + getPaddingLeft() +
        ", paddingBottom=" + getPaddingBottom() +
        ", paddingTop=" + getPaddingTop() +
        ", text=" + text +
        ", textResource=" + getTextResource() +
        ", textSize=" + getTextSize() +
        ", typeface=" + getTypeface() +
        ", leftDrawable=" + getLeftDrawable() +
        ", rightDrawable=" + getRightDrawable() +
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
