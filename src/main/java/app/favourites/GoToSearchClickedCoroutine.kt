package app.favourites

import pl.zalvelor.ui.wishList.WishListViewModel

private suspend fun WishListViewModel.goToSearchClickedCoroutine() {
    // send may suspend until the channel has room, so the caller must be a coroutine.
    eventsChannel.send(WishListViewModel.ViewEvent.GoToSearchFragment())
}
