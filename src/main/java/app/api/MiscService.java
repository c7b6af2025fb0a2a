/*
 * Declares four Retrofit endpoints: filter values, agent filter values, a location text query and
 * an OAuth authorize call whose body is a plain string map. None uses @DecodeErrorBody, so an HTTP
 * failure from the ApiResult methods carries no decoded ApiError. queryLocations returns a raw
 * Response, and the caller must check its status.
 */
package app.api;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.Map;

import kotlin.coroutines.Continuation;

import pl.zalvelor.model.ApiError;
import pl.zalvelor.model.AuthorizeResponse;
import pl.zalvelor.model.agents.AgentFiltersResponse;
import pl.zalvelor.model.filter.FiltersResponse;
import pl.zalvelor.model.location.LocationsResponse;

import com.slack.eithernet.ApiResult;

/**
 * Each version parameter is an Integer. When it is null, Retrofit leaves that query parameter out
 * of the URL.
 */
public interface MiscService {
    // Gets filters values
    @GET("app/2/filters")
    Object getFilters(
            @Query("version") Integer version,
            Continuation<? super ApiResult<FiltersResponse, ApiError>> continuation
    );

    // Gets agent page filters values
    @GET("app/2/agents/filters")
    Object getAgentFilters(
            @Query("version") Integer version,
            Continuation<? super ApiResult<AgentFiltersResponse, ApiError>> continuation
    );

    // Request locations list by query
    @GET("app/2/locations/query")
    Object queryLocations(
            @Query("mode") String mode,
            @Query("query") String query,
            @Query("version") Integer version,
            Continuation<? super Response<LocationsResponse>> continuation
    );

    // Authorize
    @POST("app/oauth/authorize")
    Object authorize(
            @retrofit2.http.Body Map<String, String> request,
            Continuation<? super ApiResult<AuthorizeResponse, ApiError>> continuation
    );
}
