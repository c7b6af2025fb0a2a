package app.api;

import app.net.calls.a0_2;

import cd.f_2;
import cd.o_2;
import cd.t_2;

import java.util.Map;

import p9.d_2;

import pl.zalvelor.model.ApiError;
import pl.zalvelor.model.AuthorizeResponse;
import pl.zalvelor.model.agents.AgentFiltersResponse;
import pl.zalvelor.model.filter.FiltersResponse;
import pl.zalvelor.model.location.LocationsResponse;

import z8.c_2;

/**
 * version is a boxed Integer in each call, so callers may pass null.
 */
public interface MiscService {
    // Gets filters values
    @f_2("app/2/filters")
    Object getFilters(
            @t_2("version") Integer version,
            d_2<? super c_2<FiltersResponse, ApiError>> continuation
    );

    // Gets agent page filters values
    @f_2("app/2/agents/filters")
    Object getAgentFilters(
            @t_2("version") Integer version,
            d_2<? super c_2<AgentFiltersResponse, ApiError>> continuation
    );

    // Request locations list by query
    @f_2("app/2/locations/query")
    Object queryLocations(
            @t_2("mode") String mode,
            @t_2("query") String query,
            @t_2("version") Integer version,
            d_2<? super a0_2<LocationsResponse>> continuation
    );

    // Authorize
    @o_2("app/oauth/authorize")
    Object authorize(
            @cd.a_2 Map<String, String> request,
            d_2<? super c_2<AuthorizeResponse, ApiError>> continuation
    );
}
