/*
 * These are builder-style helpers for the question-and-answer section. Each one creates a new
 * model of its kind, applies the caller's lambda to configure it, and then adds it to the
 * receiving ModelCollector. Models therefore appear in the order the helpers are called.
 */
package com.b2w.productpage.viewholder.qna

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.qnaAnswersHolder(modelInitializer: QnaAnswersHolderBuilder.() -> Unit) {
    add(
        QnaAnswersHolder_()
            .apply(modelInitializer)
    )
}

/**
 * The V2 helpers mirror their plain counterparts but build separate model classes with their own
 * builder types. A lambda typed for one builder cannot be passed to the other.
 */
inline fun ModelCollector.qnaAnswersV2Holder(modelInitializer: QnaAnswersV2HolderBuilder.() -> Unit) {
    add(
        QnaAnswersV2Holder_()
            .apply(modelInitializer)
    )
}

inline fun ModelCollector.qnaQuestionHolder(modelInitializer: QnaQuestionHolderBuilder.() -> Unit) {
    add(
        QnaQuestionHolder_()
            .apply(modelInitializer)
    )
}

inline fun ModelCollector.qnaQuestionV2Holder(modelInitializer: QnaQuestionV2HolderBuilder.() -> Unit) {
    add(
        QnaQuestionV2Holder_()
            .apply(modelInitializer)
    )
}

inline fun ModelCollector.qnaTotalQuestionsHolder(modelInitializer: QnaTotalQuestionsHolderBuilder.() -> Unit) {
    add(
        QnaTotalQuestionsHolder_()
            .apply(modelInitializer)
    )
}

inline fun ModelCollector.qnaTotalQuestionsV2Holder(modelInitializer: QnaTotalQuestionsV2HolderBuilder.() -> Unit) {
    add(
        QnaTotalQuestionsV2Holder_()
            .apply(modelInitializer)
    )
}

inline fun ModelCollector.qnaUnansweredHolder(modelInitializer: QnaUnansweredHolderBuilder.() -> Unit) {
    add(
        QnaUnansweredHolder_()
            .apply(modelInitializer)
    )
}

inline fun ModelCollector.questionSentSuccessHolder(modelInitializer: QuestionSentSuccessHolderBuilder.() -> Unit) {
    add(
        QuestionSentSuccessHolder_()
            .apply(modelInitializer)
    )
}

inline fun ModelCollector.redButtonWithTitleHolder(modelInitializer: RedButtonWithTitleHolderBuilder.() -> Unit) {
    add(
        RedButtonWithTitleHolder_()
            .apply(modelInitializer)
    )
}

/**
 * Because these functions are inline, the initializer body is copied into each call site, and no
 * lambda object is allocated per model.
 */
inline fun ModelCollector.writeQuestionButtonHolder(modelInitializer: WriteQuestionButtonHolderBuilder.() -> Unit) {
    add(
        WriteQuestionButtonHolder_()
            .apply(modelInitializer)
    )
}
