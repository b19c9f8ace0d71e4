// Stand-in (compile only) for Google Play services' TaskApiCall (a remote call) and its Builder; nothing in the app calls it.
package com.google.android.gms.common.api.internal;

public class TaskApiCall {
    public static class Builder<T> {
        public Object remoteCall;
        public boolean autoResolveMissingFeatures;
        public k4.Feature[] features;

        /**
         * Builds even without remoteCall; Play services' build rejects that.
         */
        public TaskApiCall build() {
            return new TaskApiCall();
        }
    }
}
