/*
 * Builds the review form as Epoxy models and writes user input from those models back into
 * viewModel.review and viewModel.state. buildModels picks a flow from isVerifiedPurchase. The
 * verified flow renders different cards for each ReviewFormPage. The unverified flow shows a
 * product card, and once a rating exists it adds the text card and the send button. Rating,
 * option, text and click callbacks change the shared review and state, recompute derived flags
 * through the setupViewOptions functions or refreshConfirmationButton, then call requestModelBuild
 * so the list is rebuilt from that state. The lateinit product and recyclerView must be set,
 * through setProduct and attachment, before any build reads them.
 */
package io.galvidor.reviews.epoxy.controller

import android.graphics.Typeface
import android.text.InputType
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.GroupModelBuilder
import com.airbnb.epoxy.GroupModel_
import com.b2w.uicomponents.SpacingHolder_
import com.b2w.uicomponents.edittext.REDEditTextHolder_
import com.b2w.utils.extensions.dp
import com.b2w.utils.extensions.openDeeplink
import io.galvidor.reviews.R
import io.galvidor.reviews.analytics.ReviewFormAnalytics
import io.galvidor.reviews.epoxy.holder.BadgeHolder_
import io.galvidor.reviews.epoxy.holder.ContinueReviewingHolder_
import io.galvidor.reviews.epoxy.holder.DividerHolder_
import io.galvidor.reviews.epoxy.holder.PrimaryButtonHolder_
import io.galvidor.reviews.epoxy.holder.ProductCardHeader_
import io.galvidor.reviews.epoxy.holder.ProductIssueSolutionHolder_
import io.galvidor.reviews.epoxy.holder.ProductIssueTypeHolder_
import io.galvidor.reviews.epoxy.holder.ProductIssuesHeaderHolder_
import io.galvidor.reviews.epoxy.holder.ProductIssuesOptionsHolder_
import io.galvidor.reviews.epoxy.holder.ReviewRatingBarHolder_
import io.galvidor.reviews.epoxy.holder.TagHolder_
import io.galvidor.reviews.epoxy.holder.TextButtonHolder_
import io.galvidor.reviews.epoxy.holder.TextHolder_
import io.galvidor.reviews.model.Button
import io.galvidor.reviews.model.Product
import io.galvidor.reviews.model.ProductIssueType
import io.galvidor.reviews.model.Tag
import io.galvidor.reviews.state.ReviewFormPage
import io.galvidor.reviews.viewmodel.ReviewFormViewModel

/**
 * Keeps only the product, the attached RecyclerView, the last radio selection and the button
 * controller. Every visibility and enabled flag is read from viewModel.state on each build.
 */
class ReviewFormController(
    private val viewModel: ReviewFormViewModel
) : EpoxyController() {

    /**
     * Read by the product header, the sku badges, the issue solution buttons and the open*Page
     * helpers. Reading it before setProduct throws UninitializedPropertyAccessException.
     */
    private lateinit var product: Product
    /**
     * Used only for its context, to resolve strings and plurals and to open deep links. Models
     * that read it fail if they are built before the controller is attached.
     */
    private lateinit var recyclerView: RecyclerView
    /**
     * The same instance is passed to every confirmation button model through .controller(...).
     * refreshConfirmationButton calls setEnabled on it directly instead of requesting a rebuild.
     */
    private var confirmationButtonController = PrimaryButtonHolderController()
    /**
     * Holds the last option picked in the product issues card. It stays at
     * DEFAULT_RADIO_BUTTON_SELECTED_ID (-1) until an option is chosen. The verified setup function
     * compares it with R.id.yes_i_have_a_problem and R.id.no_but_could_be_batter.
     */
    private var radioButtonSelectedId = DEFAULT_RADIO_BUTTON_SELECTED_ID

    fun setProduct(product: Product) {
        this.product = product
        // Schedules a rebuild so every model that depends on the product is regenerated with the
        // new one.
        requestModelBuild()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Epoxy's own attach handling runs first. The reference is stored afterwards for later
        // context lookups.
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Runs on every requestModelBuild and re-creates all models from the current review and state.
     * No models are cached between builds.
     */
    override fun buildModels() {
        // Reports the page being rendered back to the view model at the start of every build.
        viewModel.setCurrentPage(viewModel.state.currentPage)
        if (viewModel.review.isVerifiedPurchase) verifiedPurchaseFlow() else unverifiedPurchaseFlow()
    }

    /**
     * Renders the cards for state.currentPage. MAIN shows the product card, the optional issues
     * and commentary cards and the button. ISSUE_KIND, CONTINUE_REVIEWING and ISSUE_SOLUTION each
     * show their own card. Every page except MAIN ends with a back button.
     */
    private fun verifiedPurchaseFlow() {
        when (viewModel.state.currentPage) {
            ReviewFormPage.MAIN -> {
                // Tags on the product card follow showProductCardTags, which
                // setupViewOptionsSelectedVerifiedPurchase sets to true only for ratings above 2.
                productCard(hasSku = false, hasTagsToShow = viewModel.state.showProductCardTags)
                // Ratings 1 and 2 (DEFAULT_RATING_VALUE_LIMIT_SHOW_CARD) show the issues card.
                // Rating 0 and ratings of 3 or more skip it.
                if (viewModel.review.rating in 1..DEFAULT_RATING_VALUE_LIMIT_SHOW_CARD) {
                    add(
                        SpacingHolder_()
                            .id("spacing_holder_unverified_purchase_main_top")
                            .height(24)
                    )
                    productIssuesCard()
                }
                add(
                    SpacingHolder_()
                        .id("spacing_holder_unverified_purchase_main_middle")
                        .height(24)
                )
                // showCommentaryCard is true when the rating is above 2 or when
                // R.id.no_but_could_be_batter is the selected option.
                if (viewModel.state.showCommentaryCard) {
                    commentaryCard()
                    add(
                        SpacingHolder_()
                            .id("spacing_holder_unverified_purchase_main_bottom")
                            .height(24)
                    )
                }
                // A rating of 0 leaves the main page without a button. Any other rating adds it,
                // with a label and action that depend on requireNextPage.
                if (viewModel.review.rating != 0) confirmationButton()
            }
            ReviewFormPage.ISSUE_KIND -> {
                // The type card also recomputes showIssueSolutionSecondaryButton from the stored
                // issueType on every build of this page.
                productIssueTypeCard()
                add(
                    SpacingHolder_()
                        .id("spacing_holder_unverified_purchase_issue_kind")
                        .height(16)
                )
                confirmationButton()
            }
            ReviewFormPage.CONTINUE_REVIEWING -> continueReviewingCard()
            ReviewFormPage.ISSUE_SOLUTION -> productIssueSolutionCard()
            else -> {
            }
        }
        // Also runs for pages caught by the empty else branch, so such pages show only the spacing
        // and the back button.
        if (viewModel.state.currentPage != ReviewFormPage.MAIN) {
            add(
                SpacingHolder_()
                    .id("spacing_holder_unverified_purchase_last")
                    .height(16)
            )
            backButton()
        }
    }

    /**
     * Ignores currentPage entirely. With rating 0 it shows only the product card, with the sku and
     * no tags. With rating 4 it adds tags to that card, followed by the commentary card and the
     * send or continue button.
     */
    private fun unverifiedPurchaseFlow() {
        productCard(hasSku = true, hasTagsToShow = viewModel.review.rating > 0)
        if (viewModel.review.rating > 0) {
            add(
                SpacingHolder_()
                    .id("spacing_holder_unverified_purchase_top")
                    .height(24)
            )
            commentaryCard()
            add(
                SpacingHolder_()
                    .id("spacing_holder_unverified_purchase_bottom")
                    .height(24)
            )
            confirmationButton()
        }
    }

    /**
     * Copies review.isValid into state, so the next build uses it, and pushes it to the shared
     * button controller right away. It is called from both text validators and from the
     * continue-reviewing click.
     */
    private fun refreshConfirmationButton() {
        viewModel.state.confirmationButtonEnabled = viewModel.review.isValid
        confirmationButtonController.setEnabled(viewModel.state.confirmationButtonEnabled)
    }

    /**
     * Builds the solution card for the chosen issue type. The body text is the chat-only variant
     * for DIFFERENT_FROM_ADS and the chat-and-exchange-or-return variant for any other type. A
     * continue-reviewing link may follow the card.
     */
    private fun productIssueSolutionCard() {
        GroupModel_()
            .id("product_issue")
            .layout(R.layout.holder_card)
            .apply {
                add(
                    ProductIssueSolutionHolder_()
                        .id("product_issue_solution")
                        .body(
                            recyclerView.context.getString(
                                if (viewModel.state.issueType == ProductIssueType.DIFFERENT_FROM_ADS) {
                                    R.string.reviews_form_product_issue_solution_card_body_variant_chat
                                } else {
                                    R.string.reviews_form_product_issue_solution_card_body_variant_chat_and_exchange_or_return
                                }
                            )
                        )
                        .apply {
                            // With no buttons both actions are hidden, so the open*Page handlers
                            // cannot be reached. With buttons, a handler whose type is missing does
                            // nothing.
                            if (product.buttons.isNullOrEmpty()) {
                                showPrimaryButton(false)
                                showSecondaryButton(false)
                            } else {
                                // When buttons exist, the primary one is always shown. The
                                // secondary one follows the flag set in productIssueTypeCard,
                                // which is false only for DIFFERENT_FROM_ADS.
                                showPrimaryButton(true)
                                showSecondaryButton(viewModel.state.showIssueSolutionSecondaryButton)
                                primaryButtonText(
                                    recyclerView.context.getString(
                                        if (viewModel.state.showIssueSolutionSecondaryButton) {
                                            R.string.reviews_form_product_issue_solution_button_exchange_or_return
                                        } else {
                                            R.string.reviews_form_product_issue_solution_button_help
                                        }
                                    )
                                )
                                // With both buttons shown, the primary opens exchange or return
                                // and the secondary opens chat. With only the primary shown, it
                                // opens chat.
                                onPrimaryButtonClick {
                                    if (viewModel.state.showIssueSolutionSecondaryButton) {
                                        openExchangeOrReturnPage()
                                    } else {
                                        openChatOffPage()
                                    }
                                }
                                onSecondaryButtonClick { openChatOffPage() }
                            }
                        }
                )
            }
            .addTo(this)
        // productIssueTypeCard's onChange sets this flag to true only when DIFFERENT_FROM_ADS is
        // picked.
        if (viewModel.state.showContinueReviewingButton) {
            add(
                SpacingHolder_()
                    .id("product_issue_continue_reviewing")
                    .height(24)
            )
            add(
                ContinueReviewingHolder_()
                    .id("continue_reviewing")
                    .onClick {
                        // Advances the page and clears requireNextPage, so the next page's
                        // confirmation button shows the send label. The enabled state is then
                        // recomputed from review validity before the rebuild.
                        viewModel.state.nextPage()
                        viewModel.state.requireNextPage = false
                        refreshConfirmationButton()
                        requestModelBuild()
                    }
            )
        }
    }

    private fun continueReviewingCard() {
        GroupModel_()
            .id("group_continue_reviewing")
            .layout(R.layout.holder_card)
            .apply {
                // Puts the product header and the title and commentary fields in a single card,
                // with 16dp under the header.
                productInfo(this, 16)
                textForms(this)
            }
            .addTo(this)
        add(SpacingHolder_().id("spacing_holder_continue_reviewing").height(24))
        // requireNextPage was cleared by the continue-reviewing click, so this button normally
        // sends the review.
        confirmationButton()
    }

    private fun productIssueTypeCard() {
        // Runs on every build of the type page, before any onChange, so a type stored earlier
        // still decides whether the solution page shows a secondary button.
        viewModel.state.showIssueSolutionSecondaryButton = viewModel.state.issueType != ProductIssueType.DIFFERENT_FROM_ADS
        GroupModel_()
            .id("product_issue_type_card")
            .layout(R.layout.holder_card)
            .apply {
                add(
                    ProductIssueTypeHolder_()
                        .id("product_issue_type")
                        .onChange { productIssueType ->
                            viewModel.state.apply {
                                // Picking a type forces the button on and into continue mode. Only
                                // DIFFERENT_FROM_ADS sets showContinueReviewingButton, and it
                                // clears the secondary-button flag.
                                issueType = productIssueType
                                requireNextPage = true
                                confirmationButtonEnabled = true
                                showContinueReviewingButton = productIssueType == ProductIssueType.DIFFERENT_FROM_ADS
                                showIssueSolutionSecondaryButton = productIssueType != ProductIssueType.DIFFERENT_FROM_ADS
                            }
                            // The !! throws if the holder ever reports a null type.
                            ReviewFormAnalytics.trackProductIssueTypeClick(productIssueType!!)
                            requestModelBuild()
                        }
                )
            }
            .addTo(this)
    }

    /**
     * Has two modes, chosen by requireNextPage. Continue mode tracks analytics only on MAIN,
     * advances the page and rebuilds. Send mode tracks analytics only on CONTINUE_REVIEWING and
     * calls viewModel.send(). Each click handler reads currentPage at click time.
     */
    private fun confirmationButton() {
        add(
            PrimaryButtonHolder_()
                .id("confirmation_button")
                .controller(confirmationButtonController)
                .enabled(viewModel.state.confirmationButtonEnabled)
                .apply {
                    if (viewModel.state.requireNextPage) {
                        text(R.string.reviews_form_continue)
                        onClick {
                            if (viewModel.state.currentPage == ReviewFormPage.MAIN) {
                                ReviewFormAnalytics.trackProductIssuesContinue()
                            }
                            viewModel.state.nextPage()
                            requestModelBuild()
                        }
                    } else {
                        text(R.string.reviews_form_send_review)
                        onClick {
                            if (viewModel.state.currentPage == ReviewFormPage.CONTINUE_REVIEWING) {
                                ReviewFormAnalytics.trackSendReviewWithIssues()
                            }
                            viewModel.send()
                        }
                    }
                }
        )
    }

    /**
     * Going back discards the typed title and commentary. The visibility and enabled flags are
     * then recomputed from the current rating and radio selection, so the earlier page renders as
     * it would after a fresh selection.
     */
    private fun backButton() {
        add(
            TextButtonHolder_()
                .id("back_button")
                .text(recyclerView.context.getString(R.string.reviews_form_back))
                .onClick {
                    viewModel.review.apply {
                        this.title = ""
                        this.commentary = ""
                    }
                    viewModel.state.previousPage()
                    setupViewOptionsSelectedVerifiedPurchase()
                    requestModelBuild()
                }
        )
    }

    /**
     * Adds, in order: the card title, the required-field note when text is required, the title
     * field, 16dp of space, the commentary field and 20dp of space.
     */
    private fun textForms(groupModelBuilder: GroupModelBuilder) {
        reviewCardTitle(groupModelBuilder)
        // This pairs with reviewCardTitle, which drops its 16dp bottom padding only when text is
        // required, so the note sits directly under the title.
        if (viewModel.review.requireTextReview) {
            groupModelBuilder.add(
                TextHolder_()
                    .paddingTop(4)
                    .paddingLeft(16)
                    .paddingBottom(16)
                    .textSize(12.0f)
                    .leftDrawable(R.drawable.ic_required_form)
                    .textResource(R.string.reviews_form_required_field)
            )
        }
        reviewTitleTextForm(groupModelBuilder)
        verticalPadding(groupModelBuilder, "vertical_padding_text_forms_top", 16)
        reviewCommentaryTextForm(groupModelBuilder)
        verticalPadding(groupModelBuilder, "vertical_padding_text_forms_bottom",
            20
        )
    }

    /**
     * Used on the verified MAIN page and in the unverified flow. Both text fields go in one card.
     */
    private fun commentaryCard() {
        GroupModel_()
            .id("f0f5bf6f")
            .layout(R.layout.holder_card)
            .apply {
                textForms(this)
            }
            .addTo(this)
    }

    // Also overrides the group's id and layout with the product info ones.
    private fun productInfo(
        groupModelBuilder: GroupModelBuilder,
        paddingYDp: Int
    ) {
        // paddingYDp is the space added under the header. Callers pass 16 or 24.
        groupModelBuilder
            .id("product_info")
            .layout(R.layout.holder_card)
            .apply {
                add(
                    ProductCardHeader_()
                        .id("product_card_header_product_info")
                        .product(product)
                )
                verticalPadding(groupModelBuilder, "vertical_padding_product_info", paddingYDp)
            }
    }

    private fun productCard(
        hasSku: Boolean,
        hasTagsToShow: Boolean
    ) {
        // The group gets its id and layout from productInfo. For a product with no variants the
        // header is followed by 16dp; with any variant, by 24dp. Then come the sku rows (when
        // hasSku), the rating bar, the tags (when hasTagsToShow) and 16dp at the bottom.
        GroupModel_()
            .apply {
                productInfo(
                    this,
                    if (product.variants.none()) {
                        16
                    } else {
                        24
                    }
                )
                if (hasSku) sku(this)
                ratingBar(this)
                if (hasTagsToShow) tags(this)
                verticalPadding(this, "vertical_padding_product_card", 16)
            }
            .addTo(this)
    }

    /**
     * Shows the yes/no issue options. When showProductIssueTags is set, it also shows a divider
     * and the tag picker.
     */
    private fun productIssuesCard() {
        GroupModel_()
            .id("holder_card_group_product_issues")
            .layout(R.layout.holder_card)
            .apply {
                add(ProductIssuesHeaderHolder_().id("product_issues_header"))
                add(
                    ProductIssuesOptionsHolder_()
                        .id("product_issues_options")
                        .unchecked(!viewModel.state.productIssueChecked)
                        .onOptionSelect {
                            // A callback carrying DEFAULT_RADIO_BUTTON_SELECTED_ID changes
                            // nothing. Any other id is stored, marks the issue as checked,
                            // recomputes the flags and triggers a rebuild.
                            if (it != DEFAULT_RADIO_BUTTON_SELECTED_ID) {
                                radioButtonSelectedId = it!!
                                viewModel.state.apply {
                                    productIssueChecked = true
                                    showConfirmationButton = true
                                }
                                setupViewOptionsSelectedVerifiedPurchase()
                                requestModelBuild()
                                // Sends true only when the yes_i_have_a_problem option was picked.
                                ReviewFormAnalytics.trackProductIssuesClick(it == R.id.yes_i_have_a_problem)
                            }
                        }
                )
                if (viewModel.state.showProductIssueTags) {
                    add(
                        DividerHolder_()
                            .id("divider_holder_product_issues")
                    )
                    tags(this)
                    verticalPadding(this, "vertical_padding_product_issues", 16)
                }
            }
            .addTo(this)
    }

    /**
     * Inside the nested apply, bare names resolve on state first and then on the review. Rating 2
     * with the yes option gives no tags, no commentary, button enabled, requireNextPage true.
     * Rating 4 with no option gives card tags, commentary, enabled if checked or valid,
     * requireNextPage false. Rating 1 with no option gives requireNextPage true.
     */
    private fun setupViewOptionsSelectedVerifiedPurchase() {
        viewModel.review.apply {
            viewModel.state.apply {
                showProductIssueTags = radioButtonSelectedId == R.id.no_but_could_be_batter
                showProductCardTags = rating > DEFAULT_RATING_VALUE_LIMIT_SHOW_CARD
                showCommentaryCard = rating > DEFAULT_RATING_VALUE_LIMIT_SHOW_CARD ||
                    radioButtonSelectedId == R.id.no_but_could_be_batter
                showConfirmationButton = rating > DEFAULT_RATING_VALUE_LIMIT_SHOW_CARD
                confirmationButtonEnabled = if (rating > DEFAULT_RATING_VALUE_LIMIT_SHOW_CARD) {
                    productIssueChecked || isValid || radioButtonSelectedId == R.id.yes_i_have_a_problem
                } else {
                    // && binds tighter than ||, so this reads (productIssueChecked && isValid) ||
                    // yes-option. For ratings of 2 or less, picking yes enables the button even
                    // when the text is not valid.
                    productIssueChecked && isValid || radioButtonSelectedId == R.id.yes_i_have_a_problem
                }
                // With no option selected, any rating below 3, including 0, requires the next
                // page. After a selection, only ratings below 3 combined with the yes option
                // require it.
                requireNextPage = if (radioButtonSelectedId == DEFAULT_RADIO_BUTTON_SELECTED_ID) {
                    rating < DEFAULT_RATING_VALUE_LIMIT_NEXT_PAGE
                } else {
                    rating < DEFAULT_RATING_VALUE_LIMIT_NEXT_PAGE &&
                        radioButtonSelectedId == R.id.yes_i_have_a_problem
                }
            }
        }
    }

    /**
     * For example, rating 1 with invalid text hides the button and disables it, while rating 3
     * shows it enabled whatever the text.
     */
    private fun setupViewOptionsSelectedUnverifiedPurchase() {
        viewModel.review.apply {
            viewModel.state.apply {
                showConfirmationButton = rating > DEFAULT_RATING_VALUE_LIMIT_SHOW_CARD
                confirmationButtonEnabled = rating > DEFAULT_RATING_VALUE_LIMIT_SHOW_CARD || isValid
            }
        }
    }

    private fun verticalPadding(
        groupModelBuilder: GroupModelBuilder,
        name: String,
        paddingYDp: Int
    ) {
        // Each call adds one SpacingHolder_ with the given id and height in dp to the group being
        // built.
        groupModelBuilder.add(
            SpacingHolder_()
                .id(name)
                .height(paddingYDp)
        )
    }

    /**
     * The input is capped at 100 characters. Validation is requested only after the user has typed
     * and the review is invalid.
     */
    private fun reviewTitleTextForm(groupModelBuilder: GroupModelBuilder) {
        groupModelBuilder.add(
            REDEditTextHolder_()
                .id("red_edit_text_title")
                .marginHorizontal(16)
                .label(
                    if (viewModel.review.requireTextReview) {
                        recyclerView.context.getString(R.string.reviews_form_review_required_title)
                    } else {
                        recyclerView.context.getString(R.string.reviews_form_review_title)
                    }
                )
                .hint(recyclerView.context.getString(R.string.reviews_form_review_title_min_length_hint))
                .inputType(InputType.TYPE_CLASS_TEXT)
                .maxLength(100)
                .text(viewModel.review.title)
                .onChange {
                    // Stores the text without rebuilding. textChanged then lets later builds
                    // request validation.
                    viewModel.review.apply { title = it!! }
                    viewModel.state.textChanged = true
                }
                .requestValidation(viewModel.state.textChanged && !viewModel.review.isValid)
                .onValidate {
                    val validatedText = it!!.trim()
                    // Compares trimmed lengths. With titleMinLength 10 and a trimmed title of 4
                    // characters, need is 6, and that count selects the plural form and fills it
                    // in.
                    val message = if (validatedText.length < viewModel.review.titleMinLength) {
                        val need = viewModel.review.titleMinLength - it.trim().length
                        recyclerView.context.resources.getQuantityString(
                            R.plurals.reviews_form_review_title_min_length_error,
                            need,
                            need
                        )
                    } else if (it.trim().length > viewModel.review.titleMaxLength) {
                        // The excess is the trimmed length minus titleMaxLength. A trimmed title 3
                        // characters over the limit shows the "3" plural message.
                        val length = it.trim().length - viewModel.review.titleMaxLength
                        recyclerView.context.resources.getQuantityString(
                            R.plurals.reviews_form_review_title_max_length_error,
                            length,
                            length
                        )
                    } else null
                    // Runs on every validation, so the button tracks validity whichever message,
                    // or null, is returned.
                    refreshConfirmationButton()
                    message
                }
        )
    }

    /**
     * Same wiring as the title field, but with no maxLength. It shows the minimum-length hint as
     * the error whenever isValidCommentary is false.
     */
    private fun reviewCommentaryTextForm(groupModelBuilder: GroupModelBuilder) {
        groupModelBuilder.add(
            REDEditTextHolder_()
                .id("red_edit_text_commentary")
                .marginHorizontal(16)
                .label(
                    if (viewModel.review.requireTextReview) {
                        recyclerView.context.getString(R.string.reviews_form_review_required_commentary)
                    } else {
                        recyclerView.context.getString(R.string.reviews_form_review_commentary)
                    }
                )
                .text(viewModel.review.commentary)
                .hint(recyclerView.context.getString(R.string.reviews_form_review_commentary_min_length))
                .inputType(InputType.TYPE_CLASS_TEXT)
                .onChange {
                    viewModel.review.apply { commentary = it!! }
                    viewModel.state.textChanged = true
                }
                .requestValidation(viewModel.state.textChanged && !viewModel.review.isValid)
                .onValidate {
                    val message = if (!viewModel.review.isValidCommentary)
                        recyclerView.context.getString(R.string.reviews_form_review_commentary_min_length) else null
                    refreshConfirmationButton()
                    message
                }
        )
    }

    private fun reviewCardTitle(groupModelBuilder: GroupModelBuilder) {
        // When text is required, the title uses the required string with a trailing drawable and
        // no bottom padding. Otherwise it uses the optional string and 16dp of bottom padding.
        groupModelBuilder.apply {
            add(
                TextHolder_()
                    .id("text_holder_review_card_title")
                    .textResource(
                        if (viewModel.review.requireTextReview) {
                            R.string.reviews_form_review_card_required_title
                        } else {
                            R.string.reviews_form_review_card_optional_title
                        }
                    )
                    .textSize(16f)
                    .typeface(Typeface.DEFAULT_BOLD)
                    .apply {
                        if (viewModel.review.requireTextReview) {
                            rightDrawable(R.drawable.ic_required_form)
                        }
                    }
                    .paddingTop(16)
                    .paddingRight(16)
                    .paddingLeft(16)
                    .apply {
                        if (!viewModel.review.requireTextReview) {
                            paddingBottom(16)
                        }
                    }
            )
        }
    }

    private fun sku(groupModelBuilder: GroupModelBuilder) {
        // With no variants nothing is added, not even the 24dp bottom space.
        if (product.variants.any()) {
            groupModelBuilder.apply {
                // For each variant it adds a bold title, a subtitle and a carousel of badges.
                // Every variant after the first gets 16dp of space above it.
                product.variants.forEachIndexed { index, variant ->
                    if (index > 0) verticalPadding(this, "vertical_padding_sku", 16)
                    add(
                        TextHolder_()
                            .id("text_holder_one{$index}")
                            .text(variant.title)
                            .textSize(16f)
                            .typeface(Typeface.DEFAULT_BOLD)
                            .paddingRight(16)
                            .paddingLeft(16)
                    )
                    add(
                        TextHolder_()
                            .id("text_holder_two_{$index}")
                            .text(variant.subtitle)
                            .textSize(16f)
                            .paddingTop(0)
                            .paddingBottom(16)
                            .paddingRight(16)
                            .paddingLeft(16)
                    )
                    add(
                        CarouselModel_()
                            .id("carousel_sku_$index")
                            .padding(Carousel.Padding(16.dp, 0.dp, 16.dp, 0.dp, 8.dp))
                            .models(
                                variant.items.mapIndexed { i, item ->
                                    BadgeHolder_()
                                        .id("badge_$index$i")
                                        .titleBadge(item.title)
                                        .imageUrl(item.image)
                                        .enabled(item.isAvailable)
                                        .pressed(item.isSelected)
                                        .onClick {
                                            // Stores the chosen sku and asks the view model to
                                            // fetch again. No rebuild is requested here.
                                            viewModel.review.productSku = item.sku
                                            viewModel.fetch()
                                        }
                                }
                            )
                    )
                }
                verticalPadding(this, "vertical_padding_sku_bottom", 24)
            }
        }
    }

    /**
     * Adds the stars title, the subtitle and the rating bar. A rating change runs the setup
     * function for the current flow and then rebuilds.
     */
    private fun ratingBar(groupModelBuilder: GroupModelBuilder) {
        groupModelBuilder.add(
            TextHolder_()
                .id("text_holder_rating_bar")
                .textSize(16f)
                .typeface(Typeface.DEFAULT_BOLD)
                .paddingRight(16)
                .paddingLeft(16)
                .textResource(R.string.reviews_form_stars_title)
        )
        groupModelBuilder.add(
            TextHolder_()
                .id("text_holder_rating_bar_one")
                .textSize(14f)
                .paddingTop(8)
                .paddingRight(16)
                .paddingLeft(16)
                .textResource(R.string.reviews_form_stars_subtitle)
        )
        groupModelBuilder.add(
            ReviewRatingBarHolder_()
                .id("text_holder_rating_bar_two")
                .paddingTop(8)
                .paddingLeft(16)
                .paddingRight(16)
                .onRatingChange {
                    // The !! throws if the bar reports a null rating.
                    viewModel.review.apply { this.rating = it!! }
                    if (viewModel.review.isVerifiedPurchase) {
                        setupViewOptionsSelectedVerifiedPurchase()
                    } else {
                        setupViewOptionsSelectedUnverifiedPurchase()
                    }
                    requestModelBuild()
                }
        )
    }

    /**
     * Adds a title, a subtitle and a carousel with three fixed tags. Each press appends a Tag to
     * review.tags, and nothing here removes one.
     */
    private fun tags(groupModelBuilder: GroupModelBuilder) {
        groupModelBuilder.add(
            TextHolder_()
                .id("text_holder_tags")
                .textSize(16f)
                .typeface(Typeface.DEFAULT_BOLD)
                .paddingTop(24)
                .paddingRight(16)
                .paddingLeft(16)
                .apply {
                    textResource(
                        if (viewModel.review.rating in 1..3) {
                            R.string.reviews_form_negative_feedback_tags_title
                        } else {
                            R.string.reviews_form_positive_feedback_tags_title
                        }
                    )
                }
        )
        groupModelBuilder.add(
            TextHolder_()
                .id("text_holder_tags_two")
                .textSize(14f)
                .paddingTop(8)
                .paddingRight(16)
                .paddingLeft(16)
                .textResource(R.string.reviews_form_tags_subtitle)
        )
        groupModelBuilder.add(
            CarouselModel_()
                .id("text_holder_tags_carousel")
                .padding(Carousel.Padding(16.dp, 16.dp, 16.dp, 0.dp, 16.dp))
                .models(
                    listOf(
                        TagHolder_()
                            .id("text_holder_tag_holder_one")
                            .text(R.string.reviews_form_tag_cost_benefit)
                            .onPressed { viewModel.review.tags.add(Tag("custo-benefício")) },

                        TagHolder_()
                            .id("text_holder_tag_holder_two")
                            .text(R.string.reviews_form_tag_quality)
                            .onPressed { viewModel.review.tags.add(Tag("qualidade")) },

                        TagHolder_()
                            .id("text_holder_tag_holder_three")
                            .text(R.string.reviews_form_tag_length)
                            .onPressed { viewModel.review.tags.add(Tag("tamanho")) }
                    )
                )
        )
    }

    /**
     * Opens the deep link of the first EXCHANGE_OR_RETURN button through the RecyclerView's
     * context, then records the click.
     */
    private fun openExchangeOrReturnPage() {
        // Does nothing if no button has the EXCHANGE_OR_RETURN type.
        product.buttons.firstOrNull { it.type == Button.Type.EXCHANGE_OR_RETURN }
            ?.also {
                recyclerView.context.openDeeplink(it.deepLink)
                ReviewFormAnalytics.trackExchangeOrReturnClick()
            }
    }

    /**
     * Opens the deep link of the first CHAT_OF button through the RecyclerView's context, then
     * records the click.
     */
    private fun openChatOffPage() {
        // Does nothing if no button has the CHAT_OF type.
        product.buttons.firstOrNull { it.type == Button.Type.CHAT_OF }
            ?.also {
                recyclerView.context.openDeeplink(it.deepLink)
                ReviewFormAnalytics.trackChatOffClick()
            }
    }

    companion object {
        /**
         * Ratings at or below this count as low. They show the issues card and hide the product
         * card tags and, unless an issue option is chosen, the commentary card.
         */
        const val DEFAULT_RATING_VALUE_LIMIT_SHOW_CARD = 2
        /**
         * In the verified flow, only ratings below this can set requireNextPage.
         */
        const val DEFAULT_RATING_VALUE_LIMIT_NEXT_PAGE = 3
        /**
         * Marks that no radio option has been chosen. Option callbacks carrying this value are
         * ignored.
         */
        const val DEFAULT_RADIO_BUTTON_SELECTED_ID = -1
    }
}
