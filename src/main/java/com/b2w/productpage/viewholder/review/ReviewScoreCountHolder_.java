/*
 * Epoxy list model that extends ReviewScoreCountHolder with four optional lifecycle listeners and
 * chained setters for its five display fields. Each setter of a field or listener first calls
 * onMutation(), so the base model can catch changes made after the model was added to a
 * controller. addTo records the state, and handlePreBind and handlePostBind compare it against
 * hashCode. For that reason equals and hashCode must cover every field, and listeners count only
 * as present or absent. reset returns everything to defaults, and the remaining overrides only
 * narrow the return type for chaining.
 */
package com.b2w.productpage.viewholder.review;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class ReviewScoreCountHolder_ extends ReviewScoreCountHolder
    implements GeneratedModel<ReviewScoreCountHolder.Holder>, ReviewScoreCountHolderBuilder {
  /**
   * Listener fields stay null until set through the matching on... method. Each callback checks
   * for null before calling, and equals and hashCode look only at whether each one is null.
   */
  private OnModelBoundListener<ReviewScoreCountHolder_, ReviewScoreCountHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ReviewScoreCountHolder_, ReviewScoreCountHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ReviewScoreCountHolder_, ReviewScoreCountHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ReviewScoreCountHolder_, ReviewScoreCountHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first so the model belongs to the controller before
    // addWithDebugValidation stores its state for the later bind-time checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ReviewScoreCountHolder.Holder object,
      final int position) {
    // Fails with this message if the state hash no longer matches the one taken in addTo, meaning
    // a setter ran in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ReviewScoreCountHolder.Holder object, int position) {
    // The bound listener runs before the check below, so a listener that changes the model during
    // binding is caught by it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ReviewScoreCountHolder_ onBind(
      OnModelBoundListener<ReviewScoreCountHolder_, ReviewScoreCountHolder.Holder> listener) {
    // Changing a listener counts as a mutation just like changing a field, because its presence
    // takes part in hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ReviewScoreCountHolder.Holder object) {
    // The base unbind runs before the listener is told, which is the reverse of the visibility
    // callbacks, where the listener is notified first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ReviewScoreCountHolder_ onUnbind(
      OnModelUnboundListener<ReviewScoreCountHolder_, ReviewScoreCountHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ReviewScoreCountHolder.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ReviewScoreCountHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReviewScoreCountHolder_, ReviewScoreCountHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ReviewScoreCountHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ReviewScoreCountHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReviewScoreCountHolder_, ReviewScoreCountHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReviewScoreCountHolder_ totalScore(int totalScore) {
    // As with every field setter, onMutation() comes before the write, so the base model sees the
    // change before the state differs.
    onMutation();
    super.setTotalScore(totalScore);
    return this;
  }

  /**
   * Getters of the same name read back through the base getters without calling onMutation(), so
   * reading never counts as a change.
   */
  public int totalScore() {
    return super.getTotalScore();
  }

  @Override
  public ReviewScoreCountHolder_ totalCommentaries(int totalCommentaries) {
    onMutation();
    super.setTotalCommentaries(totalCommentaries);
    return this;
  }

  public int totalCommentaries() {
    return super.getTotalCommentaries();
  }

  @Override
  public ReviewScoreCountHolder_ backgroundColor(int backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public int backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public ReviewScoreCountHolder_ ratingStar(String ratingStar) {
    onMutation();
    super.setRatingStar(ratingStar);
    return this;
  }

  public String ratingStar() {
    return super.getRatingStar();
  }

  @Override
  public ReviewScoreCountHolder_ titleScore(boolean titleScore) {
    onMutation();
    super.setTitleScore(titleScore);
    return this;
  }

  public boolean titleScore() {
    return super.getTitleScore();
  }

  @Override
  public ReviewScoreCountHolder_ id(long id) {
    // The id, layout, show, hide and spanSizeOverride overrides only delegate to the base and
    // return this typed as this class, so chains keep access to the field setters. They do not
    // call onMutation() here.
    super.id(id);
    return this;
  }

  @Override
  public ReviewScoreCountHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReviewScoreCountHolder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ReviewScoreCountHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReviewScoreCountHolder_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ReviewScoreCountHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ReviewScoreCountHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ReviewScoreCountHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ReviewScoreCountHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public ReviewScoreCountHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReviewScoreCountHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ReviewScoreCountHolder.Holder createNewHolder() {
    // Supplies a new, unbound ReviewScoreCountHolder.Holder for Epoxy to attach views to.
    return new ReviewScoreCountHolder.Holder();
  }

  @Override
  public ReviewScoreCountHolder_ reset() {
    // Listeners are cleared and the fields are written through the base setters directly, skipping
    // onMutation(), before super.reset() resets the base model state. Afterwards ratingStar is
    // null, the two counts and backgroundColor are 0, and titleScore is false.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTotalScore(0);
    super.setTotalCommentaries(0);
    super.setBackgroundColor(0);
    super.setRatingStar(null);
    super.setTitleScore(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ReviewScoreCountHolder_)) return false;
    if (!super.equals(o)) return false;
    ReviewScoreCountHolder_ that = (ReviewScoreCountHolder_) o;
    // Listeners are compared only by whether each is null, so swapping one non-null listener for
    // another does not make two models differ.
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
    if (getTotalScore() != that.getTotalScore()) {
      return false;
    }
    if (getTotalCommentaries() != that.getTotalCommentaries()) {
      return false;
    }
    if (getBackgroundColor() != that.getBackgroundColor()) {
      return false;
    }
    // Null-safe string comparison: two null ratingStar values are equal, while null versus any
    // string is not.
    if (getRatingStar() != null ? !getRatingStar().equals(that.getRatingStar()) : that.getRatingStar() != null) {
      return false;
    }
    if (getTitleScore() != that.getTitleScore()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each term folds in as result = 31 * result + value. For example, if super.hashCode() gave 1
    // and only the bound listener is set, the first step gives 31 * 1 + 1 = 32 and the next gives
    // 31 * 32 + 0 = 992. Using the same presence-only rule as equals keeps the two consistent.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getTotalScore();
    result = 31 * result + getTotalCommentaries();
    result = 31 * result + getBackgroundColor();
    result = 31 * result + (getRatingStar() != null ? getRatingStar().hashCode() : 0);
    result = 31 * result + (getTitleScore() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the five field values and then appends the base model's own description; listeners are
    // not printed.
    return "ReviewScoreCountHolder_{"
        + "totalScore=" + getTotalScore()
        + ", totalCommentaries=" + getTotalCommentaries()
        + ", backgroundColor=" + getBackgroundColor()
        + ", ratingStar=" + getRatingStar()
        + ", titleScore=" + getTitleScore()
        + "}"
        + super.toString();
  }
}
