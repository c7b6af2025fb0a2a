package app.main

import kotlinx.coroutines.CoroutineScope
import pl.zalvelor.MainViewModel
import pl.zalvelor.model.WishListFilter

/** Refreshes the badges, then reloads the first page of the hearts wish list. */
fun reloadBadgesCoroutine(model: MainViewModel): suspend CoroutineScope.() -> Unit = {
    model.notificationsRepository.notifications()
    model.favouritesRepository.getFavourites(1, WishListFilter.WishListFilterType.HEARTS.id)
}
