// Stand-in for Firebase Remote Config: activation, which makes the fetched values the active ones.
package activation;

import app.callback.ActionDispatcher;
import app.tasks.Task;
import app.tasks.Tasks;

import async.TaskContinuation;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public class ActivationContinuation implements TaskContinuation {

    public final FirebaseRemoteConfig remoteConfig;
    public final Task<ConfigContainer> fetchedTask;
    public final Task<ConfigContainer> activatedTask;

    public ActivationContinuation(FirebaseRemoteConfig remoteConfig, Task<ConfigContainer> fetchedTask, Task<ConfigContainer> activatedTask) {
        this.remoteConfig = remoteConfig;
        this.fetchedTask = fetchedTask;
        this.activatedTask = activatedTask;
    }

    /**
     * Yields false, activating nothing, when there are no fetched values or they are not newer
     * than the active ones.
     */
    @Override
    public Object onConfigActivated(Task bothRead) {
        if (!fetchedTask.isSuccessful() || fetchedTask.getResult() == null) {
            return Tasks.forResult(false);
        }
        ConfigContainer fetched = fetchedTask.getResult();
        if (activatedTask.isSuccessful() && activatedTask.getResult() != null
                && fetched.fetchTime <= activatedTask.getResult().fetchTime) {
            return Tasks.forResult(false);
        }
        return remoteConfig.activatedConfigsCache.put(fetched).continueWith(remoteConfig.executor, new ActionDispatcher(remoteConfig));
    }
}
