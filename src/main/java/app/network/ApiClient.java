/*
 * Builds the Retrofit instance the API calls go through, with Gson parsing and callbacks delivered
 * on the main thread.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * The server's base URL, ending in a slash, is a setting: this system property, or the local
     * default. Remote Config is fetched from the same server.
     */
    public static String baseUrl() {
        return System.getProperty("api.base.url", "http://localhost:8080/");
    }

    /**
     * Retrofit finds the main thread by itself only on a Dalvik VM, so the callbacks, which touch
     * views, are posted to the main looper here.
     */
    public static Retrofit getClient() {
        // A new Handler and a new Retrofit are made on every call, and baseUrl is read each time,
        // so a changed property applies to clients built afterwards.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
    }
}
