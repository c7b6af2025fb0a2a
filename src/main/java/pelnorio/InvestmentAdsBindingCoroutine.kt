/*
 * Casts adItem to LoaderInterface and calls showLoaderDelayed(100); an item of any other type
 * throws.
 */
package pelnorio

import app.location.LoaderInterface
import app.navigation.AdItem

internal suspend fun InvestmentAdsBindingCoroutine(adItem: AdItem) {
    (adItem as LoaderInterface).showLoaderDelayed(100)
}
