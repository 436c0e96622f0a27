/*
 * Defines an Epoxy list model for the review-sorting control, built on SortReviewsV3Holder. Each
 * fluent setter calls onMutation before it writes, then returns this so calls can be chained.
 * Callers first configure the model, then add it with addTo, and the bind checks later compare
 * against the state recorded at that point. Four optional listeners receive bind, unbind and
 * visibility events. equals and hashCode compare the label, margins and colours by value, but only
 * check whether each callback is present, and Epoxy uses them to decide whether a row must be
 * rebound.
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
import com.b2w.uicomponents.utils.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Extends SortReviewsV3Holder, which owns the sortClick and sortTypeText fields and the margin and
 * colour properties. This subclass holds only the four listener fields and routes every write
 * through onMutation.
 */
public class SortReviewsV3Holder_ extends SortReviewsV3Holder implements GeneratedModel<ViewBindingHolder>, SortReviewsV3HolderBuilder {
    /**
     * Each listener field is null until set through its matching builder method, and reset sets it
     * back to null. Every call site checks for null first, so a missing listener is simply
     * skipped.
     */
    private OnModelBoundListener<SortReviewsV3Holder_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<SortReviewsV3Holder_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<SortReviewsV3Holder_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<SortReviewsV3Holder_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The base call adds the model to the controller first. The debug validation then records
        // the model's state at that moment, which later checks on this model compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder,
            final ViewBindingHolder holder_, final int position) {
        // Runs before the view is bound. It fails with this message if the model's state no longer
        // matches what was recorded in addTo, for example if a setter was called after the model
        // was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ViewBindingHolder holder_, final int position) {
        // The bound listener runs before the second validation. If a listener changes the model
        // during binding, the check on the next line reports it with the "during the bind call"
        // message.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder_, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public SortReviewsV3Holder_ onBind(
            OnModelBoundListener<SortReviewsV3Holder_, ViewBindingHolder> listener) {
        // onMutation runs before the field is written, so changing a model that is already added
        // is reported at the call itself rather than at bind time. The same pattern appears in
        // every setter below.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ViewBindingHolder holder_) {
        // The base unbind runs first, so the unbound listener sees the holder after the base class
        // has released it.
        super.unbind(holder_);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder_);
        }
    }

    @Override
    public SortReviewsV3Holder_ onUnbind(
            OnModelUnboundListener<SortReviewsV3Holder_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            final ViewBindingHolder holder_) {
        // Unlike unbind, this forwards to the listener before calling the base method, so the
        // listener sees the state as it was before the base class handles the change.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder_, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder_);
    }

    @Override
    public SortReviewsV3Holder_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SortReviewsV3Holder_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, final ViewBindingHolder holder_) {
        // The four values are passed to the listener in the same order they are received: height
        // percent, width percent, visible height, visible width.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder_, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder_);
    }

    @Override
    public SortReviewsV3Holder_ onVisibilityChanged(
            OnModelVisibilityChangedListener<SortReviewsV3Holder_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SortReviewsV3Holder_ sortClick(Function0<Unit> sortClick) {
        onMutation();
        // sortClick and sortTypeText are fields of the base class and are assigned directly. The
        // margin and colour values below go through the base class's setters and getters instead.
        this.sortClick = sortClick;
        return this;
    }

    public Function0<Unit> sortClick() {
        return sortClick;
    }

    @Override
    public SortReviewsV3Holder_ sortTypeText(String sortTypeText) {
        onMutation();
        this.sortTypeText = sortTypeText;
        return this;
    }

    public String sortTypeText() {
        return sortTypeText;
    }

    @Override
    public SortReviewsV3Holder_ horizontalMargin(int horizontalMargin) {
        onMutation();
        // horizontalMargin and verticalMargin are primitive ints that reset to 0. The start, end,
        // top and bottom margins further down are Integer, so null is a valid value and is what
        // reset restores.
        super.setHorizontalMargin(horizontalMargin);
        return this;
    }

    public int horizontalMargin() {
        return super.getHorizontalMargin();
    }

    @Override
    public SortReviewsV3Holder_ verticalMargin(int verticalMargin) {
        onMutation();
        super.setVerticalMargin(verticalMargin);
        return this;
    }

    public int verticalMargin() {
        return super.getVerticalMargin();
    }

    @Override
    public SortReviewsV3Holder_ startMargin(Integer startMargin) {
        onMutation();
        // Passing null is allowed here, and it is the value reset uses.
        super.setStartMargin(startMargin);
        return this;
    }

    public Integer startMargin() {
        return super.getStartMargin();
    }

    @Override
    public SortReviewsV3Holder_ endMargin(Integer endMargin) {
        onMutation();
        super.setEndMargin(endMargin);
        return this;
    }

    public Integer endMargin() {
        return super.getEndMargin();
    }

    @Override
    public SortReviewsV3Holder_ topMargin(Integer topMargin) {
        onMutation();
        super.setTopMargin(topMargin);
        return this;
    }

    public Integer topMargin() {
        return super.getTopMargin();
    }

    @Override
    public SortReviewsV3Holder_ bottomMargin(Integer bottomMargin) {
        onMutation();
        super.setBottomMargin(bottomMargin);
        return this;
    }

    public Integer bottomMargin() {
        return super.getBottomMargin();
    }

    @Override
    public SortReviewsV3Holder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
        onMutation();
        // This flag resets to false. It is compared and hashed as 1 or 0, alongside the margin
        // values.
        super.setOverrideHorizontalMargin(overrideHorizontalMargin);
        return this;
    }

    public boolean overrideHorizontalMargin() {
        return super.getOverrideHorizontalMargin();
    }

    @Override
    public SortReviewsV3Holder_ backgroundColor(Integer backgroundColor) {
        onMutation();
        // backgroundColor and backgroundColorId are both nullable and are stored independently.
        // useColorResourceId is a separate boolean that defaults to false.
        super.setBackgroundColor(backgroundColor);
        return this;
    }

    public Integer backgroundColor() {
        return super.getBackgroundColor();
    }

    @Override
    public SortReviewsV3Holder_ backgroundColorId(Integer backgroundColorId) {
        onMutation();
        super.setBackgroundColorId(backgroundColorId);
        return this;
    }

    public Integer backgroundColorId() {
        return super.getBackgroundColorId();
    }

    @Override
    public SortReviewsV3Holder_ useColorResourceId(boolean useColorResourceId) {
        onMutation();
        super.setUseColorResourceId(useColorResourceId);
        return this;
    }

    public boolean useColorResourceId() {
        return super.getUseColorResourceId();
    }

    @Override
    public SortReviewsV3Holder_ id(long id) {
        // The id, layout, spanSizeOverride and show/hide overrides only narrow the return type to
        // this class so chaining keeps working. Any mutation checks for them are left to the base
        // methods.
        super.id(id);
        return this;
    }

    @Override
    public SortReviewsV3Holder_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SortReviewsV3Holder_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public SortReviewsV3Holder_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SortReviewsV3Holder_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SortReviewsV3Holder_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SortReviewsV3Holder_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public SortReviewsV3Holder_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public SortReviewsV3Holder_ show() {
        super.show();
        return this;
    }

    @Override
    public SortReviewsV3Holder_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SortReviewsV3Holder_ hide() {
        super.hide();
        return this;
    }

    @Override
    public SortReviewsV3Holder_ reset() {
        // Clears this class's listeners and fields and restores each base property to the default
        // listed here. It then calls super.reset last so the base can clear its own state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        sortClick = null;
        sortTypeText = null;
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
        // A model of any other class, including another subclass of SortReviewsV3Holder, is never
        // equal to this one.
        if (!(o instanceof SortReviewsV3Holder_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SortReviewsV3Holder_ that = (SortReviewsV3Holder_) o;
        // Listeners and sortClick are compared only by whether they are null. Two models holding
        // different non-null callbacks are therefore still equal, so replacing a callback alone
        // does not make Epoxy treat the row as changed.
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
        if ((sortClick == null) != (that.sortClick == null)) {
            return false;
        }
        // A null-safe string comparison: two null labels count as equal, while a null label and a
        // non-null label do not.
        if (sortTypeText != null ? !sortTypeText.equals(that.sortTypeText) : that.sortTypeText != null) {
            return false;
        }
        // The primitive margins are compared with !=. The boxed margins and colours below use
        // null-safe equals, so two Integer objects holding the same value still match.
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
        int result = super.hashCode();
        // Each step multiplies by 31 and adds the next component. Listener presence adds 1 or 0,
        // mirroring the nullness-only comparison in equals. For example, with a base hash of 10
        // and only the bound listener set, the result after this line is 31 * 10 + 1 = 311.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (sortClick != null ? 1 : 0);
        result = 31 * result + (sortTypeText != null ? sortTypeText.hashCode() : 0);
        // The int margin is added as it is, so a horizontal margin of 16 adds 16 after the
        // multiply. A large value just wraps around in int arithmetic.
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
        // Lists the label, margins and colours but leaves out the listeners and sortClick, then
        // appends the base class's own description.
        return "SortReviewsV3Holder_{"
                + "sortTypeText=" + sortTypeText
                + ", horizontalMargin=" + getHorizontalMargin()
                + ", verticalMargin=" + getVerticalMargin()
                + ", startMargin=" + getStartMargin()
                + ", endMargin=" + getEndMargin()
                + ", topMargin=" + getTopMargin()
                + ", bottomMargin=" + getBottomMargin()
                + ", overrideHorizontalMargin=" + getOverrideHorizontalMargin()
                + ", backgroundColor=" + getBackgroundColor()
                + ", backgroundColorId=" + getBackgroundColorId()
                + ", useColorResourceId=" + getUseColorResourceId()
                + "}"
                + super.toString();
    }
}
