/*
 * Supplies filter option lists per category and ad type from a cache with three levels: the
 * in-memory filtersResponse, a JSON copy in preferences, and the API. getFiltersTree tries memory
 * first, then the preference copy while memory holds version 0. It falls back to _apiGetFilters on
 * a miss or a version mismatch. getFiltersOnCategoryAdType then picks one branch of the resulting
 * tree.
 */
package app.repository

import app.api.ApiComponents
import app.filter.DefaultFilters
import app.filter.FilterOption
import app.json.JsonProvider
import logging.ErrorLogger
import app.util.unwrapResult
import pl.zalvelor.model.filter.FiltersResponse
import pl.zalvelor.model.filter.FiltersTree
import java.security.InvalidParameterException

class FiltersRepository(private val appDataRepository: UserPreferences, private val api: ApiComponents) {
    private var filtersResponse = DefaultFilters.defaultResponse


    enum class CategoryType(val value: String) {
        FLATS("flats"),
        PLOTS("plots"),
        PREMISSES("premisses"),
        HOUSES("houses"),
        BUILDINGS("buildings"),
        ROOMS("rooms");

        fun getDisplayName(): String {
            return when(this) {
                FLATS -> "Mieszkania"
                PLOTS -> "Działki"
                PREMISSES -> "Lokale użytkowe"
                HOUSES -> "Domy"
                BUILDINGS -> "Budynki użytkowe"
                ROOMS -> "Pokoje"
            }
        }
    }

    enum class AdType(val value: String) {
        FOR_SALE("forSale"),
        FOR_RENT("forRent")
    }

    suspend fun _apiGetFilters() {
        // The stored version, or 0 if none is stored, is sent to the API. getOrThrow propagates
        // any failure to the caller before anything is cached or replaced.
        val actualVersion = appDataRepository.preferences.getInt(appDataRepository.apiFvKey, 0)
        val response = api.miscService.getFilters(actualVersion)
            .unwrapResult()
            .getOrThrow()

        // The tree and its version are saved in two separate edits. getFiltersTree trusts the
        // cached JSON only when the version inside it equals the value under apiFvKey.
        appDataRepository.preferences.edit()
            .putString(appDataRepository.cacheFiltersTreeKey, JsonProvider.moshi.adapter(FiltersResponse::class.java).toJson(response))
            .apply()
        appDataRepository.preferences.edit()
            .putInt(appDataRepository.apiFvKey, response.version)
            .apply()
        filtersResponse = response

    }

    suspend fun getFiltersOnCategoryAdType(categoryType: CategoryType, adType: AdType): List<FilterOption> {
        val filtersTree = getFiltersTree()
        val category = when (categoryType) {
            CategoryType.FLATS -> filtersTree.flats
            CategoryType.PLOTS -> filtersTree.plots
            CategoryType.PREMISSES -> filtersTree.premisses
            CategoryType.HOUSES -> filtersTree.houses
            CategoryType.BUILDINGS -> filtersTree.buildings
            CategoryType.ROOMS -> filtersTree.rooms
        }
        return when (adType) {
            AdType.FOR_SALE -> {
                // ROOMS has no sale branch, so asking for FOR_SALE on ROOMS throws
                // InvalidParameterException.
                if (categoryType == CategoryType.ROOMS) {
                    throw InvalidParameterException("invalid adTypeAlias for categoryAlias \"rooms\"")
                }
                category.forSale
            }
            AdType.FOR_RENT -> category.forRent
        }
    }

    suspend fun getFiltersTree(): FiltersTree {
        // Suppose the cached JSON has version 7. If apiFvKey is also 7, the cached tree is
        // returned without a network call. If apiFvKey is 8, or the JSON is empty or fails to
        // parse, the API is called instead.
        if (filtersResponse.version == 0) {
            ErrorLogger.logInfo("Filters, get filters to cache")
            try {
                val filtersJson = appDataRepository.preferences.getString(appDataRepository.cacheFiltersTreeKey, "").toString()
                val filtersFromCache = if (filtersJson != "") JsonProvider.moshi.adapter(FiltersResponse::class.java).fromJson(filtersJson) else null
                if (filtersFromCache != null && filtersFromCache.version == appDataRepository.preferences.getInt(appDataRepository.apiFvKey, 0)) {
                    ErrorLogger.logInfo("Filters, pobieram filtry z appDataRepository")
                    filtersResponse = filtersFromCache
                    return filtersFromCache.filters
                }
            } catch (e: Exception) {
                ErrorLogger.error("Filters nie udało się pobrać filtrów", e)
            }
            _apiGetFilters()
        }
        // After _apiGetFilters, apiFvKey holds response.version, so this check normally matches.
        // It triggers a refetch only when the stored key differs from the loaded version.
        if (filtersResponse.version != appDataRepository.preferences.getInt(appDataRepository.apiFvKey, 0)) {
            _apiGetFilters()
        }

        return filtersResponse.filters
    }
}
