// Stand-in for Firebase Remote Config: a cache of one set of values, backed by a file.
package com.google.firebase.remoteconfig.internal;

import app.tasks.Task;
import app.tasks.Tasks;

import java.util.concurrent.Executor;

import storage.ConfigFileStore;

public class ConfigCacheClient {

    public final Executor executor;
    public final ConfigFileStore fileStore;
    /**
     * The cached values; null until first read. Guarded by this object's lock.
     */
    public Task<ConfigContainer> cachedContainerTask;

    public ConfigCacheClient(Executor executor, ConfigFileStore fileStore) {
        this.executor = executor;
        this.fileStore = fileStore;
    }

    /**
     * The first call reads the file on the executor; later calls return the same task.
     */
    public synchronized Task<ConfigContainer> get() {
        // A failed read stays cached here, so later calls fail too; Firebase rereads the file
        // after a failed read.
        if (cachedContainerTask == null) {
            cachedContainerTask = Tasks.call(executor, fileStore::read);
        }
        return cachedContainerTask;
    }

    /**
     * Writes the values to the file on the executor, then caches them.
     */
    public Task<ConfigContainer> put(ConfigContainer container) {
        return Tasks.call(executor, () -> {
            fileStore.write(container);
            synchronized (this) {
                cachedContainerTask = Tasks.forResult(container);
            }
            return container;
        });
    }
}
