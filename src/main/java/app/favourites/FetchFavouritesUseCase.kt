package app.favourites

import app.repository.FavouritesRepository

/**
 * The wish list's access to the favourites endpoints; removing a favourite from the list goes
 * through its repository (DELETE {T}/{id}/favourite).
 */
class FetchFavouritesUseCase(val favouritesRepository: FavouritesRepository)
