package com.b2w.productpage.viewholder.qna;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.qna.Answer;
import com.b2w.uicomponents.utils.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Builder for {@link QnaAnswersHolder_} models.
 */
public interface QnaAnswersHolderBuilder {
    /**
     * Sets the id of the model.
     *
     * @param id The id used to uniquely identify the model.
     */
    QnaAnswersHolderBuilder id(long id);

    /**
     * Sets the id of the model from two ids.
     *
     * @param id1 The first id.
     * @param id2 The second id.
     */
    QnaAnswersHolderBuilder id(long id1,
            long id2);

    /**
     * Sets the id of the model from a key.
     *
     * @param key The key used to uniquely identify the model.
     */
    QnaAnswersHolderBuilder id(CharSequence key);

    /**
     * Sets the id of the model from a key and an id.
     *
     * @param key1 The key.
     * @param id The id.
     */
    QnaAnswersHolderBuilder id(CharSequence key1, long id);

    /**
     * Sets the id of the model from several keys.
     *
     * @param key1 The first key.
     * @param key2s The further keys.
     */
    QnaAnswersHolderBuilder id(CharSequence key1, CharSequence... key2s);

    /**
     * Sets the id of the model from several numbers.
     *
     * @param keys The keys used to uniquely identify the model. Each value in the array will be added
     * in order.
     */
    QnaAnswersHolderBuilder id(Number... keys);

    /**
     * Sets the layout of the model.
     *
     * @param layoutRes The layout for the view for this model when it is used.
     */
    QnaAnswersHolderBuilder layout(int layoutRes);

    /**
     * Sets the callback that decides the span size of the model.
     *
     * @param spanSizeCallback The callback used to get the span size.
     */
    QnaAnswersHolderBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Setting an answer counts as a content change, because equals() and hashCode() compare the
     * Answer by value.
     */
    QnaAnswersHolderBuilder answer(Answer answer);

    /**
     * Compared by value in equals(), so a different question id makes the model differ.
     */
    QnaAnswersHolderBuilder questionId(String questionId);

    /**
     * Only whether this callback is null matters to equals(). Swapping one non-null callback for
     * another is not seen as a change.
     */
    QnaAnswersHolderBuilder likeClick(
            Function2<? super String, ? super String, Unit> likeClick);

    /**
     * Like likeClick, only whether this callback is null takes part in equality.
     */
    QnaAnswersHolderBuilder dislikeClick(
            Function2<? super String, ? super String, Unit> dislikeClick);

    /**
     * Cleared to false by reset().
     */
    QnaAnswersHolderBuilder answerLiked(boolean answerLiked);

    /**
     * Cleared to false by reset().
     */
    QnaAnswersHolderBuilder answerDisliked(boolean answerDisliked);

    /**
     * Primitive, so it cannot be null. reset() restores it to 0.
     */
    QnaAnswersHolderBuilder horizontalMargin(int horizontalMargin);

    /**
     * Primitive, and reset() restores it to 0.
     */
    QnaAnswersHolderBuilder verticalMargin(int verticalMargin);

    /**
     * Nullable. reset() sets it back to null.
     */
    QnaAnswersHolderBuilder startMargin(Integer startMargin);

    /**
     * Nullable. reset() sets it back to null.
     */
    QnaAnswersHolderBuilder endMargin(Integer endMargin);

    /**
     * Nullable. reset() sets it back to null.
     */
    QnaAnswersHolderBuilder topMargin(Integer topMargin);

    /**
     * Nullable. reset() sets it back to null.
     */
    QnaAnswersHolderBuilder bottomMargin(Integer bottomMargin);

    /**
     * Cleared to false by reset().
     */
    QnaAnswersHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

    /**
     * Nullable and compared by value. reset() sets it back to null.
     */
    QnaAnswersHolderBuilder backgroundColor(Integer backgroundColor);

    /**
     * Nullable and compared by value. reset() sets it back to null.
     */
    QnaAnswersHolderBuilder backgroundColorId(Integer backgroundColorId);

    /**
     * Cleared to false by reset(), alongside backgroundColor and backgroundColorId.
     */
    QnaAnswersHolderBuilder useColorResourceId(boolean useColorResourceId);

    /**
     * Set an {@link OnModelBoundListener} that will be called when bound to a view.
     * <p>
     * You may clear the listener by setting null.
     *
     * @param listener The listener that will be called.
     */
    QnaAnswersHolderBuilder onBind(
            OnModelBoundListener<QnaAnswersHolder_, ViewBindingHolder> listener);

    /**
     * Set an {@link OnModelUnboundListener} that will be called when the view is unbound.
     * <p>
     * You may clear the listener by setting null.
     *
     * @param listener The listener that will be called.
     */
    QnaAnswersHolderBuilder onUnbind(
            OnModelUnboundListener<QnaAnswersHolder_, ViewBindingHolder> listener);

    /**
     * Set an {@link OnModelVisibilityStateChangedListener} that will be called when the visibility
     * state of the model view changes.
     * <p>
     * You may clear the listener by setting null.
     */
    QnaAnswersHolderBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<QnaAnswersHolder_, ViewBindingHolder> listener);

    /**
     * Set an {@link OnModelVisibilityChangedListener} that will be called when the visibility
     * changes.
     * <p>
     * You may clear the listener by setting null.
     *
     * @param listener The listener that will be called.
     */
    QnaAnswersHolderBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<QnaAnswersHolder_, ViewBindingHolder> listener);
}
