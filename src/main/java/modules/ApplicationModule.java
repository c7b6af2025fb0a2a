package modules;

import app.json.JsonProvider;

import com.squareup.moshi.Moshi;

/**
 * The application's Dagger module (AppComponent holds it twice, as its analytics and network
 * module): provides the JSON instance the API converters read and write with.
 */
public final class ApplicationModule {
    public static Moshi provideJson() {
        return JsonProvider.moshi;
    }
}
