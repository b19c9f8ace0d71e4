// Stand-in for Firebase Remote Config: a cache of one set of values, backed by a file.
package com.google.firebase.remoteconfig.internal;

import app.tasks.Task;
import app.tasks.Tasks;

import java.util.concurrent.Executor;

import storage.ConfigFileStore;

public class a_2 {

    public final Executor a;
    public final ConfigFileStore b;
    /**
     * The cached values; null until first read. Guarded by this object's lock.
     */
    public Task<b_2> c;

    public a_2(Executor executor, ConfigFileStore fileStore) {
        this.a = executor;
        this.b = fileStore;
    }

    /**
     * The first call reads the file on the executor; later calls return the same task.
     */
    public synchronized Task<b_2> b() {
        if (c == null) {
            c = Tasks.call(a, b::read);
        }
        return c;
    }

    /**
     * Writes the values to the file on the executor, then caches them.
     */
    public Task<b_2> put(b_2 container) {
        return Tasks.call(a, () -> {
            b.write(container);
            synchronized (this) {
                c = Tasks.forResult(container);
            }
            return container;
        });
    }
}
