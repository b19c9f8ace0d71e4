// Stand-in for Firebase Remote Config: activation, which makes the fetched values the active ones.
package activation;

import app.callback.ActionDispatcher;
import app.tasks.Task;
import app.tasks.Tasks;

import async.TaskContinuation;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.b_2;

public class ActivationContinuation implements TaskContinuation {

    public final FirebaseRemoteConfig remoteConfig;
    public final Task<b_2> fetchedTask;
    public final Task<b_2> activatedTask;

    public ActivationContinuation(FirebaseRemoteConfig remoteConfig, Task<b_2> fetchedTask, Task<b_2> activatedTask) {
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
        b_2 fetched = fetchedTask.getResult();
        if (activatedTask.isSuccessful() && activatedTask.getResult() != null
                && fetched.fetchTime <= activatedTask.getResult().fetchTime) {
            return Tasks.forResult(false);
        }
        return remoteConfig.d.put(fetched).continueWith(remoteConfig.b, new ActionDispatcher(remoteConfig));
    }
}
