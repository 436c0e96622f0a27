/*
 * Describes one full-width navigation button row for an Epoxy list. Callers chain setters to
 * supply a title and a click callback. addTo refuses the model unless a title was given, and
 * buildView creates a CardNavigationButtonHolder in code rather than from a layout. On binding,
 * the title is resolved against the view's Context and pushed to the view together with the click
 * callback; when a previous model of this type is passed in, only the values that changed are
 * pushed. Every setter calls onMutation before storing a value, and the pre- and post-bind hooks
 * check that the model was not changed after it was added or while it was being bound.
 */
package com.b2w.productpage.viewholder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CardNavigationButtonHolderModel_ extends EpoxyModel<CardNavigationButtonHolder> implements GeneratedModel<CardNavigationButtonHolder>, CardNavigationButtonHolderModelBuilder {
  private OnModelBoundListener<CardNavigationButtonHolderModel_, CardNavigationButtonHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CardNavigationButtonHolderModel_, CardNavigationButtonHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CardNavigationButtonHolderModel_, CardNavigationButtonHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CardNavigationButtonHolderModel_, CardNavigationButtonHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that a title setter ran, and addTo requires it; no other bit is read or set in
   * this class.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  /**
   * Holds the title as plain text, a string resource or a plurals resource with format arguments;
   * it becomes text only when a Context is supplied.
   */
  private StringAttributeData title = new StringAttributeData();
  private Function0<Unit> onClickListener_Function0 = null;

  public CardNavigationButtonHolderModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Fails at add time when no title setter was called, so the row is never added without a
    // title.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  protected CardNavigationButtonHolder buildView(ViewGroup parent) {
    // The view is built from the parent's Context, takes the parent's full width and sizes its
    // height to its content.
    CardNavigationButtonHolder newView = new CardNavigationButtonHolder(parent.getContext());
    newView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return newView;
  }

  @Override
  protected int getDefaultLayout() {
    // There is no layout resource for this row because buildView creates the view; layout()
    // rejects a resource for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CardNavigationButtonHolder object,
      final int position) {
    // Through the base class, checks that no setter changed the model between addTo and this bind
    // at the given adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(CardNavigationButtonHolder object) {
    super.bind(object);
    // A null callback is passed through unchanged, so the view then has no click action.
    object.setOnClickListener(onClickListener_Function0);
    object.setTitle(title.toString(object.getContext()));
  }

  @Override
  @SuppressWarnings({"unchecked"})
  public void bind(CardNavigationButtonHolder object, EpoxyModel previousModel) {
    // Without a previous model of this same type there is nothing to compare against, so every
    // value is bound.
    if (!(previousModel instanceof CardNavigationButtonHolderModel_)) {
      bind(object);
      return;
    }
    CardNavigationButtonHolderModel_ that = (CardNavigationButtonHolderModel_) previousModel;
    super.bind(object);
    // The callback is pushed again only when it switches between null and non-null, which matches
    // equals; replacing one non-null lambda with another leaves the view's current callback in
    // place.
    if ((onClickListener_Function0 == null) != (that.onClickListener_Function0 == null)) {
      object.setOnClickListener(onClickListener_Function0);
    }
    // The title is pushed again only when its StringAttributeData differs from the previous
    // model's, which avoids resolving and setting unchanged text.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(CardNavigationButtonHolder object, int position) {
    // The bound listener runs before the check below, so any change it makes to the model is
    // caught there.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CardNavigationButtonHolderModel_ onBind(
      OnModelBoundListener<CardNavigationButtonHolderModel_, CardNavigationButtonHolder> listener) {
    // The listener is stored only after onMutation, the same order every setter in this class
    // follows, so the base class sees each change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CardNavigationButtonHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The click callback is cleared after the unbound listener has run, so a recycled view cannot
    // fire this model's callback.
    object.setOnClickListener((Function0)null);
  }

  @Override
  public CardNavigationButtonHolderModel_ onUnbind(
      OnModelUnboundListener<CardNavigationButtonHolderModel_, CardNavigationButtonHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      CardNavigationButtonHolder object) {
    // The listener sees the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CardNavigationButtonHolderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardNavigationButtonHolderModel_, CardNavigationButtonHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CardNavigationButtonHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CardNavigationButtonHolderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CardNavigationButtonHolderModel_, CardNavigationButtonHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Resolves the stored title with the given Context, applying any plurals quantity and format
   * arguments at this point.
   */
  public CharSequence getTitle(Context context) {
    return title.toString(context);
  }

  /**
   * Sets the title to the String resource with the given id and format args.
   */
  public CardNavigationButtonHolderModel_ title(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    // Setting bit 0 is what lets addTo accept the model.
    assignedAttributes_epoxyGeneratedModel.set(0);
    title.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Gets the quantity String resource result of {@link android.content.res.Resources#getQuantityString(int, int, Object...)} with format
   * args.
   */
  public CardNavigationButtonHolderModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    title.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CardNavigationButtonHolderModel_ onClickListener(
      @Nullable Function0<Unit> onClickListener) {
    onMutation();
    this.onClickListener_Function0 = onClickListener;
    return this;
  }

  @Nullable
  public Function0<Unit> onClickListener() {
    return onClickListener_Function0;
  }

  public CardNavigationButtonHolderModel_ title(CharSequence title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // A null title is rejected with IllegalArgumentException, while the resource-based setters
    // accept any id.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title.setValue(title);
    return this;
  }

  public CardNavigationButtonHolderModel_ title(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.title.setValue(stringRes);
    return this;
  }

  @Override
  public CardNavigationButtonHolderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CardNavigationButtonHolderModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CardNavigationButtonHolderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CardNavigationButtonHolderModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CardNavigationButtonHolderModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CardNavigationButtonHolderModel_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public CardNavigationButtonHolderModel_ layout(@LayoutRes int layoutRes) {
    // Always throws because this row's view is built in code, as getDefaultLayout also states.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CardNavigationButtonHolderModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CardNavigationButtonHolderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CardNavigationButtonHolderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CardNavigationButtonHolderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CardNavigationButtonHolderModel_ reset() {
    // Clears all four listeners, the title flag, the title and the click callback, then lets the
    // base class reset its own state, so the model can be reused as if newly made.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    title = new StringAttributeData();
    onClickListener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the whole span count, so in a grid the row fills a full line; for example, with 3
    // spans it takes all 3.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CardNavigationButtonHolderModel_)) return false;
    if (!super.equals(o)) return false;
    CardNavigationButtonHolderModel_ that = (CardNavigationButtonHolderModel_) o;
    // Listeners and the click callback are compared only by whether they are set, so two models
    // that differ only in which non-null lambda they hold count as equal and cause no rebind.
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
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if ((onClickListener_Function0 == null) != (that.onClickListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, which keeps the hash consistent with equals; for example,
    // when only a bound listener is set, this step gives 31 times the base hash plus 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (onClickListener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the title is listed; the listeners and the click callback are left out.
    return "CardNavigationButtonHolderModel_{" +
        "title_StringAttributeData=" + title +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // Returns 0 because the row has no layout resource whose id could serve as the view type.
    return 0;
  }
}
