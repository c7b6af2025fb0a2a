/*
 * Casts the ad item to LoaderInterface and shows its loader with delay 100.
 */
package welrevex

import app.location.LoaderInterface
import app.navigation.AdItem

suspend fun investmentAdsDelayCoroutine(adItem: AdItem) {
    (adItem as LoaderInterface).showLoaderDelayed(100)
}
