// Stand-in for Firebase Remote Config: the file in the app's files dir that holds one set of values.
package storage;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigFileStore {

    public final Context context;
    public final String fileName;

    public ConfigFileStore(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    /**
     * Null when there is no file.
     */
    public synchronized ConfigContainer read() throws IOException, JSONException {
        try (FileInputStream in = context.openFileInput(fileName)) {
            JSONObject json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            return new ConfigContainer(json.getJSONObject("entries"), json.getLong("fetchTime"), json.getJSONArray("experiments"));
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    public synchronized void write(ConfigContainer container) throws IOException, JSONException {
        JSONObject json = new JSONObject();
        // Uses only the keys entries, fetchTime and experiments, while Firebase stores its
        // container under other keys with more data, so the two file formats differ.
        json.put("entries", container.entries);
        json.put("fetchTime", container.fetchTime);
        json.put("experiments", container.abtExperiments);
        try (FileOutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            out.write(json.toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
