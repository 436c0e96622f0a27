/*
 * Makes the collapse item an Epoxy model that can be configured by chaining and checked for
 * changes. Each setter calls onMutation and then writes through to the superclass property, and a
 * same-name overload with no arguments reads the value back. The four optional lifecycle listeners
 * are stored here and called from the bind, unbind and visibility hooks. equals and hashCode cover
 * the same properties, listeners only by whether they are set, and Epoxy uses them to spot a model
 * that changed after it was added to a controller.
 */
package com.b2w.uicomponents.viewholder;

import android.view.View;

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

public class CollapseItemHolder_ extends CollapseItemHolder implements GeneratedModel<View>, CollapseItemHolderBuilder {
    /**
     * Set through onBind and cleared by reset; handlePostBind calls it after each bind and before
     * the post-bind validation.
     */
    private OnModelBoundListener<CollapseItemHolder_, View> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CollapseItemHolder_, View> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CollapseItemHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CollapseItemHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public CollapseItemHolder_() {
    }

    /**
     * super.addTo runs first, then addWithDebugValidation records the model's state as it was when
     * added, and the pre-bind and post-bind checks compare against that record.
     */
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        this.addWithDebugValidation(epoxyController);
    }

    public void handlePreBind(EpoxyViewHolder holder, View object, int position) {
        // Fails with this message if any property counted by hashCode changed after addTo;
        // position identifies the item.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener is called before validation, so if it changes the model, the check that
     * follows reports the change as one made during bind.
     */
    public void handlePostBind(View object, int position) {
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public CollapseItemHolder_ onBind(OnModelBoundListener<CollapseItemHolder_, View> onModelBoundListener) {
        // onMutation runs before the field is written. Because hashCode counts whether this
        // listener is set, setting it after the model was added also changes the recorded state.
        this.onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    /**
     * Unlike the visibility hooks, the superclass unbind runs before the listener is told, so the
     * listener sees the view after that unbind.
     */
    public void unbind(View object) {
        super.unbind(object);
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }

    }

    public CollapseItemHolder_ onUnbind(OnModelUnboundListener<CollapseItemHolder_, View> onModelUnboundListener) {
        this.onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    /**
     * The listener is told first and the superclass handler runs after it; visibilityState is
     * passed on unchanged.
     */
    public void onVisibilityStateChanged(int visibilityState, View object) {
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, object);
    }

    public CollapseItemHolder_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CollapseItemHolder_, View> onModelVisibilityStateChangedListener) {
        this.onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    /**
     * Same order as the state hook: the two percentages and two extra sizes reach the listener
     * unchanged before the superclass handles them.
     */
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int extraVisibleHeight, int extraVisibleWidth, View object) {
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, extraVisibleHeight, extraVisibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, extraVisibleHeight, extraVisibleWidth, object);
    }

    public CollapseItemHolder_ onVisibilityChanged(OnModelVisibilityChangedListener<CollapseItemHolder_, View> onModelVisibilityChangedListener) {
        this.onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    /**
     * Every property setter below follows one pattern: onMutation, then the superclass setter,
     * then return this for chaining. The overload with no arguments only reads and never calls
     * onMutation.
     */
    public CollapseItemHolder_ onCardClickListener(Function0<Unit> onCardClickListener) {
        this.onMutation();
        super.setOnCardClickListener(onCardClickListener);
        return this;
    }

    public Function0<Unit> onCardClickListener() {
        return super.getOnCardClickListener();
    }

    public CollapseItemHolder_ title(String title) {
        this.onMutation();
        super.setTitle(title);
        return this;
    }

    public String title() {
        return super.getTitle();
    }

    /**
     * titleRes is a separate property from title. Both take part in equals and hashCode, so
     * changing either one marks the model as changed.
     */
    public CollapseItemHolder_ titleRes(Integer titleRes) {
        this.onMutation();
        super.setTitleRes(titleRes);
        return this;
    }

    public Integer titleRes() {
        return super.getTitleRes();
    }

    public CollapseItemHolder_ body(String body) {
        this.onMutation();
        super.setBody(body);
        return this;
    }

    public String body() {
        return super.getBody();
    }

    /**
     * htmlBody is a primitive, so reset sets it to false rather than null, and equals compares it
     * with != directly.
     */
    public CollapseItemHolder_ htmlBody(boolean htmlBody) {
        this.onMutation();
        super.setHtmlBody(htmlBody);
        return this;
    }

    public boolean htmlBody() {
        return super.getHtmlBody();
    }

    public CollapseItemHolder_ bodyRes(Integer bodyRes) {
        this.onMutation();
        super.setBodyRes(bodyRes);
        return this;
    }

    public Integer bodyRes() {
        return super.getBodyRes();
    }

    public CollapseItemHolder_ expanded(boolean expanded) {
        this.onMutation();
        super.setExpanded(expanded);
        return this;
    }

    public boolean expanded() {
        return super.getExpanded();
    }

    public CollapseItemHolder_ marginHorizontal(Integer marginHorizontal) {
        this.onMutation();
        super.setMarginHorizontal(marginHorizontal);
        return this;
    }

    public Integer marginHorizontal() {
        return super.getMarginHorizontal();
    }

    public CollapseItemHolder_ marginBottom(Integer marginBottom) {
        this.onMutation();
        super.setMarginBottom(marginBottom);
        return this;
    }

    public Integer marginBottom() {
        return super.getMarginBottom();
    }

    /**
     * The id, layout, spanSizeOverride, show and hide overloads delegate to EpoxyModel and return
     * this typed as CollapseItemHolder_, so a chain started here keeps access to this class's
     * setters. They call no onMutation of their own here.
     */
    public CollapseItemHolder_ id(long id) {
        super.id(id);
        return this;
    }

    public CollapseItemHolder_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public CollapseItemHolder_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public CollapseItemHolder_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public CollapseItemHolder_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    public CollapseItemHolder_ id(CharSequence key, long id2) {
        super.id(key, id2);
        return this;
    }

    public CollapseItemHolder_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public CollapseItemHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    public CollapseItemHolder_ show() {
        super.show();
        return this;
    }

    public CollapseItemHolder_ show(boolean show) {
        super.show(show);
        return this;
    }

    public CollapseItemHolder_ hide() {
        super.hide();
        return this;
    }

    /**
     * Clears the four listeners and every property, setting object values to null and the two
     * booleans to false. It then lets EpoxyModel reset its own state last and returns this so the
     * model can be configured again.
     */
    public CollapseItemHolder_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setOnCardClickListener((Function0)null);
        super.setTitle((String)null);
        super.setTitleRes((Integer)null);
        super.setBody((String)null);
        super.setHtmlBody(false);
        super.setBodyRes((Integer)null);
        super.setExpanded(false);
        super.setMarginHorizontal((Integer)null);
        super.setMarginBottom((Integer)null);
        super.reset();
        return this;
    }

    /**
     * Checks identity, type and the superclass first, then each property in the same order
     * hashCode uses, and returns false at the first mismatch.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof CollapseItemHolder_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            CollapseItemHolder_ that = (CollapseItemHolder_)o;
            // Listeners are compared only by whether they are set. Swapping one listener for
            // another never makes two models unequal, while setting or clearing one does.
            if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else {
                // The labelled block passes the click listener when this one's equals matches the
                // other, or when both are null; every other case falls through to return false. A
                // lambda instance created anew normally is not equal to the previous one, so it
                // marks the model as changed.
                clickListenerCheck: {
                    if (this.getOnCardClickListener() != null) {
                        if (this.getOnCardClickListener().equals(that.getOnCardClickListener())) {
                            break clickListenerCheck;
                        }
                    } else if (that.getOnCardClickListener() == null) {
                        break clickListenerCheck;
                    }

                    return false;
                }

                // The other nullable properties get the same null-safe comparison. For example, a
                // title of null against "Help" reaches the else-if and returns false, while null
                // against null passes.
                if (this.getTitle() != null) {
                    if (!this.getTitle().equals(that.getTitle())) {
                        return false;
                    }
                } else if (that.getTitle() != null) {
                    return false;
                }

                if (this.getTitleRes() != null) {
                    if (!this.getTitleRes().equals(that.getTitleRes())) {
                        return false;
                    }
                } else if (that.getTitleRes() != null) {
                    return false;
                }

                if (this.getBody() != null) {
                    if (!this.getBody().equals(that.getBody())) {
                        return false;
                    }
                } else if (that.getBody() != null) {
                    return false;
                }

                if (this.getHtmlBody() != that.getHtmlBody()) {
                    return false;
                }

                if (this.getBodyRes() != null) {
                    if (!this.getBodyRes().equals(that.getBodyRes())) {
                        return false;
                    }
                } else if (that.getBodyRes() != null) {
                    return false;
                }

                if (this.getExpanded() != that.getExpanded()) {
                    return false;
                } else {
                    if (this.getMarginHorizontal() != null) {
                        if (!this.getMarginHorizontal().equals(that.getMarginHorizontal())) {
                            return false;
                        }
                    } else if (that.getMarginHorizontal() != null) {
                        return false;
                    }

                    if (this.getMarginBottom() != null) {
                        if (!this.getMarginBottom().equals(that.getMarginBottom())) {
                            return false;
                        }
                    } else if (that.getMarginBottom() != null) {
                        return false;
                    }

                    return true;
                }
            }
        }
    }

    /**
     * Folds the superclass hash and each property in turn as result = 31 * result + term, with 13
     * terms. Set listeners and true booleans add 1, null and false add 0. Example: with superclass
     * hash h, only onBind set and everything else null or false, the result is 31^13·h + 31^12,
     * wrapping on int overflow.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.getOnCardClickListener() != null ? this.getOnCardClickListener().hashCode() : 0);
        result = 31 * result + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
        result = 31 * result + (this.getTitleRes() != null ? this.getTitleRes().hashCode() : 0);
        result = 31 * result + (this.getBody() != null ? this.getBody().hashCode() : 0);
        result = 31 * result + (this.getHtmlBody() ? 1 : 0);
        result = 31 * result + (this.getBodyRes() != null ? this.getBodyRes().hashCode() : 0);
        result = 31 * result + (this.getExpanded() ? 1 : 0);
        result = 31 * result + (this.getMarginHorizontal() != null ? this.getMarginHorizontal().hashCode() : 0);
        result = 31 * result + (this.getMarginBottom() != null ? this.getMarginBottom().hashCode() : 0);
        return result;
    }

    /**
     * Lists the title, body, flag and margin properties, followed by the superclass text;
     * listeners and the click callback are left out.
     */
    public String toString() {
        return "CollapseItemHolder_{title=" + this.getTitle() + ", titleRes=" + this.getTitleRes() + ", body=" + this.getBody() + ", htmlBody=" + this.getHtmlBody() + ", bodyRes=" + this.getBodyRes() + ", expanded=" + this.getExpanded() + ", marginHorizontal=" + this.getMarginHorizontal() + ", marginBottom=" + this.getMarginBottom() + "}" + super.toString();
    }
}
