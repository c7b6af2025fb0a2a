package app.favourites

import pl.zalvelor.ui.wishList.WishListViewModel
import app.navigation.send

suspend fun WishListViewModel.goToSearchClickedCoroutine() {
    // emit suspends until the collecting screen has taken the event, so the caller must be a
    // coroutine.
    eventsChannel.send(WishListViewModel.ViewEvent.GoToSearchFragment())
}
