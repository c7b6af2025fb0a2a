package app.location;

import android.content.Context;

public final class ApiConfig {
    public final String baseUrl;
    public final Context context;

    /**
     * The base URL is the API host unless the system property zalvelor.api.baseUrl names another
     * one (a test server); only the context differs per instance.
     */
    public ApiConfig(Context context) {
        this.context = context;
        this.baseUrl = System.getProperty("zalvelor.api.baseUrl", "https://api.listings.example");
    }
}
