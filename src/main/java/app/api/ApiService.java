package app.api;

import app.net.calls.a0_2;

import cd.f_2;
import cd.o_2;
import cd.s_2;
import cd.t_2;

import p9.d_2;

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

import z8.c_2;
import z8.k_2;

/**
 * Every method takes a d_2 continuation as its last parameter and returns Object. The result type
 * is carried in that continuation's type argument. Most calls use c_2<Body, ApiError>, some use
 * a0_2<...>, and deleteUser and clearUser use a bare User.
 */
public interface ApiService {
    // ==================== Search methods ====================

    // Returns search results
    @k_2
    @o_2("app/2/search")
    Object search(
            @cd.a_2 pl.zalvelor.model.SearchRequest request,
            d_2<? super c_2<pl.zalvelor.model.SearchResponse, ApiError>> continuation
    );


    // Returns search counter
    @o_2("app/2/search/counter")
    @k_2
    Object getSearchCounter(
            @cd.a_2 SearchCriteriaRequest request,
            d_2<? super c_2<SearchCounterResponse, ApiError>> continuation
    );

    // Get a list of agents
    @k_2
    @o_2("app/2/agents")
    Object searchAgents(
            @cd.a_2 SearchRequest request,
            d_2<? super c_2<SearchResponse, ApiError>> continuation
    );

    /**
     * Takes and returns its own map types (SearchMapRequest, SearchMapResponse) rather than the
     * request and response types used by search.
     */
    @k_2
    @o_2("app/2/search-map")
    Object searchMap(
            @cd.a_2 SearchMapRequest request,
            d_2<? super c_2<SearchMapResponse, ApiError>> continuation
    );

    // Search within investment
    @o_2("app/2/investment/{idInvestment}/search")
    Object searchInvestment(
            @s_2("idInvestment") int id,
            @cd.a_2 InvestmentSearchRequest request,
            d_2<? super c_2<InvestmentSearchResponse, ApiError>> continuation
    );

    // Search within investment ad
    @o_2("app/2/investment-ad/{id}/search")
    Object searchInvestmentAd(
            @s_2("id") int id,
            @cd.a_2 InvestmentAdSearchRequest request,
            d_2<? super c_2<InvestmentAdSearchResponse, ApiError>> continuation
    );


    // ==================== Search notifications methods ====================

    // Enabling search notifications
    @o_2("app/2/search/notifications")
    Object subscribeSearchNotifications(
            @cd.a_2 SearchCriteriaRequest request,
            d_2<? super a0_2<Void>> continuation
    );

    // Returns search results for a search notification
    @k_2
    @f_2("app/2/search/notifications")
    Object getSearchNotifications(
            @t_2("idNotification") int idNotification,
            @t_2("lastVisitDate") String lastVisitDate,
            @t_2("page") int page,
            @t_2("ordertype") String orderType,
            @t_2("ordermethod") String orderMethod,
            d_2<? super c_2<pl.zalvelor.model.SearchResponse, ApiError>> continuation
    );

    // ==================== Likes methods ====================

    // Like ad
    @o_2("app/2/ad/{id}/heart")
    Object likeAd(
            @s_2("id") int id,
            d_2<? super a0_2<Object>> continuation
    );

    // Unlike ad
    @cd.b_2("app/2/ad/{id}/heart")
    Object unlikeAd(
            @s_2("id") int id,
            d_2<? super a0_2<Void>> continuation
    );

    // Like investment
    @o_2("app/2/investment/{idInvestment}/heart")
    Object likeInvestment(
            @s_2("idInvestment") int id,
            d_2<? super a0_2<Object>> continuation
    );

    // Unlike investment
    @cd.b_2("app/2/investment/{idInvestment}/heart")
    Object unlikeInvestment(
            @s_2("idInvestment") int id,
            d_2<? super a0_2<Void>> continuation
    );

    // Like investment ad
    @o_2("app/2/investment-ad/{idInvestmentAd}/heart")
    Object likeInvestmentAd(
            @s_2("idInvestmentAd") int id,
            d_2<? super a0_2<Object>> continuation
    );

    // Unlike investment ad
    @cd.b_2("app/2/investment-ad/{idInvestmentAd}/heart")
    Object unlikeInvestmentAd(
            @s_2("idInvestmentAd") int id,
            d_2<? super a0_2<Void>> continuation
    );

    // ==================== Favourites methods ====================

    // Returns a list of favourites
    @k_2
    @f_2("app/2/favourites")
    Object getFavourites(
            @t_2("page") int page,
            @t_2("filter") String filter,
            d_2<? super c_2<Favourites, ApiError>> continuation
    );

    // Remove ad from favourites
    @cd.b_2("app/2/ad/{idAd}/favourite")
    Object removeAdFavourite(
            @s_2("idAd") int id,
            d_2<? super a0_2<Void>> continuation
    );

    // Remove investment from favourites
    @cd.b_2("app/2/investment/{idInvestment}/favourite")
    Object removeInvestmentFavourite(
            @s_2("idInvestment") int id,
            d_2<? super a0_2<Void>> continuation
    );

    // Remove investment ad from favourites
    @cd.b_2("app/2/investment-ad/{idInvestmentAd}/favourite")
    Object removeInvestmentAdFavourite(
            @s_2("idInvestmentAd") int id,
            d_2<? super a0_2<Void>> continuation
    );

    // ==================== Notes methods ====================

    // Adds ad note
    @k_2
    @o_2("app/2/ad/{idAd}/note")
    Object addAdNote(
            @s_2("idAd") int id,
            @cd.a_2 AddNoteRequest request,
            d_2<? super c_2<FavouritesEventWrapper, ApiError>> continuation
    );

    // Delete ad note
    @cd.b_2("app/2/ad/{idAd}/note/{idNote}")
    Object deleteAdNote(
            @s_2("idAd") int id,
            @s_2("idNote") int note,
            d_2<? super a0_2<Void>> continuation
    );

    // Adds investment note
    @k_2
    @o_2("app/2/investment/{idInvestment}/note")
    Object addInvestmentNote(
            @s_2("idInvestment") int id,
            @cd.a_2 AddNoteRequest request,
            d_2<? super c_2<FavouritesEventWrapper, ApiError>> continuation
    );

    // Remove investment note
    @cd.b_2("app/2/investment/{idInvestment}/note/{idNote}")
    Object deleteInvestmentNote(
            @s_2("idInvestment") int id,
            @s_2("idNote") int note,
            d_2<? super a0_2<Void>> continuation
    );

    // Adds investment ad note
    @k_2
    @o_2("app/2/investment-ad/{idInvestmentAd}/note")
    Object addInvestmentAdNote(
            @s_2("idInvestmentAd") int id,
            @cd.a_2 AddNoteRequest request,
            d_2<? super c_2<FavouritesEventWrapper, ApiError>> continuation
    );

    // Remove investment ad note
    @cd.b_2("app/2/investment-ad/{idInvestmentAd}/note/{idNote}")
    Object deleteInvestmentAdNote(
            @s_2("idInvestmentAd") int id,
            @s_2("idNote") int note,
            d_2<? super a0_2<Void>> continuation
    );

    // ==================== Get records methods ====================

    // Returns a list of records by ids
    @f_2("app/2/records")
    Object getRecords(
            @t_2("ad[]") Integer[] ads,
            @t_2("inv[]") Integer[] investments,
            d_2<? super c_2<RecordsResponse, ApiError>> continuation
    );

    // Get ad record by id
    @f_2("app/2/ad/{id}")
    Object getAd(
            @s_2("id") int id,
            d_2<? super c_2<AdRecord, ApiError>> continuation
    );

    // Get agent record by id
    @k_2
    @f_2("app/2/agent/{idAgent}")
    Object getAgent(
            @s_2("idAgent") int id,
            d_2<? super c_2<AgentRecord, ApiError>> continuation
    );

    // Returns a list of ads by agent id
    @k_2
    @f_2("app/2/agent/{idAgent}/search")
    Object searchAgentAds(
            @s_2("idAgent") int id,
            @t_2("page") int page,
            d_2<? super c_2<AdsSearchResponse, ApiError>> continuation
    );

    // Get investment record by id
    @o_2("app/2/investment/{idInvestment}")
    Object getInvestment(
            @s_2("idInvestment") int id,
            @cd.a_2 InvestmentSearchRequest request,
            d_2<? super c_2<PelnoRio, ApiError>> continuation
    );

    // Get investment ad record by id
    @f_2("app/2/investment-ad/{id}")
    Object getInvestmentAd(
            @s_2("id") int id,
            d_2<? super c_2<WelreVex, ApiError>> continuation
    );

    // ==================== Notifications methods ====================

    // Returns a list of notifications
    @f_2("app/2/notifications")
    Object getNotifications(
            d_2<? super c_2<NotificationsResponse, ApiError>> continuation
    );

    // Removes notification from list
    @cd.b_2("app/2/notifications/{id}")
    Object deleteNotification(
            @s_2("id") int id,
            d_2<? super a0_2<Void>> continuation
    );

    // Subscribe this ad for notifications
    @o_2("app/2/ad/{id}/notifications")
    Object subscribeAdNotifications(
            @s_2("id") int id,
            d_2<? super a0_2<Void>> continuation
    );

    // Subscribe this investment for notifications
    @o_2("app/2/investment/{id}/notifications")
    Object subscribeInvestmentNotifications(
            @s_2("id") int id,
            d_2<? super a0_2<Void>> continuation
    );

    // Subscribe this investment ad for notifications
    @o_2("app/2/investment-ad/{id}/notifications")
    Object subscribeInvestmentAdNotifications(
            @s_2("id") int id,
            d_2<? super a0_2<Void>> continuation
    );

    // Get zalberio data
    @f_2("app/2/zalberio")
    Object getZalberio(
            d_2<? super c_2<ZalberioResponse, ApiError>> continuation
    );

    // ==================== Featured list methods ====================

    // Returns featured records
    @f_2("app/2/featured")
    Object getFeatured(
            d_2<? super c_2<RecordsResponse, ApiError>> continuation
    );

    // ==================== Locations methods ====================

    // Request Locations by coordinates
    @k_2
    @f_2("app/2/locations/coordinates")
    Object getLocationsByCoordinates(
            @t_2("mode") String mode,
            @t_2("latitude") double lat,
            @t_2("longitude") double lon,
            d_2<? super c_2<LocationsResponse, ApiError>> continuation
    );

    // ==================== Recents methods ====================

    // Returns a list of 'records'
    @f_2("app/2/recents/records")
    Object getRecentRecords(
            d_2<? super c_2<RecordsResponse, ApiError>> continuation
    );

    // Returns a list of 'recent searches'
    @f_2("app/2/recents/searches")
    Object getRecentSearches(
            d_2<? super c_2<RecentSearchesResponse, ApiError>> continuation
    );

    // Returns a list of 'Searched location'
    @f_2("app/2/recents/locations")
    Object getRecentLocations(
            d_2<? super c_2<RecentLocationsResponse, ApiError>> continuation
    );

    // ==================== ShareApi methods ====================

    // Record ad share event
    @o_2("app/2/ad/{id}/share")
    Object shareAd(
            @s_2("id") int id,
            d_2<? super c_2<AcknowledgedResponse, ApiError>> continuation
    );

    // Record investment share event
    @o_2("app/2/investment/{idInvestment}/share")
    Object shareInvestment(
            @s_2("idInvestment") int id,
            d_2<? super c_2<AcknowledgedResponse, ApiError>> continuation
    );

    // Record investment ad share event
    @o_2("app/2/investment-ad/{id}/share")
    Object shareInvestmentAd(
            @s_2("id") int id,
            d_2<? super c_2<AcknowledgedResponse, ApiError>> continuation
    );

    // Sends text message to selected ad
    @o_2("app/2/ad/{id}/message")
    Object sendAdMessage(
            @s_2("id") int id,
            @cd.a_2 MessageRequest request,
            d_2<? super c_2<AcknowledgedResponse, ApiError>> continuation
    );

    // Sends text message to selected investment
    @o_2("app/2/investment/{idInvestment}/message")
    Object sendInvestmentMessage(
            @s_2("idInvestment") int id,
            @cd.a_2 MessageRequest request,
            d_2<? super c_2<AcknowledgedResponse, ApiError>> continuation
    );

    // Sends text message to selected investment ad
    @o_2("app/2/investment-ad/{id}/message")
    Object sendInvestmentAdMessage(
            @s_2("id") int id,
            @cd.a_2 MessageRequest request,
            d_2<? super c_2<AcknowledgedResponse, ApiError>> continuation
    );

    // Requests ad phone
    @o_2("app/2/ad/{id}/phone")
    Object revealAdPhone(
            @s_2("id") int id,
            d_2<? super c_2<AcknowledgedResponse, ApiError>> continuation
    );

    // Requests investment phone
    @o_2("app/2/investment/{idInvestment}/phone")
    Object revealInvestmentPhone(
            @s_2("idInvestment") int id,
            d_2<? super c_2<AcknowledgedResponse, ApiError>> continuation
    );

    // Requests investment ad phone
    @o_2("app/2/investment-ad/{id}/phone")
    Object revealInvestmentAdPhone(
            @s_2("id") int id,
            d_2<? super c_2<AcknowledgedResponse, ApiError>> continuation
    );

    // Request ad callback
    @o_2("app/2/ad/{id}/callback")
    Object requestAdCallback(
            @s_2("id") int id,
            @cd.a_2 CallbackRequest request,
            d_2<? super c_2<AcknowledgedResponse, ApiError>> continuation
    );

    // Request investment ad callback
    @o_2("app/2/investment-ad/{id}/callback")
    Object requestInvestmentAdCallback(
            @s_2("id") int id,
            @cd.a_2 CallbackRequest request,
            d_2<? super c_2<AcknowledgedResponse, ApiError>> continuation
    );

    // ==================== User methods ====================

    // Connects a social network account with user account
    @k_2
    @o_2("app/2/user/login/social/connect")
    Object connectSocial(
            @cd.a_2 UserSocialLoginRequest request,
            d_2<? super c_2<User, ApiError>> continuation
    );

    // Delete user account
    @cd.b_2("app/2/user")
    Object deleteUser(d_2<? super User> continuation);

    // Clears user
    @o_2("app/2/user/clear")
    Object clearUser(d_2<? super User> continuation);

    // Login user account
    @k_2
    @o_2("app/2/user/login")
    Object login(
            @cd.a_2 UserLoginRequest request,
            d_2<? super c_2<User, ApiError>> continuation
    );

    // Login user account using one of social networks
    @k_2
    @o_2("app/2/user/login/social")
    Object loginWithSocial(
            @cd.a_2 UserSocialLoginRequest request,
            d_2<? super c_2<User, ApiError>> continuation
    );

    // Log off user account
    @o_2("app/2/user/logout")
    Object logout(d_2<? super c_2<User, ApiError>> continuation
    );

    // Join user account
    @k_2
    @o_2("app/2/user/join")
    Object joinUser(
            @cd.a_2 UserJoinRecoverRequest request,
            d_2<? super c_2<UserJoinResponse, ApiError>> continuation
    );

    // Recover user account
    @k_2
    @o_2("app/2/user/recover")
    Object recoverUser(
            @cd.a_2 UserJoinRecoverRequest request,
            d_2<? super a0_2<Void>> continuation
    );

    // Removes user device information
    @cd.b_2("app/2/user/device")
    Object deleteUserDevice(d_2<? super c_2<User, ApiError>> continuation);

    // Sets user device information
    @o_2("app/2/user/device")
    Object registerUserDevice(
            @cd.a_2 UserDeviceRequest request,
            d_2<? super c_2<User, ApiError>> continuation
    );

    // Registers user account
    @k_2
    @o_2("app/2/user/register")
    Object registerUser(
            @cd.a_2 UserRegisterRequest request,
            d_2<? super c_2<User, ApiError>> continuation
    );
}
