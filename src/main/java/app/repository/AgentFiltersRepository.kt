/*
 * Keeps the agent search filters at three levels: the cachedFilters field, a JSON copy in the
 * user's preferences, and the server. A version number stored under apiFavKey decides which copy
 * is current. getFilters tries the field, then the stored JSON, then fetchFilters. fetchFilters
 * sends the stored version to getAgentFilters and, on success, saves the JSON and the new version
 * before replacing the field.
 */
package app.repository

import androidx.core.content.edit
import app.json.JsonProvider
import app.api.ApiComponents
import pl.zalvelor.model.agents.AgentFiltersResponse
import pl.zalvelor.model.filter.FilterSelect
import app.util.unwrapResult

// The agents search screen's name for this repository.
typealias AgentsFiltersRepository = AgentFiltersRepository

class AgentFiltersRepository(val appDataRepository: UserPreferences,
                             val api: ApiComponents) {

    /**
     * Version 0 marks that nothing is loaded yet.
     */
    var cachedFilters: AgentFiltersResponse = AgentFiltersResponse(version = 0)

    suspend fun fetchFilters() {
        val v = appDataRepository.preferences.getInt(appDataRepository.apiFavKey, 0)
        // A failed request is rethrown, so getFilters callers see the error and no cache is
        // changed.
        api.miscService.getAgentFilters(v).unwrapResult().onSuccess {
            appDataRepository.preferences.edit { putString(appDataRepository.cacheAgentsFiltersKey, JsonProvider.moshi.adapter(AgentFiltersResponse::class.java).toJson(it)) }
            appDataRepository.preferences.edit { putInt(appDataRepository.apiFavKey, it.version) }
            cachedFilters = it
        }.onFailure { throw it }
    }

    @Suppress("SpellCheckingInspection")
    suspend fun getFilters(): List<FilterSelect>  {
        if(cachedFilters.version == 0) {
            try {
                val json = appDataRepository.preferences.getString(appDataRepository.cacheAgentsFiltersKey, "").toString()
                val adapter = JsonProvider.moshi.adapter(AgentFiltersResponse::class.java)
                var af: AgentFiltersResponse? = null
                if (json != "") {
                    af = adapter.fromJson(json)
                }
                // Stored JSON is used only when its version equals the stored version number.
                if (af != null && af.version == appDataRepository.preferences.getInt(appDataRepository.apiFavKey, 0)) {
                    cachedFilters = af
                    return af.filters
                }
            } catch (e: Exception) {
                timber.log.Timber.e(e, "Agents Filters nie udało się pobrać filtrów")
            }
            fetchFilters()
        }
        // Refetches when the field's version differs from the stored one, e.g. field at 3 and
        // preferences at 4.
        if(cachedFilters.version != appDataRepository.preferences.getInt(appDataRepository.apiFavKey, 0))
            fetchFilters()
        return cachedFilters.filters
    }

    suspend fun getSpecialisationFilter(): FilterSelect {
        // Expects the specialisation select to come first, and throws IndexOutOfBoundsException on
        // an empty list.
        return getFilters()[0]
    }

}
