/*
 * Builds the app's API stack against a stub backend started on a free loopback port, with the
 * base-URL property pointed at that backend. Two OkHttp clients feed two Retrofit instances:
 * ApiService goes over one with the content-type, access-token and ucd interceptors plus the
 * refresh authenticator, and MiscService over one with content type only. The use cases need the
 * ApiComponents that are built last, so they get a Lazy that reads a one-slot array, filled when
 * the components are made. stop shuts the backend and clears the property.
 */
package app.repository;

import analytics.CompositeAnalyticsProvider;
import android.content.Context;
import app.api.ApiComponents;
import app.api.ApiService;
import app.api.MiscService;
import app.json.JsonProvider;
import app.location.ApiConfig;
import app.location.ErrorViewModel;
import app.location.VisibilityState;
import app.network.interceptors.AccessTokenInterceptor;
import app.network.interceptors.ContentTypeInterceptor;
import app.network.interceptors.RefreshTokenAuthenticator;
import app.network.interceptors.UcdInterceptor;
import app.zalberio.AuthUseCase;
import app.zalberio.ZalbeRioUseCase;
import com.slack.eithernet.ApiResultCallAdapterFactory;
import com.slack.eithernet.ApiResultConverterFactory;
import dagger.Lazy;
import java.io.IOException;
import java.util.Set;
import okhttp3.OkHttpClient;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import stubs.backend.StubBackend;

/**
 * The app's API stack wired as AppComponent's SwitchingProvider cases 19-25 wire it (less the no-op
 * canary and the logging interceptors), against a StubBackend on 127.0.0.1. Java, as only javac sees
 * the stub; the tests are Kotlin, as the repositories' Result functions have names Java can't call.
 */
public final class StubApi {
    /**
     * expireTokens and stop forward to this backend.
     */
    private final StubBackend stub;
    public final UserPreferences prefs;
    public final ApiComponents api;
    public final ZalbeRioUseCase zalbeRio;

    public StubApi() throws IOException, InterruptedException {
        // Port 0 lets the system pick a free port; baseUrl reports the one chosen.
        stub = StubBackend.start(0);
        // Set before any part of the stack is made, and cleared in stop.
        System.setProperty("zalvelor.api.baseUrl", stub.baseUrl());
        Context context = RuntimeEnvironment.getApplication();
        prefs = new UserPreferences(context, null, null);
        VisibilityState visibilityState = new VisibilityState();
        ErrorViewModel errorHandler = new ErrorViewModel();
        ApiComponents[] built = new ApiComponents[1];
        // The lambda returns null until the array's slot is filled below, so nothing may call
        // through it during construction.
        Lazy<ApiComponents> apiNo = () -> built[0];
        zalbeRio = new ZalbeRioUseCase(prefs, apiNo, visibilityState, errorHandler, new CompositeAnalyticsProvider(Set.of()));
        // OkHttp runs these interceptors in the order added, and calls the authenticator on a 401
        // answer.
        OkHttpClient authorizedClient = new OkHttpClient.Builder()
                .addInterceptor(new ContentTypeInterceptor())
                .addInterceptor(new AccessTokenInterceptor(prefs))
                .addInterceptor(new UcdInterceptor(prefs, zalbeRio, visibilityState))
                .authenticator(new RefreshTokenAuthenticator(new AuthUseCase(prefs, apiNo, errorHandler)))
                .build();
        OkHttpClient unauthorizedClient = new OkHttpClient.Builder().addInterceptor(new ContentTypeInterceptor()).build();
        ApiConfig config = new ApiConfig(context);
        // Fills the field and the Lazy's slot together, closing the cycle between the use cases
        // and the services.
        api = built[0] = new ApiComponents(retrofit(authorizedClient, config).create(ApiService.class),
                retrofit(unauthorizedClient, config).create(MiscService.class), config);
    }

    private static Retrofit retrofit(OkHttpClient client, ApiConfig config) {
        // Retrofit tries converter factories in the order added, so the ApiResult converter comes
        // before Moshi.
        return new Retrofit.Builder()
                .addConverterFactory(ApiResultConverterFactory.INSTANCE)
                .addConverterFactory(MoshiConverterFactory.create(JsonProvider.moshi))
                .addCallAdapterFactory(ApiResultCallAdapterFactory.INSTANCE)
                .baseUrl(config.baseUrl)
                .client(client)
                .build();
    }

    public String pref(String key) {
        // A missing key reads as an empty string.
        return prefs.preferences.getString(key, "");
    }

    public void expireTokens() {
        stub.expireTokens();
    }

    public void stop() {
        stub.stop();
        System.clearProperty("zalvelor.api.baseUrl");
    }
}
