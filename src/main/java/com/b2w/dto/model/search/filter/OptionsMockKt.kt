/*
 * Provides a fixed list of category filter options built from title and value only, with every
 * other property left at its constructor default.
 */
@file:JvmName("OptionsMockKt")

package com.b2w.dto.model.search.filter

/**
 * Each entry uses the same text for title and value, so it starts unselected, with a zero
 * totalFiltered, an empty aggregationsLink and link, and isRating false. The list holds shared
 * Option instances, and selected and isRating are var, so setting either on an entry changes it
 * for every reader of optionsMock. Option compares by identity, so contains or indexOf on this
 * list only find these exact instances, never a new Option built with the same title and value.
 * Similar titles, such as Informática and Informática e Acessórios, are separate entries with
 * separate values.
 */
val optionsMock = listOf(
    Option(
        "Celulares e Smartphones",
        "Celulares e Smartphones"
    ),
    Option(
        "Informática e Acessórios",
        "Informática e Acessórios"
    ),
    Option(
        "Wearable",
        "Wearable"
    ),
    Option(
        "Câmeras e Filmadoras",
        "Câmeras e Filmadoras"
    ),
    Option(
        "Automotivo",
        "Automotivo"
    ),
    Option(
        "Livros",
        "Livros"
    ),
    Option(
        "Áudio",
        "Áudio"
    ),
    Option(
        "Telefonia Fixa",
        "Telefonia Fixa"
    ),
    Option(
        "Casa e Construção",
        "Casa e Construção"
    ),
    Option(
        "Moda",
        "Moda"
    ),
    Option(
        "Informática",
        "Informática"
    ),
    Option(
        "TV e Home Theater",
        "TV e Home Theater"
    ),
    Option(
        "Esporte e Lazer",
        "Esporte e Lazer"
    ),
    Option(
        "Móveis",
        "Móveis"
    ),
    Option(
        "Games",
        "Games"
    ),
    Option(
        "Beleza e Perfumaria",
        "Beleza e Perfumaria"
    ),
    Option(
        "Saúde",
        "Saúde"
    ),
    Option(
        "Relógios",
        "Relógios"
    ),
    Option(
        "Decoração",
        "Decoração"
    ),
    Option(
        "Instrumentos Musicais",
        "Instrumentos Musicais"
    ),
    Option(
        "PC Gamer",
        "PC Gamer"
    ),
    Option(
        "Tablet e iPad",
        "Tablet e iPad"
    ),
    Option(
        "Papelaria",
        "Papelaria"
    ),
    Option(
        "Malas, Mochilas e Acessórios",
        "Malas, Mochilas e Acessórios"
    ),
    Option(
        "Agro, Indústria e Comércio",
        "Agro, Indústria e Comércio"

    ),
    Option(
        "Utilidades Domésticas",
        "Utilidades Domésticas"
    ),
    Option(
        "Bebês",
        "Bebês"
    ),
    Option(
        "Música",
        "Música"
    ),
    Option(
        "Vestuário Esportivo",
        "Vestuário Esportivo"
    ),
    Option(
        "Suplementos e Vitaminas",
        "Suplementos e Vitaminas"
    ),
    Option(
        "Artigos de Festas",
        "Artigos de Festas"
    ),
    Option(
        "Eletroportáteis",
        "Eletroportáteis"
    ),
    Option(
        "Sinalização e Segurança",
        "Sinalização e Segurança"
    ),
    Option(
        "Pet Shop",
        "Pet Shop"
    ),
    Option(
        "Ar-condicionado e Aquecedores",
        "Ar-condicionado e Aquecedores"
    ),
    Option(
        "Filmes e Séries",
        "Filmes e Séries"
    ),
    Option(
        "Artesanato",
        "Artesanato"
    ),
    Option(
        "Cama, Mesa e Banho",
        "Cama, Mesa e Banho"
    ),
    Option(

        "Eletrodomésticos",
        "Eletrodomésticos"
    ),
    Option(
        "Alimentos e Bebidas",
        "Alimentos e Bebidas"
    ),
    Option(
        "Enfeites de Natal",
        "Enfeites de Natal"
    ),
    Option(
        "Smart Home",
        "Smart Home"
    )
)
