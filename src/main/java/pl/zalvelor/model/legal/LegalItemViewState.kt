package pl.zalvelor.model.legal

/**
 * One row of the consents list: the legal item, whether it shows a checkbox and whether that is
 * checked. The "check all" row above the consents is bold; error marks a required item left
 * unchecked, and expanded shows the item's longer text.
 */
data class LegalItemViewState(
    val legalItem: LegalItem,
    val checkBoxVisible: Boolean,
    val checked: Boolean,
    val bold: Boolean = false,
    val error: Boolean = false,
    val expanded: Boolean = false
)
