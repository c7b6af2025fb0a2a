package app.items

import app.navigation.AdItem

/**
 * Text row of the agents list: the header naming the searched region.
 */
class DetailText(@JvmField val text: String) : AdItem

/**
 * The only row of an agents list with no results.
 */
object NoResultsItem : AdItem
