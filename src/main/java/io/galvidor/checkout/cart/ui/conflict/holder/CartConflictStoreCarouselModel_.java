/*
 * Builds a CartConflictStoreCarousel in code for an Epoxy list and binds to it the child models,
 * the fixed-size flag, an item-count setting and a padding. A BitSet marks which of the either-or
 * settings the caller chose, and each setter clears its rivals, so bind, the diffing bind and
 * equals all see at most one choice per group. addTo refuses a model without child models. bind
 * with a previous model compares field by field and only calls the setters whose values differ;
 * unbind clears the carousel.
 */
package io.galvidor.checkout.cart.ui.conflict.holder;

import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.List;

/**
 * Extends EpoxyModel with the carousel as the bound type, so bind receives the view itself rather
 * than a holder.
 */
public class CartConflictStoreCarouselModel_ extends EpoxyModel<CartConflictStoreCarousel> implements GeneratedModel<CartConflictStoreCarousel>, CartConflictStoreCarouselModelBuilder {
  /**
   * Each listener is held per model and used only by the matching callback method below, which
   * skips it while null.
   */
  private OnModelBoundListener<CartConflictStoreCarouselModel_, CartConflictStoreCarousel> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CartConflictStoreCarouselModel_, CartConflictStoreCarousel> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CartConflictStoreCarouselModel_, CartConflictStoreCarousel> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CartConflictStoreCarouselModel_, CartConflictStoreCarousel> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Null only before models is called or after reset; addTo throws while bit 9 is unset, so a
   * model that passes addTo has had a list set.
   */
  @Nullable
  private List<? extends EpoxyModel<?>> models;

  /**
   * Bits 4 and 5 record which of numViewsToShowOnScreen or initialPrefetchItemCount was chosen,
   * bits 6 to 8 record which padding form was chosen, and bit 9 records that models was set. The
   * setters keep at most one bit of each group set.
   */
  private final BitSet assignedAttributes = new BitSet(10);

  /**
   * Unlike the other settings it has no bit; false is both the default and what reset restores.
   */
  private boolean hasFixedSize = false;

  private float numViewsToShowOnScreen = 0;

  private int initialPrefetchItemCount = 0;

  @DimenRes
  private int paddingRes = 0;

  private int paddingDp = -1;

  @Nullable
  private Carousel.Padding padding = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    // Checked after super.addTo, so the exception is thrown with the model already handed to the
    // controller.
    if (!assignedAttributes.get(9)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  @Override
  protected CartConflictStoreCarousel buildView(ViewGroup parent) {
    CartConflictStoreCarousel v = new CartConflictStoreCarousel(parent.getContext());
    // Full width, height from content. MarginLayoutParams leave room for margins on this view.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, CartConflictStoreCarousel object,
      int position) {
    // Fails if a setter ran after the model was added, since the controller's diff was computed
    // from the earlier state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(CartConflictStoreCarousel object) {
    // super.bind comes first; the setters below then apply every field, since a full bind has no
    // earlier state to compare against.
    super.bind(object);
    // Padding precedence follows whichever setter ran last. With none set, paddingDp keeps its
    // default of -1.
    if (assignedAttributes.get(6)) {
      // Example: paddingDp(8) then paddingRes(r) leaves only bit 6 set, so this branch runs and
      // the dp value is never applied.
      object.setPaddingRes(paddingRes);
    } else if (assignedAttributes.get(7)) {
      object.setPaddingDp(paddingDp);
    } else if (assignedAttributes.get(8)) {
      object.setPadding(padding);
    } else {
      object.setPaddingDp(paddingDp);
    }
    // Sent on every full bind, whatever the bits hold.
    object.setHasFixedSize(hasFixedSize);
    // If neither bit is set, numViewsToShowOnScreen is applied with its default of 0.
    if (assignedAttributes.get(4)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    } else if (assignedAttributes.get(5)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount);
    } else {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    // The child models are applied last, after padding, fixed size and item count are set.
    object.setModels(models);
  }

  @Override
  public void bind(CartConflictStoreCarousel object, EpoxyModel previousModel) {
    // A previous model of another class offers no fields to compare, so the full bind runs
    // instead.
    if (!(previousModel instanceof CartConflictStoreCarouselModel_)) {
      bind(object);
      return;
    }
    CartConflictStoreCarouselModel_ that = (CartConflictStoreCarouselModel_) previousModel;
    // From here only differing values are pushed to the view, which relies on the view still
    // showing the previous model's values.
    super.bind(object);
    // Same precedence as bind: this model's bits, not the previous model's, pick which padding
    // value is compared.
    if (assignedAttributes.get(6)) {
      if (paddingRes != that.paddingRes) {
        object.setPaddingRes(paddingRes);
      }
    } else if (assignedAttributes.get(7)) {
      if (paddingDp != that.paddingDp) {
        object.setPaddingDp(paddingDp);
      }
    } else if (assignedAttributes.get(8)) {
      // With bit 8 in both models the padding objects are compared by equals; if the previous
      // model used another padding form, the object is set regardless.
      if (that.assignedAttributes.get(8)) {
        if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
          object.setPadding(padding);
        }
      } else {
        object.setPadding(padding);
      }
    } else if (that.assignedAttributes.get(6) || that.assignedAttributes.get(7) || that.assignedAttributes.get(8)) {
      object.setPaddingDp(paddingDp);
    }
    if (hasFixedSize != that.hasFixedSize) {
      object.setHasFixedSize(hasFixedSize);
    }
    // This model's bits pick which count is compared; the previous model's bits matter only when
    // this one chose neither.
    if (assignedAttributes.get(4)) {
      // Float.compare counts NaN as equal to itself and tells -0.0 from 0.0, unlike ==.
      if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
      }
    } else if (assignedAttributes.get(5)) {
      if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
        object.setInitialPrefetchItemCount(initialPrefetchItemCount);
      }
    } else if (that.assignedAttributes.get(4) || that.assignedAttributes.get(5)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    // List.equals compares element by element, so a new list with equal models does not rebind the
    // children.
    if (models != null ? !models.equals(that.models) : that.models != null) {
      object.setModels(models);
    }
  }

  @Override
  public void handlePostBind(CartConflictStoreCarousel object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that changes this model makes this check throw.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CartConflictStoreCarouselModel_ onBind(
      OnModelBoundListener<CartConflictStoreCarouselModel_, CartConflictStoreCarousel> listener) {
    // Listener setters also call onMutation, so setting a listener counts as a change for the
    // added-model checks.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CartConflictStoreCarousel object) {
    // The unbound listener still sees the populated view. clear() runs after it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.clear();
  }

  @Override
  public CartConflictStoreCarouselModel_ onUnbind(
      OnModelUnboundListener<CartConflictStoreCarouselModel_, CartConflictStoreCarousel> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CartConflictStoreCarousel object) {
    // Listeners run before the superclass handling, for both visibility callbacks.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CartConflictStoreCarouselModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CartConflictStoreCarouselModel_, CartConflictStoreCarousel> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CartConflictStoreCarousel object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CartConflictStoreCarouselModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CartConflictStoreCarouselModel_, CartConflictStoreCarousel> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CartConflictStoreCarouselModel_ hasFixedSize(boolean hasFixedSize) {
    // hasFixedSize sits outside the bitset, so setting it never clears another setting.
    onMutation();
    this.hasFixedSize = hasFixedSize;
    return this;
  }

  public boolean hasFixedSize() {
    return hasFixedSize;
  }

  @Override
  public CartConflictStoreCarouselModel_ numViewsToShowOnScreen(float numViewsToShowOnScreen) {
    // Choosing a view count discards any prefetch count and zeroes it, so equals and hashCode
    // ignore the stale value.
    assignedAttributes.set(4);
    assignedAttributes.clear(5);
    initialPrefetchItemCount = 0;
    onMutation();
    this.numViewsToShowOnScreen = numViewsToShowOnScreen;
    return this;
  }

  public float numViewsToShowOnScreenFloat() {
    return numViewsToShowOnScreen;
  }

  @Override
  public CartConflictStoreCarouselModel_ initialPrefetchItemCount(int initialPrefetchItemCount) {
    // The reverse of numViewsToShowOnScreen: the view count is dropped and zeroed.
    assignedAttributes.set(5);
    assignedAttributes.clear(4);
    numViewsToShowOnScreen = 0;
    onMutation();
    this.initialPrefetchItemCount = initialPrefetchItemCount;
    return this;
  }

  public int initialPrefetchItemCountInt() {
    return initialPrefetchItemCount;
  }

  @Override
  public CartConflictStoreCarouselModel_ paddingRes(@DimenRes int paddingRes) {
    // The three padding setters are mutually exclusive. Each one restores the other two fields to
    // their defaults (paddingRes 0, paddingDp -1, padding null).
    assignedAttributes.set(6);
    assignedAttributes.clear(7);
    paddingDp = -1;
    assignedAttributes.clear(8);
    padding = null;
    onMutation();
    this.paddingRes = paddingRes;
    return this;
  }

  @DimenRes
  public int paddingResInt() {
    return paddingRes;
  }

  @Override
  public CartConflictStoreCarouselModel_ paddingDp(int paddingDp) {
    // Example: paddingRes(r) then paddingDp(4) leaves bit 7 alone set, paddingRes 0 and padding
    // null, so bind applies 4 dp.
    assignedAttributes.set(7);
    assignedAttributes.clear(6);
    paddingRes = 0;
    assignedAttributes.clear(8);
    padding = null;
    onMutation();
    this.paddingDp = paddingDp;
    return this;
  }

  public int paddingDpInt() {
    return paddingDp;
  }

  @Override
  public CartConflictStoreCarouselModel_ padding(@Nullable Carousel.Padding padding) {
    // Passing null still marks bit 8, so bind() calls setPadding(null) instead of falling back to
    // paddingDp.
    assignedAttributes.set(8);
    assignedAttributes.clear(6);
    paddingRes = 0;
    assignedAttributes.clear(7);
    paddingDp = -1;
    onMutation();
    // Stored as given; equals and the diffing bind compare it through Carousel.Padding.equals.
    this.padding = padding;
    return this;
  }

  @Nullable
  public Carousel.Padding paddingPadding() {
    return padding;
  }

  @Override
  public CartConflictStoreCarouselModel_ models(@NonNull List<? extends EpoxyModel<?>> models) {
    // The NonNull annotation does not stop a null at run time, so it is checked here; an empty
    // list is accepted and still sets bit 9.
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    // No other setter clears bit 9; only reset unsets it.
    assignedAttributes.set(9);
    onMutation();
    this.models = models;
    return this;
  }

  @Nullable
  public List<? extends EpoxyModel<?>> models() {
    // Returns the list as stored, or null if models was never called.
    return models;
  }

  @Override
  public CartConflictStoreCarouselModel_ id(long id) {
    // Like the other id overloads, this forwards to EpoxyModel and narrows the return type for
    // chaining.
    super.id(id);
    return this;
  }

  @Override
  public CartConflictStoreCarouselModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CartConflictStoreCarouselModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CartConflictStoreCarouselModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CartConflictStoreCarouselModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CartConflictStoreCarouselModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CartConflictStoreCarouselModel_ layout(@LayoutRes int layoutRes) {
    // This model builds its view in code (buildView), so a layout resource cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CartConflictStoreCarouselModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CartConflictStoreCarouselModel_ show() {
    // show and hide forward to EpoxyModel and return this class, so chained calls keep the
    // carousel setters in reach.
    super.show();
    return this;
  }

  @Override
  public CartConflictStoreCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CartConflictStoreCarouselModel_ hide() {
    super.hide();
    return this;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // Throws for the same reason as layout(int): there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public CartConflictStoreCarouselModel_ reset() {
    // Listeners are dropped as well, so a reset model calls none until they are set again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing every bit also drops the mark left by models, so a reset model needs a new list
    // before addTo.
    assignedAttributes.clear();
    hasFixedSize = false;
    numViewsToShowOnScreen = 0;
    initialPrefetchItemCount = 0;
    paddingRes = 0;
    // Each field goes back to its declared default, including -1 for paddingDp.
    paddingDp = -1;
    padding = null;
    models = null;
    super.reset();
    return this;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Lets the carousel's view state, such as scroll position, be saved and restored when the view
    // is recycled.
    return true;
  }

  @Override
  public boolean equals(Object o) {
    // super.equals checks the fields EpoxyModel holds before the carousel fields are compared.
    if (o == this) return true;
    if (!(o instanceof CartConflictStoreCarouselModel_)) return false;
    if (!super.equals(o)) return false;
    CartConflictStoreCarouselModel_ that = (CartConflictStoreCarouselModel_) o;
    // Listeners are compared only as present or absent. Swapping one listener for another does not
    // make the models unequal, so the diff will not rebind for it.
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
    if (hasFixedSize != that.hasFixedSize) {
      return false;
    }
    if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
      return false;
    }
    if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
      return false;
    }
    // The bitset itself is not compared. Example: a model given paddingDp(-1) equals one given no
    // padding, since both hold paddingRes 0, paddingDp -1 and padding null.
    if (paddingRes != that.paddingRes) {
      return false;
    }
    if (paddingDp != that.paddingDp) {
      return false;
    }
    // Padding objects compare by their own equals; two null paddings are equal.
    if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
      return false;
    }
    if (models != null ? !models.equals(that.models) : that.models != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Built field by field in the same order as equals, so equal models get the same hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (hasFixedSize ? 1 : 0);
    // -0.0f == +0.0f, so both hash to 0. equals tells them apart, which only costs a hash
    // collision. Example: 2.5f contributes floatToIntBits(2.5f).
    result = 31 * result + (numViewsToShowOnScreen != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
    // Each int field is folded in as it is, matching the ints that equals compares.
    result = 31 * result + initialPrefetchItemCount;
    result = 31 * result + paddingRes;
    result = 31 * result + paddingDp;
    result = 31 * result + (padding != null ? padding.hashCode() : 0);
    // List.hashCode combines the child models' own hashes, so a new list of equal models hashes
    // the same as the old one.
    result = 31 * result + (models != null ? models.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the value fields are printed; listeners and the bitset are left out.
    return "CartConflictStoreCarouselModel_{" +
        "hasFixedSize_Boolean=" + hasFixedSize +
        ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen +
        ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount +
        ", paddingRes_Int=" + paddingRes +
        ", paddingDp_Int=" + paddingDp +
        ", padding_Padding=" + padding +
        ", models_List=" + models +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes the whole row in a grid. Example: with 4 spans it returns 4.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Overridden so the view type is not taken from the layout, whose lookup throws here.
    return 0;
  }
}
