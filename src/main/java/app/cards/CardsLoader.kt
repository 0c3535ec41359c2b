package app.cards

/** What a card loader calls once the cards are loaded. */
typealias CardsLoader = () -> Unit
