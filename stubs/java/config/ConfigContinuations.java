// Stand-in for Firebase Remote Config: the step after a fetch, which drops the fetch response.
package config;

import app.tasks.Tasks;

import async.ResultContinuation;

public class ConfigContinuations {

    public static final ResultContinuation AFTER_FETCH = fetchResponse -> Tasks.forResult(null);
}
