package app.evaluation

import app.ui.styles.StyledAttributes

class TaggedRequest(urlText: String, cardTitle: String, val routePath: String) : StyledAttributes(urlText,
    cardTitle) {
}
