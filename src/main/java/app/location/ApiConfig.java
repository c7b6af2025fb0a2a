package app.location;

import android.content.Context;

public final class ApiConfig {
    public final String baseUrl;
    public final Context context;

    /**
     * The base URL is fixed; only the context differs per instance.
     */
    public ApiConfig(Context context) {
        this.context = context;
        this.baseUrl = "https://api.listings.example";
    }
}
