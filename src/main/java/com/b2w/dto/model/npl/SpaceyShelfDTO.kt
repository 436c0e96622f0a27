/*
 * Shared contract for shelf components: a title, a link and a product list that can be reassigned
 * after creation.
 */
package com.b2w.dto.model.npl

interface SpaceyShelfDTO : NPLSpaceyComponentDTO {
    var products: List<ProductDTO>
    val title: String
    val _link: String
}
