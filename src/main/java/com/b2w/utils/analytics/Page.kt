package com.b2w.utils.analytics

/**
 * A tracked screen: its name and page type.
 */
data class Page(val name: String, val type: String) {

    /**
     * The same page one level down: with("Detalhes-Pedidos") on "MinhaConta:Pedidos" gives
     * "MinhaConta:Pedidos:Detalhes-Pedidos".
     */
    fun with(path: String): Page = copy(name = "$name:$path")
}
