/*
 * An Epoxy model that shows a Message with title, description and date styling, margins and
 * background color, adding listener hooks and change checks on top of InboxCardHolder. Each setter
 * calls onMutation() before writing through to the parent property and returns this, so a
 * controller can set up the model in one chain. addTo records the model's state, and handlePreBind
 * and handlePostBind check that its hash has not moved since then. equals and hashCode cover the
 * message, styling, margin and color values. Listeners and the click callback count only by
 * whether they are set, so replacing one lambda with another does not make two models differ.
 */
package io.galvidor.notification.presentation.ui.holders;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.utils.ViewBindingHolder;

import io.galvidor.notification.data.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class InboxCardHolder_ extends InboxCardHolder implements GeneratedModel<ViewBindingHolder>, InboxCardHolderBuilder {
  /**
   * Optional hook run after each bind; null means none. Only whether it is set enters equals and
   * hashCode, never which listener it is.
   */
  private OnModelBoundListener<InboxCardHolder_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional hook run after the parent's unbind; null means none.
   */
  private OnModelUnboundListener<InboxCardHolder_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional hook for visibility state changes, called ahead of the parent's own handling.
   */
  private OnModelVisibilityStateChangedListener<InboxCardHolder_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional hook for visible-area changes, called with the percentages and pixel sizes before the
   * parent sees them.
   */
  private OnModelVisibilityChangedListener<InboxCardHolder_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public InboxCardHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when it is added, so the later validate calls can report any
    // setter call made after this point.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Runs before the view is bound. If a setter changed the model after addTo, the hash no longer
    // matches and Epoxy raises this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The listener runs before the check below, so a listener that changes the model is caught by
    // the same validation as the bind itself.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public InboxCardHolder_ onBind(
      OnModelBoundListener<InboxCardHolder_, ViewBindingHolder> listener) {
    // onMutation() comes before the assignment, so a change made after the model was added is
    // flagged before any field is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The parent unbinds first, so the listener sees the holder after the parent has finished with
    // it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public InboxCardHolder_ onUnbind(
      OnModelUnboundListener<InboxCardHolder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    // Here the listener goes first and the parent afterwards, the reverse of unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InboxCardHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InboxCardHolder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public InboxCardHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InboxCardHolder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InboxCardHolder_ mMessageItem(Message mMessageItem) {
    // All setters below follow the same steps: flag the mutation, write through to the parent's
    // property, and return this typed as InboxCardHolder_ for chaining.
    onMutation();
    super.setMMessageItem(mMessageItem);
    return this;
  }

  /**
   * The plain getters are not part of InboxCardHolderBuilder; they only read the parent's current
   * value.
   */
  public Message mMessageItem() {
    return super.getMMessageItem();
  }

  @Override
  public InboxCardHolder_ messagePosition(int messagePosition) {
    onMutation();
    super.setMessagePosition(messagePosition);
    return this;
  }

  public int messagePosition() {
    return super.getMessagePosition();
  }

  @Override
  public InboxCardHolder_ titleStyle(int titleStyle) {
    onMutation();
    super.setTitleStyle(titleStyle);
    return this;
  }

  public int titleStyle() {
    return super.getTitleStyle();
  }

  @Override
  public InboxCardHolder_ titleTextColor(int titleTextColor) {
    onMutation();
    super.setTitleTextColor(titleTextColor);
    return this;
  }

  public int titleTextColor() {
    return super.getTitleTextColor();
  }

  @Override
  public InboxCardHolder_ titleSize(float titleSize) {
    onMutation();
    super.setTitleSize(titleSize);
    return this;
  }

  public float titleSize() {
    return super.getTitleSize();
  }

  @Override
  public InboxCardHolder_ descriptionStyle(int descriptionStyle) {
    onMutation();
    super.setDescriptionStyle(descriptionStyle);
    return this;
  }

  public int descriptionStyle() {
    return super.getDescriptionStyle();
  }

  @Override
  public InboxCardHolder_ descriptionTextColor(int descriptionTextColor) {
    onMutation();
    super.setDescriptionTextColor(descriptionTextColor);
    return this;
  }

  public int descriptionTextColor() {
    return super.getDescriptionTextColor();
  }

  @Override
  public InboxCardHolder_ descriptionSize(float descriptionSize) {
    onMutation();
    super.setDescriptionSize(descriptionSize);
    return this;
  }

  public float descriptionSize() {
    return super.getDescriptionSize();
  }

  @Override
  public InboxCardHolder_ dateStyle(int dateStyle) {
    onMutation();
    super.setDateStyle(dateStyle);
    return this;
  }

  public int dateStyle() {
    return super.getDateStyle();
  }

  @Override
  public InboxCardHolder_ dateTextColor(int dateTextColor) {
    onMutation();
    super.setDateTextColor(dateTextColor);
    return this;
  }

  public int dateTextColor() {
    return super.getDateTextColor();
  }

  @Override
  public InboxCardHolder_ dateSize(float dateSize) {
    onMutation();
    super.setDateSize(dateSize);
    return this;
  }

  public float dateSize() {
    return super.getDateSize();
  }

  @Override
  public InboxCardHolder_ setReadAndGoToMessage(
      Function2<? super Message, ? super Integer, Unit> setReadAndGoToMessage) {
    onMutation();
    // Unlike the other setters, this one assigns the parent's field directly. Identity of the
    // function is ignored by equals, so only null versus non-null changes the model.
    this.setReadAndGoToMessage = setReadAndGoToMessage;
    return this;
  }

  public Function2<? super Message, ? super Integer, Unit> setReadAndGoToMessage() {
    return setReadAndGoToMessage;
  }

  @Override
  public InboxCardHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public InboxCardHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  /**
   * The four edge margins are nullable Integers, while horizontalMargin and verticalMargin are
   * plain ints. reset puts these four back to null, and equals compares them null-safely.
   */
  @Override
  public InboxCardHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public InboxCardHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public InboxCardHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public InboxCardHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public InboxCardHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public InboxCardHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public InboxCardHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public InboxCardHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  /**
   * The id, layout, span and visibility overloads only delegate and narrow the return type, so the
   * chain stays on InboxCardHolder_. No onMutation() call is made here.
   */
  @Override
  public InboxCardHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InboxCardHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InboxCardHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InboxCardHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InboxCardHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public InboxCardHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InboxCardHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public InboxCardHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public InboxCardHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public InboxCardHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InboxCardHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public InboxCardHolder_ reset() {
    // Every property returns to a zero, false or null default, with listeners and the callback
    // cleared, so a reused instance keeps nothing from its previous setup. The parent then resets
    // its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setMMessageItem(null);
    super.setMessagePosition(0);
    super.setTitleStyle(0);
    super.setTitleTextColor(0);
    super.setTitleSize(0);
    super.setDescriptionStyle(0);
    super.setDescriptionTextColor(0);
    super.setDescriptionSize(0);
    super.setDateStyle(0);
    super.setDateTextColor(0);
    super.setDateSize(0);
    setReadAndGoToMessage = null;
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
    if (o == this) return true;
    if (!(o instanceof InboxCardHolder_)) return false;
    // The parent's comparison runs before any field here is read, so two models that differ in
    // parent state are unequal whatever their card values are.
    if (!super.equals(o)) return false;
    InboxCardHolder_ that = (InboxCardHolder_) o;
    // Listeners are compared by whether they are set, not by identity. Two models each holding a
    // different non-null listener are still equal.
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
    // This is a null-safe equals: both null counts as a match, and exactly one null counts as a
    // difference.
    if (getMMessageItem() != null ? !getMMessageItem().equals(that.getMMessageItem()) : that.getMMessageItem() != null) {
      return false;
    }
    if (getMessagePosition() != that.getMessagePosition()) {
      return false;
    }
    if (getTitleStyle() != that.getTitleStyle()) {
      return false;
    }
    if (getTitleTextColor() != that.getTitleTextColor()) {
      return false;
    }
    // Float.compare is used instead of ==, so NaN matches NaN while 0.0f and -0.0f count as
    // different sizes.
    if (Float.compare(that.getTitleSize(), getTitleSize()) != 0) {
      return false;
    }
    if (getDescriptionStyle() != that.getDescriptionStyle()) {
      return false;
    }
    if (getDescriptionTextColor() != that.getDescriptionTextColor()) {
      return false;
    }
    if (Float.compare(that.getDescriptionSize(), getDescriptionSize()) != 0) {
      return false;
    }
    if (getDateStyle() != that.getDateStyle()) {
      return false;
    }
    if (getDateTextColor() != that.getDateTextColor()) {
      return false;
    }
    if (Float.compare(that.getDateSize(), getDateSize()) != 0) {
      return false;
    }
    // The callback counts only by presence, the same way the listeners do.
    if ((setReadAndGoToMessage == null) != (that.setReadAndGoToMessage == null)) {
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
    // Each term is folded in as 31 * result + term, in the same field order that equals uses. For
    // example, a titleSize of 1.0f adds Float.floatToIntBits(1.0f) = 1065353216, while 0.0f and
    // -0.0f both add 0. That is allowed, because unequal models may share a hash.
    int result = super.hashCode();
    // A listener adds 1 when set and 0 when not, matching the null-only comparison in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getMMessageItem() != null ? getMMessageItem().hashCode() : 0);
    result = 31 * result + getMessagePosition();
    result = 31 * result + getTitleStyle();
    result = 31 * result + getTitleTextColor();
    result = 31 * result + (getTitleSize() != +0.0f ? Float.floatToIntBits(getTitleSize()) : 0);
    result = 31 * result + getDescriptionStyle();
    result = 31 * result + getDescriptionTextColor();
    result = 31 * result + (getDescriptionSize() != +0.0f ? Float.floatToIntBits(getDescriptionSize()) : 0);
    result = 31 * result + getDateStyle();
    result = 31 * result + getDateTextColor();
    result = 31 * result + (getDateSize() != +0.0f ? Float.floatToIntBits(getDateSize()) : 0);
    result = 31 * result + (setReadAndGoToMessage != null ? 1 : 0);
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
    // The listeners and the callback are left out of this text. The parent's own string is
    // appended after the closing brace.
    return "InboxCardHolder_{" +
        "mMessageItem=" + getMMessageItem() +
        ", messagePosition=" + getMessagePosition() +
        ", titleStyle=" + getTitleStyle() +
        ", titleTextColor=" + getTitleTextColor() +
        ", titleSize=" + getTitleSize() +
        ", descriptionStyle=" + getDescriptionStyle() +
        ", descriptionTextColor=" + getDescriptionTextColor() +
        ", descriptionSize=" + getDescriptionSize() +
        ", dateStyle=" + getDateStyle() +
        ", dateTextColor=" + getDateTextColor() +
        ", dateSize=" + getDateSize() +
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
