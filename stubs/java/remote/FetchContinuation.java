// Stand-in for Firebase Remote Config: the fetch. It gets the values from the stand-in server
// (GET <base URL>remote-config, body {"entries":{key:value,...}}) unless the cached fetch is
// younger than the minimum interval.
package remote;

import app.callback.ActionDispatcher;
import app.network.ApiClient;
import app.tasks.Task;
import app.tasks.Tasks;

import async.TaskContinuation;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;

public class FetchContinuation implements TaskContinuation {

    public final ConfigFetchHandler fetchHandler;
    public final long minimumFetchIntervalSeconds;

    public FetchContinuation(ConfigFetchHandler fetchHandler, long minimumFetchIntervalSeconds) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
    }

    /**
     * Gets the task that read the fetched cache. A failed request fails the returned task.
     */
    @Override
    public Object onConfigActivated(Task cachedTask) throws Exception {
        long now = System.currentTimeMillis();
        if (cachedTask.isSuccessful()) {
            ConfigContainer cached = (ConfigContainer) cachedTask.getResult();
            if (cached != null && now - cached.fetchTime < minimumFetchIntervalSeconds * 1000L) {
                return Tasks.forResult(new ConfigFetchHandler.FetchResponse());
            }
        }
        // Sends one plain GET with no credentials, while Firebase's fetch is a POST with
        // installation credentials that also records fetch metadata and throttling.
        HttpURLConnection connection = (HttpURLConnection) new URL(ApiClient.baseUrl() + "remote-config").openConnection();
        String body;
        try (InputStream in = connection.getInputStream()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
        // Experiments are always empty here, while Firebase fills them from the fetch response.
        ConfigContainer fetched = new ConfigContainer(new JSONObject(body).getJSONObject("entries"), now, new JSONArray());
        return fetchHandler.fetchedConfigsCache.put(fetched).onSuccessTask(fetchHandler.executor,
                new ActionDispatcher(new ConfigFetchHandler.FetchResponse()));
    }
}
