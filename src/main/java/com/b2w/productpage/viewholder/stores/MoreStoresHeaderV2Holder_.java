/*
 * Extends the MoreStoresHeaderV2Holder Epoxy model with chainable setters and matching getters for
 * the info-click callback, the margins and the background color, plus optional bound, unbound and
 * visibility listeners. Each setter and listener registration calls onMutation before writing, so
 * Epoxy can check a change against the model's add-time state. addTo records that state, and
 * handlePreBind and handlePostBind check it again around binding. equals and hashCode compare
 * margins and colors by value but the callback and listeners only by whether they are set, which
 * is what Epoxy uses to decide whether the view must be rebound. reset returns every one of these
 * fields to null before the parent reset runs.
 */
package com.b2w.productpage.viewholder.stores;

import android.view.View;

import androidx.annotation.Nullable;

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

public class MoreStoresHeaderV2Holder_ extends MoreStoresHeaderV2Holder implements GeneratedModel<View>, MoreStoresHeaderV2HolderBuilder {

    /**
     * The four listener fields start null and are set only through the matching onBind, onUnbind
     * and visibility methods; each dispatch below calls its listener only when the field is
     * non-null.
     */
    private OnModelBoundListener<MoreStoresHeaderV2Holder_, View> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MoreStoresHeaderV2Holder_, View> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<MoreStoresHeaderV2Holder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<MoreStoresHeaderV2Holder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Registers with the controller first, then calls addWithDebugValidation so the model's state
     * at add time is kept. The validation calls in handlePreBind and handlePostBind compare
     * against that state.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }


    @Override
    public MoreStoresHeaderV2Holder_ moreStoresInfoClick(Function0<Unit> moreStoresInfoClick) {
        // onMutation runs before the assignment, while the old value is still in place, so Epoxy
        // can act on a change to a model that was already added to a controller.
        onMutation();
        this.moreStoresInfoClick = moreStoresInfoClick;
        return this;
    }

    /**
     * Returns the stored callback, which is null until set and again after reset.
     */
    public Function0<Unit> moreStoresInfoClick() {
        return moreStoresInfoClick;
    }

    @Override
    public MoreStoresHeaderV2Holder_ margin(@Nullable Integer margin) {
        onMutation();
        super.setMargin(margin);
        return this;
    }

    /**
     * Reads back through the parent's getter, so it shows whatever the parent holds, including
     * null.
     */
    @Nullable
    public Integer margin() {
        return super.getMargin();
    }

    /**
     * Same pattern as margin: onMutation, then the parent setter, then this for chaining; the same
     * holds for vertical, start, end, top and bottom below.
     */
    @Override
    public MoreStoresHeaderV2Holder_ horizontalMargin(@Nullable Integer horizontalMargin) {
        onMutation();
        super.setHorizontalMargin(horizontalMargin);
        return this;
    }

    @Nullable
    public Integer horizontalMargin() {
        return super.getHorizontalMargin();
    }

    @Override
    public MoreStoresHeaderV2Holder_ verticalMargin(@Nullable Integer verticalMargin) {
        onMutation();
        super.setVerticalMargin(verticalMargin);
        return this;
    }

    @Nullable
    public Integer verticalMargin() {
        return super.getVerticalMargin();
    }

    @Override
    public MoreStoresHeaderV2Holder_ startMargin(@Nullable Integer startMargin) {
        onMutation();
        super.setStartMargin(startMargin);
        return this;
    }

    @Nullable
    public Integer startMargin() {
        return super.getStartMargin();
    }

    @Override
    public MoreStoresHeaderV2Holder_ endMargin(@Nullable Integer endMargin) {
        onMutation();
        super.setEndMargin(endMargin);
        return this;
    }

    @Nullable
    public Integer endMargin() {
        return super.getEndMargin();
    }

    @Override
    public MoreStoresHeaderV2Holder_ topMargin(@Nullable Integer topMargin) {
        onMutation();
        super.setTopMargin(topMargin);
        return this;
    }

    @Nullable
    public Integer topMargin() {
        return super.getTopMargin();
    }

    @Override
    public MoreStoresHeaderV2Holder_ bottomMargin(@Nullable Integer bottomMargin) {
        onMutation();
        super.setBottomMargin(bottomMargin);
        return this;
    }

    @Nullable
    public Integer bottomMargin() {
        return super.getBottomMargin();
    }

    /**
     * backgroundColor and backgroundColorRes are stored as separate fields; both take part in
     * equals, hashCode and toString.
     */
    @Override
    public MoreStoresHeaderV2Holder_ backgroundColor(@Nullable Integer backgroundColor) {
        onMutation();
        super.setBackgroundColor(backgroundColor);
        return this;
    }

    @Nullable
    public Integer backgroundColor() {
        return super.getBackgroundColor();
    }

    @Override
    public MoreStoresHeaderV2Holder_ backgroundColorRes(@Nullable Integer backgroundColorRes) {
        onMutation();
        super.setBackgroundColorRes(backgroundColorRes);
        return this;
    }

    @Nullable
    public Integer backgroundColorRes() {
        return super.getBackgroundColorRes();
    }

    /**
     * The id overloads only delegate to EpoxyModel and narrow the return type, so a chain such as
     * id(1).margin(8) stays typed as MoreStoresHeaderV2Holder_.
     */
    @Override
    public MoreStoresHeaderV2Holder_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MoreStoresHeaderV2Holder_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MoreStoresHeaderV2Holder_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MoreStoresHeaderV2Holder_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MoreStoresHeaderV2Holder_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public MoreStoresHeaderV2Holder_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Delegates the layout resource to EpoxyModel and returns this so the chain keeps the subclass
     * type.
     */
    @Override
    public MoreStoresHeaderV2Holder_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public MoreStoresHeaderV2Holder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * show, show(boolean) and hide delegate visibility handling to EpoxyModel and only change the
     * return type.
     */
    @Override
    public MoreStoresHeaderV2Holder_ show() {
        super.show();
        return this;
    }

    @Override
    public MoreStoresHeaderV2Holder_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MoreStoresHeaderV2Holder_ hide() {
        super.hide();
        return this;
    }

    /**
     * Clears the listeners, the callback and all nine margin and color values before super.reset,
     * so the model can be reused with nothing left over from an earlier configuration.
     */
    @Override
    public MoreStoresHeaderV2Holder_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.moreStoresInfoClick = null;
        super.setMargin(null);
        super.setHorizontalMargin(null);
        super.setVerticalMargin(null);
        super.setStartMargin(null);
        super.setEndMargin(null);
        super.setTopMargin(null);
        super.setBottomMargin(null);
        super.setBackgroundColor(null);
        super.setBackgroundColorRes(null);
        super.reset();
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
        // Fails with this message if the model's state differs from what addTo recorded, meaning
        // it was changed after being added but before binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final View object, int position) {
        // The bound listener runs after the view is bound and before the second check. A listener
        // that changes the model is therefore caught by the validation on the next line.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public MoreStoresHeaderV2Holder_ onBind(OnModelBoundListener<MoreStoresHeaderV2Holder_, View> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The parent unbind runs before the unbound listener, so the listener sees the view after the
     * parent has released it.
     */
    @Override
    public void unbind(View object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public MoreStoresHeaderV2Holder_ onUnbind(OnModelUnboundListener<MoreStoresHeaderV2Holder_, View> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The model's listener is called before the parent handler. Note that the arguments are
     * reordered to (model, view, state).
     */
    @Override
    public void onVisibilityStateChanged(int state, View view) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, state);
        }
        super.onVisibilityStateChanged(state, view);
    }

    @Override
    public MoreStoresHeaderV2Holder_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MoreStoresHeaderV2Holder_, View> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Forwards the visible percentages and offsets to the listener before the parent handler,
     * passing the model and view first.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int offsetPercentX, int offsetPercentY, View view) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, offsetPercentX, offsetPercentY);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetPercentX, offsetPercentY, view);
    }

    @Override
    public MoreStoresHeaderV2Holder_ onVisibilityChanged(OnModelVisibilityChangedListener<MoreStoresHeaderV2Holder_, View> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * A mismatch in the parent state returns false before any field of this class is compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MoreStoresHeaderV2Holder_)) return false;
        if (!super.equals(o)) return false;

        MoreStoresHeaderV2Holder_ that = (MoreStoresHeaderV2Holder_) o;
        // Listeners and the click callback are compared only by whether they are set. For example,
        // two models whose click callbacks are different non-null lambdas but whose margins and
        // colors are equal still count as equal, so swapping the lambda alone does not make them
        // unequal.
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
        if ((moreStoresInfoClick == null) != (that.moreStoresInfoClick == null)) {
            return false;
        }
        // Margins and colors use Integer.equals, with two nulls counting as equal; a null against
        // 8 is unequal.
        if (getMargin() != null ? !getMargin().equals(that.getMargin()) : that.getMargin() != null) {
            return false;
        }
        if (getHorizontalMargin() != null ? !getHorizontalMargin().equals(that.getHorizontalMargin()) : that.getHorizontalMargin() != null) {
            return false;
        }
        if (getVerticalMargin() != null ? !getVerticalMargin().equals(that.getVerticalMargin()) : that.getVerticalMargin() != null) {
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
        if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
            return false;
        }
        return !(getBackgroundColorRes() != null ? !getBackgroundColorRes().equals(that.getBackgroundColorRes()) : that.getBackgroundColorRes() != null);
    }

    /**
     * Mirrors equals so equal models always hash alike. Each listener and the callback adds 1 if
     * set and 0 if not, and each Integer adds its own hash or 0 for null. Any overflow wraps in
     * int arithmetic.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // The callback adds 1 whichever lambda it holds. If all other fields are null and the
        // parent hash is h, the result is h*31^14 + 31^9, with int overflow.
        result = 31 * result + (moreStoresInfoClick != null ? 1 : 0);
        result = 31 * result + (getMargin() != null ? getMargin().hashCode() : 0);
        result = 31 * result + (getHorizontalMargin() != null ? getHorizontalMargin().hashCode() : 0);
        result = 31 * result + (getVerticalMargin() != null ? getVerticalMargin().hashCode() : 0);
        result = 31 * result + (getStartMargin() != null ? getStartMargin().hashCode() : 0);
        result = 31 * result + (getEndMargin() != null ? getEndMargin().hashCode() : 0);
        result = 31 * result + (getTopMargin() != null ? getTopMargin().hashCode() : 0);
        result = 31 * result + (getBottomMargin() != null ? getBottomMargin().hashCode() : 0);
        result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
        result = 31 * result + (getBackgroundColorRes() != null ? getBackgroundColorRes().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists only the margin and color values, then appends the parent's string. The callback
        // and listeners are not printed.
        return "MoreStoresHeaderV2Holder_{" +
                "margin=" + getMargin() +
                ", horizontalMargin=" + getHorizontalMargin() +
                ", verticalMargin=" + getVerticalMargin() +
                ", startMargin=" + getStartMargin() +
                ", endMargin=" + getEndMargin() +
                ", topMargin=" + getTopMargin() +
                ", bottomMargin=" + getBottomMargin() +
                ", backgroundColor=" + getBackgroundColor() +
                ", backgroundColorRes=" + getBackgroundColorRes() +
                "}" + super.toString();
    }
}
