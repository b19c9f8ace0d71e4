// Stand-in (compile only) for a minified Mobile Ads SDK internal type (a task queue); nothing in the app calls it.
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;

import v4.Task;

public class TaskQueue {
    public ArrayDeque<Task> tasks;
    public Object d;
    public int e;

    public void a() {
    }
}
