package app.repository

import androidx.core.content.edit
import filters.FilterDefaults
import json.JsonSerializer
import app.api.ApiComponents
import pl.zalvelor.model.agents.AgentFiltersResponse
import pl.zalvelor.model.filter.FilterSelect
import util.unwrapResult

class AgentFiltersRepository(val appDataRepository: AppDataRepository,
                             val api: ApiComponents) {

    /**
     * Version 0 means nothing is cached yet; getFilters then reads storage or fetches.
     */
    var cachedFilters: AgentFiltersResponse = FilterDefaults.EMPTY

    /**
     * Failures are rethrown to the caller, and nothing is stored.
     */
    suspend fun fetchFilters() {
        val v = appDataRepository.preferences.getInt(appDataRepository.filtersVersionKey, 0)
        // Sends the stored version, or 0 if none was saved.
        unwrapResult(api.miscService.agentsFilters(v)).onSuccess {
            appDataRepository.preferences.edit { putString(appDataRepository.filtersKey, JsonSerializer.adapter(AgentFiltersResponse::class.java).e(it)) }
            // JSON and version are written in separate edits. getFilters uses stored JSON only if
            // its version equals the stored version.
            appDataRepository.preferences.edit { putInt(appDataRepository.filtersVersionKey, it.version) }
            cachedFilters = it
        }.onFailure { throw it }
    }

    @Suppress("SpellCheckingInspection")
    suspend fun getFilters(): List<FilterSelect>  {
        if(cachedFilters.version == 0) {
            try {
                val json = appDataRepository.preferences.getString(appDataRepository.filtersKey, "").toString()
                val adapter = JsonSerializer.adapter(AgentFiltersResponse::class.java)
                var af: AgentFiltersResponse? = null
                if (json != "") {
                    af = adapter.b(json)
                }
                if (af != null && af.version == appDataRepository.preferences.getInt(appDataRepository.filtersVersionKey, 0)) {
                    cachedFilters = af
                    return af.filters
                }
            } catch (e: Exception) {
                // A parse failure is only logged, and the fetch below still runs.
                dd.a_2.a.e("Agents Filters nie udało się pobrać filtrów", e)
            }
            fetchFilters()
        }
        if(cachedFilters.version != appDataRepository.preferences.getInt(appDataRepository.filtersVersionKey, 0))
            fetchFilters()
        return cachedFilters.filters
    }

    suspend fun getSpecialisationFilter(): FilterSelect {
        // Throws if the filter list is empty.
        return getFilters()[0]
    }

}
