/*
 * Declares the app's HTTP endpoints as annotated methods that Retrofit turns into requests,
 * grouped as search, notification subscriptions, likes, favourites, notes, record lookups,
 * recents, sharing and contact, and user account calls. Like and unlike, add and delete note, and
 * favourite removal share paths and differ only by HTTP verb (POST versus DELETE). Methods that
 * return ApiResult give either the decoded body or a failure. With @DecodeErrorBody, EitherNet
 * also decodes the error reply into ApiError; without it, that error body is not decoded. Methods
 * that return Response leave status handling to the caller.
 */
package app.api;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import pl.zalvelor.model.AcknowledgedResponse;
import pl.zalvelor.model.AdRecord;
import pl.zalvelor.model.AddNoteRequest;
import pl.zalvelor.model.ApiError;
import pl.zalvelor.model.Favourites;
import pl.zalvelor.model.FavouritesEventWrapper;
import pl.zalvelor.model.WelreVex;
import pl.zalvelor.model.PelnoRio;
import pl.zalvelor.model.RecordsResponse;
import pl.zalvelor.model.SearchCounterResponse;
import pl.zalvelor.model.SearchCriteriaRequest;
import pl.zalvelor.model.ZalberioResponse;
import pl.zalvelor.model.agents.AdsSearchResponse;
import pl.zalvelor.model.agents.AgentRecord;
import pl.zalvelor.model.agents.SearchRequest;
import pl.zalvelor.model.agents.SearchResponse;
import pl.zalvelor.model.contact.CallbackRequest;
import pl.zalvelor.model.contact.MessageRequest;
import pl.zalvelor.model.investment.InvestmentSearchRequest;
import pl.zalvelor.model.investment.InvestmentSearchResponse;
import pl.zalvelor.model.investmentAd.InvestmentAdSearchRequest;
import pl.zalvelor.model.investmentAd.InvestmentAdSearchResponse;
import pl.zalvelor.model.location.LocationsResponse;
import pl.zalvelor.model.notifications.NotificationsResponse;
import pl.zalvelor.model.recents.RecentLocationsResponse;
import pl.zalvelor.model.recents.RecentSearchesResponse;
import pl.zalvelor.model.searchMap.SearchMapRequest;
import pl.zalvelor.model.searchMap.SearchMapResponse;
import pl.zalvelor.model.user.User;
import pl.zalvelor.model.user.UserDeviceRequest;
import pl.zalvelor.model.user.UserJoinRecoverRequest;
import pl.zalvelor.model.user.UserJoinResponse;
import pl.zalvelor.model.user.UserLoginRequest;
import pl.zalvelor.model.user.UserRegisterRequest;
import pl.zalvelor.model.user.UserSocialLoginRequest;

import com.slack.eithernet.ApiResult;
import com.slack.eithernet.DecodeErrorBody;

/**
 * Every method takes a Continuation continuation as its last parameter and returns Object. The result type
 * is carried in that continuation's type argument. Most calls use ApiResult<Body, ApiError>, some use
 * Response<...>, and deleteUser and clearUser use a bare User.
 */
public interface ApiService {
    // ==================== Search methods ====================

    // Returns search results
    @DecodeErrorBody
    @POST("app/2/search")
    Object search(
            @retrofit2.http.Body pl.zalvelor.model.SearchRequest request,
            Continuation<? super ApiResult<pl.zalvelor.model.SearchResponse, ApiError>> continuation
    );


    // Returns search counter
    @POST("app/2/search/counter")
    @DecodeErrorBody
    Object getSearchCounter(
            @retrofit2.http.Body SearchCriteriaRequest request,
            Continuation<? super ApiResult<SearchCounterResponse, ApiError>> continuation
    );

    // Get a list of agents
    @DecodeErrorBody
    @POST("app/2/agents")
    Object searchAgents(
            @retrofit2.http.Body SearchRequest request,
            Continuation<? super ApiResult<SearchResponse, ApiError>> continuation
    );

    @DecodeErrorBody
    @POST("app/2/search-map")
    Object searchMap(
            @retrofit2.http.Body SearchMapRequest request,
            Continuation<? super ApiResult<SearchMapResponse, ApiError>> continuation
    );

    // Search within investment
    @POST("app/2/investment/{idInvestment}/search")
    Object searchInvestment(
            @Path("idInvestment") int id,
            @retrofit2.http.Body InvestmentSearchRequest request,
            Continuation<? super ApiResult<InvestmentSearchResponse, ApiError>> continuation
    );

    // Search within investment ad
    @POST("app/2/investment-ad/{id}/search")
    Object searchInvestmentAd(
            @Path("id") int id,
            @retrofit2.http.Body InvestmentAdSearchRequest request,
            Continuation<? super ApiResult<InvestmentAdSearchResponse, ApiError>> continuation
    );


    // ==================== Search notifications methods ====================

    // Enabling search notifications
    @POST("app/2/search/notifications")
    Object subscribeSearchNotifications(
            @retrofit2.http.Body SearchCriteriaRequest request,
            Continuation<? super Response<Void>> continuation
    );

    // Returns search results for a search notification
    @DecodeErrorBody
    @GET("app/2/search/notifications")
    Object getSearchNotifications(
            @Query("idNotification") int idNotification,
            @Query("lastVisitDate") String lastVisitDate,
            @Query("page") int page,
            @Query("ordertype") String orderType,
            @Query("ordermethod") String orderMethod,
            Continuation<? super ApiResult<pl.zalvelor.model.SearchResponse, ApiError>> continuation
    );

    // ==================== Likes methods ====================

    // Like ad
    @POST("app/2/ad/{id}/heart")
    Object likeAd(
            @Path("id") int id,
            Continuation<? super Response<Object>> continuation
    );

    // Unlike ad
    @retrofit2.http.DELETE("app/2/ad/{id}/heart")
    Object unlikeAd(
            @Path("id") int id,
            Continuation<? super Response<Void>> continuation
    );

    // Like investment
    @POST("app/2/investment/{idInvestment}/heart")
    Object likeInvestment(
            @Path("idInvestment") int id,
            Continuation<? super Response<Object>> continuation
    );

    // Unlike investment
    @retrofit2.http.DELETE("app/2/investment/{idInvestment}/heart")
    Object unlikeInvestment(
            @Path("idInvestment") int id,
            Continuation<? super Response<Void>> continuation
    );

    // Like investment ad
    @POST("app/2/investment-ad/{idInvestmentAd}/heart")
    Object likeInvestmentAd(
            @Path("idInvestmentAd") int id,
            Continuation<? super Response<Object>> continuation
    );

    // Unlike investment ad
    @retrofit2.http.DELETE("app/2/investment-ad/{idInvestmentAd}/heart")
    Object unlikeInvestmentAd(
            @Path("idInvestmentAd") int id,
            Continuation<? super Response<Void>> continuation
    );

    // ==================== Favourites methods ====================

    // Returns a list of favourites
    @DecodeErrorBody
    @GET("app/2/favourites")
    Object getFavourites(
            @Query("page") int page,
            @Query("filter") String filter,
            Continuation<? super ApiResult<Favourites, ApiError>> continuation
    );

    // Remove ad from favourites
    @retrofit2.http.DELETE("app/2/ad/{idAd}/favourite")
    Object removeAdFavourite(
            @Path("idAd") int id,
            Continuation<? super Response<Void>> continuation
    );

    // Remove investment from favourites
    @retrofit2.http.DELETE("app/2/investment/{idInvestment}/favourite")
    Object removeInvestmentFavourite(
            @Path("idInvestment") int id,
            Continuation<? super Response<Void>> continuation
    );

    // Remove investment ad from favourites
    @retrofit2.http.DELETE("app/2/investment-ad/{idInvestmentAd}/favourite")
    Object removeInvestmentAdFavourite(
            @Path("idInvestmentAd") int id,
            Continuation<? super Response<Void>> continuation
    );

    // ==================== Notes methods ====================

    // Adds ad note
    @DecodeErrorBody
    @POST("app/2/ad/{idAd}/note")
    Object addAdNote(
            @Path("idAd") int id,
            @retrofit2.http.Body AddNoteRequest request,
            Continuation<? super ApiResult<FavouritesEventWrapper, ApiError>> continuation
    );

    // Delete ad note
    @retrofit2.http.DELETE("app/2/ad/{idAd}/note/{idNote}")
    Object deleteAdNote(
            @Path("idAd") int id,
            @Path("idNote") int note,
            Continuation<? super Response<Void>> continuation
    );

    // Adds investment note
    @DecodeErrorBody
    @POST("app/2/investment/{idInvestment}/note")
    Object addInvestmentNote(
            @Path("idInvestment") int id,
            @retrofit2.http.Body AddNoteRequest request,
            Continuation<? super ApiResult<FavouritesEventWrapper, ApiError>> continuation
    );

    // Remove investment note
    @retrofit2.http.DELETE("app/2/investment/{idInvestment}/note/{idNote}")
    Object deleteInvestmentNote(
            @Path("idInvestment") int id,
            @Path("idNote") int note,
            Continuation<? super Response<Void>> continuation
    );

    // Adds investment ad note
    @DecodeErrorBody
    @POST("app/2/investment-ad/{idInvestmentAd}/note")
    Object addInvestmentAdNote(
            @Path("idInvestmentAd") int id,
            @retrofit2.http.Body AddNoteRequest request,
            Continuation<? super ApiResult<FavouritesEventWrapper, ApiError>> continuation
    );

    // Remove investment ad note
    @retrofit2.http.DELETE("app/2/investment-ad/{idInvestmentAd}/note/{idNote}")
    Object deleteInvestmentAdNote(
            @Path("idInvestmentAd") int id,
            @Path("idNote") int note,
            Continuation<? super Response<Void>> continuation
    );

    // ==================== Get records methods ====================

    // Returns a list of records by ids
    @GET("app/2/records")
    Object getRecords(
            @Query("ad[]") Integer[] ads,
            @Query("inv[]") Integer[] investments,
            Continuation<? super ApiResult<RecordsResponse, ApiError>> continuation
    );

    // Get ad record by id
    @GET("app/2/ad/{id}")
    Object getAd(
            @Path("id") int id,
            Continuation<? super ApiResult<AdRecord, ApiError>> continuation
    );

    // Get agent record by id
    @DecodeErrorBody
    @GET("app/2/agent/{idAgent}")
    Object getAgent(
            @Path("idAgent") int id,
            Continuation<? super ApiResult<AgentRecord, ApiError>> continuation
    );

    // Returns a list of ads by agent id
    @DecodeErrorBody
    @GET("app/2/agent/{idAgent}/search")
    Object searchAgentAds(
            @Path("idAgent") int id,
            @Query("page") int page,
            Continuation<? super ApiResult<AdsSearchResponse, ApiError>> continuation
    );

    // Get investment record by id
    @POST("app/2/investment/{idInvestment}")
    Object getInvestment(
            @Path("idInvestment") int id,
            @retrofit2.http.Body InvestmentSearchRequest request,
            Continuation<? super ApiResult<PelnoRio, ApiError>> continuation
    );

    // Get investment ad record by id
    @GET("app/2/investment-ad/{id}")
    Object getInvestmentAd(
            @Path("id") int id,
            Continuation<? super ApiResult<WelreVex, ApiError>> continuation
    );

    // ==================== Notifications methods ====================

    // Returns a list of notifications
    @GET("app/2/notifications")
    Object getNotifications(
            Continuation<? super ApiResult<NotificationsResponse, ApiError>> continuation
    );

    // Removes notification from list
    @retrofit2.http.DELETE("app/2/notifications/{id}")
    Object deleteNotification(
            @Path("id") int id,
            Continuation<? super Response<Void>> continuation
    );

    // Subscribe this ad for notifications
    @POST("app/2/ad/{id}/notifications")
    Object subscribeAdNotifications(
            @Path("id") int id,
            Continuation<? super Response<Void>> continuation
    );

    // Subscribe this investment for notifications
    @POST("app/2/investment/{id}/notifications")
    Object subscribeInvestmentNotifications(
            @Path("id") int id,
            Continuation<? super Response<Void>> continuation
    );

    // Subscribe this investment ad for notifications
    @POST("app/2/investment-ad/{id}/notifications")
    Object subscribeInvestmentAdNotifications(
            @Path("id") int id,
            Continuation<? super Response<Void>> continuation
    );

    // Get zalberio data
    @GET("app/2/zalberio")
    Object getZalberio(
            Continuation<? super ApiResult<ZalberioResponse, ApiError>> continuation
    );

    // ==================== Featured list methods ====================

    // Returns featured records
    @GET("app/2/featured")
    Object getFeatured(
            Continuation<? super ApiResult<RecordsResponse, ApiError>> continuation
    );

    // ==================== Locations methods ====================

    // Request Locations by coordinates
    @DecodeErrorBody
    @GET("app/2/locations/coordinates")
    Object getLocationsByCoordinates(
            @Query("mode") String mode,
            @Query("latitude") double lat,
            @Query("longitude") double lon,
            Continuation<? super ApiResult<LocationsResponse, ApiError>> continuation
    );

    // ==================== Recents methods ====================

    // Returns a list of 'records'
    @GET("app/2/recents/records")
    Object getRecentRecords(
            Continuation<? super ApiResult<RecordsResponse, ApiError>> continuation
    );

    // Returns a list of 'recent searches'
    @GET("app/2/recents/searches")
    Object getRecentSearches(
            Continuation<? super ApiResult<RecentSearchesResponse, ApiError>> continuation
    );

    // Returns a list of 'Searched location'
    @GET("app/2/recents/locations")
    Object getRecentLocations(
            Continuation<? super ApiResult<RecentLocationsResponse, ApiError>> continuation
    );

    // ==================== ShareApi methods ====================

    // Record ad share event
    @POST("app/2/ad/{id}/share")
    Object shareAd(
            @Path("id") int id,
            Continuation<? super ApiResult<AcknowledgedResponse, ApiError>> continuation
    );

    // Record investment share event
    @POST("app/2/investment/{idInvestment}/share")
    Object shareInvestment(
            @Path("idInvestment") int id,
            Continuation<? super ApiResult<AcknowledgedResponse, ApiError>> continuation
    );

    // Record investment ad share event
    @POST("app/2/investment-ad/{id}/share")
    Object shareInvestmentAd(
            @Path("id") int id,
            Continuation<? super ApiResult<AcknowledgedResponse, ApiError>> continuation
    );

    // Sends text message to selected ad
    @POST("app/2/ad/{id}/message")
    Object sendAdMessage(
            @Path("id") int id,
            @retrofit2.http.Body MessageRequest request,
            Continuation<? super ApiResult<AcknowledgedResponse, ApiError>> continuation
    );

    // Sends text message to selected investment
    @POST("app/2/investment/{idInvestment}/message")
    Object sendInvestmentMessage(
            @Path("idInvestment") int id,
            @retrofit2.http.Body MessageRequest request,
            Continuation<? super ApiResult<AcknowledgedResponse, ApiError>> continuation
    );

    // Sends text message to selected agent
    @POST("app/2/agent/{idAgent}/message")
    Object sendAgentMessage(
            @Path("idAgent") int id,
            @retrofit2.http.Body MessageRequest request,
            Continuation<? super ApiResult<AcknowledgedResponse, ApiError>> continuation
    );

    // Sends text message to selected investment ad
    @POST("app/2/investment-ad/{id}/message")
    Object sendInvestmentAdMessage(
            @Path("id") int id,
            @retrofit2.http.Body MessageRequest request,
            Continuation<? super ApiResult<AcknowledgedResponse, ApiError>> continuation
    );

    // Requests ad phone
    @POST("app/2/ad/{id}/phone")
    Object revealAdPhone(
            @Path("id") int id,
            Continuation<? super ApiResult<AcknowledgedResponse, ApiError>> continuation
    );

    // Requests investment phone
    @POST("app/2/investment/{idInvestment}/phone")
    Object revealInvestmentPhone(
            @Path("idInvestment") int id,
            Continuation<? super ApiResult<AcknowledgedResponse, ApiError>> continuation
    );

    // Requests investment ad phone
    @POST("app/2/investment-ad/{id}/phone")
    Object revealInvestmentAdPhone(
            @Path("id") int id,
            Continuation<? super ApiResult<AcknowledgedResponse, ApiError>> continuation
    );

    // Request ad callback
    @POST("app/2/ad/{id}/callback")
    Object requestAdCallback(
            @Path("id") int id,
            @retrofit2.http.Body CallbackRequest request,
            Continuation<? super ApiResult<AcknowledgedResponse, ApiError>> continuation
    );

    // Request investment ad callback
    @POST("app/2/investment-ad/{id}/callback")
    Object requestInvestmentAdCallback(
            @Path("id") int id,
            @retrofit2.http.Body CallbackRequest request,
            Continuation<? super ApiResult<AcknowledgedResponse, ApiError>> continuation
    );

    // ==================== User methods ====================

    // Connects a social network account with user account
    @DecodeErrorBody
    @POST("app/2/user/login/social/connect")
    Object connectSocial(
            @retrofit2.http.Body UserSocialLoginRequest request,
            Continuation<? super ApiResult<User, ApiError>> continuation
    );

    // Delete user account
    @retrofit2.http.DELETE("app/2/user")
    Object deleteUser(Continuation<? super User> continuation);

    // Clears user
    @POST("app/2/user/clear")
    Object clearUser(Continuation<? super User> continuation);

    // Login user account
    @DecodeErrorBody
    @POST("app/2/user/login")
    Object login(
            @retrofit2.http.Body UserLoginRequest request,
            Continuation<? super ApiResult<User, ApiError>> continuation
    );

    // Login user account using one of social networks
    @DecodeErrorBody
    @POST("app/2/user/login/social")
    Object loginWithSocial(
            @retrofit2.http.Body UserSocialLoginRequest request,
            Continuation<? super ApiResult<User, ApiError>> continuation
    );

    // Log off user account
    @POST("app/2/user/logout")
    Object logout(Continuation<? super ApiResult<User, ApiError>> continuation
    );

    // Join user account
    @DecodeErrorBody
    @POST("app/2/user/join")
    Object joinUser(
            @retrofit2.http.Body UserJoinRecoverRequest request,
            Continuation<? super ApiResult<UserJoinResponse, ApiError>> continuation
    );

    // Recover user account
    @DecodeErrorBody
    @POST("app/2/user/recover")
    Object recoverUser(
            @retrofit2.http.Body UserJoinRecoverRequest request,
            Continuation<? super Response<Void>> continuation
    );

    // Removes user device information
    @retrofit2.http.DELETE("app/2/user/device")
    Object deleteUserDevice(Continuation<? super ApiResult<User, ApiError>> continuation);

    // Sets user device information
    @POST("app/2/user/device")
    Object registerUserDevice(
            @retrofit2.http.Body UserDeviceRequest request,
            Continuation<? super ApiResult<User, ApiError>> continuation
    );

    // Registers user account
    @DecodeErrorBody
    @POST("app/2/user/register")
    Object registerUser(
            @retrofit2.http.Body UserRegisterRequest request,
            Continuation<? super ApiResult<User, ApiError>> continuation
    );
}
