/*
 * Two-slot holder whose integer kind, fixed by the constructor, decides which of its many
 * interface roles an instance plays and what types first and second hold. Each constructor stores
 * one specific pair and sets kind, and each method casts the slots to the types one constructor
 * stored, so calling a method on an instance built by another constructor fails with
 * ClassCastException. equals, hashCode, toString, accept, onFailure(Throwable) and onSuccess
 * switch on kind, while the other methods assume a single layout. Roles include a cross-process
 * file lock, a pooled bitmap encoder, mediation ad callbacks, flag-based ad delegate selection, JS
 * engine swapping, task queue resumption, caption track setup and web view event dispatch.
 */
package app.util;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.webkit.WebView;

import assetpacks.ContextSource;
import assetpacks.ExtractionResult;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.google.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.internal.ads.MediationAdCallback;
import com.google.android.gms.internal.ads.ei;
import com.google.android.gms.internal.ads.f0_2;
import com.google.android.gms.internal.ads.JsEngineState;
import com.google.android.gms.internal.ads.TrackOutput;
import com.google.android.gms.internal.ads.TrackRenderers;
import com.google.android.gms.internal.ads.TaskQueue;
import com.google.android.gms.internal.ads.MediationAdFrame;
import com.google.android.gms.internal.ads.mc;
import com.google.android.gms.internal.ads.WebViewBridge;
import com.google.android.gms.internal.ads.nc;
import com.google.android.gms.internal.ads.nf;
import com.google.android.gms.internal.ads.Assertions;
import com.google.android.gms.internal.ads.CeaUtil;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import common.Completion;
import common.Logger;

import core.PackageEnabler;
import core.Supplier;

import customevent.CustomEventListener;

import app.dynamic.ObjectWrapper;

import com.bumptech.glide.load.ResourceEncoder;

import functions.Function;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.List;

import measurement.ContentRequest;
import measurement.MeasurementListener;
import measurement.SessionCallback;

import mediation.MediaRequest;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.core.util.Pair;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import request.RequestParams;

import com.bumptech.glide.load.engine.Resource;

import v4.AdDelegate;
import v4.CaptionFormat;
import v4.CaptionStyle;
import v4.Config;
import v4.Engine;
import v4.ErrorReporter;
import v4.Event;
import v4.FlagsConstants;
import v4.Handler2;
import v4.IdGenerator;
import v4.IntArrayProvider;
import v4.IterationFinishedEvent;
import v4.ListenerEvent;
import v4.LoadError;
import v4.LoadFailureCallback;
import v4.Options;
import v4.Receiver;
import v4.Renderer;
import v4.ResultCallback;
import v4.ResultHolder;
import v4.ScriptEvent;
import v4.Session;
import v4.Settings;
import v4.Task;
import v4.TimeRange;
import v4.ToggleListener;
import v4.TrackBuilder;
import v4.WebClient;

import validation.Validator;

/**
 * Holds two values; the kind chosen by the constructor decides how they are used.
 */
public class PairHolder<T> implements ResourceEncoder, Function, LoadFailureCallback, IterationFinishedEvent, Handler2, com.google.android.gms.ads.mediation.MediationAdLoadCallback, ResultCallback, ListenerEvent, AdDelegate, ToggleListener, SessionCallback, Supplier {
    /**
     * Slot whose type depends on kind; kinds 6, 7, 15 and 20 put the owning object in second and
     * the other value here, so check the constructor before reading it.
     */
    public T first;
    /**
     * Set once by each constructor; only kind 0, reachable through PairHolder(int), gets
     * value-based equals, hashCode and toString.
     */
    public final int kind;
    public T second;

    /**
     * Opens or creates the named file under the app files directory in read-write mode and takes
     * an exclusive lock on its whole channel, returning a kind 22 holder with the channel in first
     * and the lock in second. On IOException, Error or OverlappingFileLockException it logs,
     * undoes what was already acquired and returns null, so callers must check for null and call
     * releaseLock when done.
     */
    public static PairHolder acquireFileLock(Context context, String lockFileName) {
        RandomAccessFile accessFile = null;
        FileChannel fileChannel = null;
        FileLock fileLock = null;
        try {
            File externalFile = new File(context.getFilesDir(), lockFileName);
            accessFile = new RandomAccessFile(externalFile, "rw");
            fileChannel = accessFile.getChannel();
            // FileChannel.lock() blocks until no other process holds a lock on the file;
            // OverlappingFileLockException means this JVM already holds one on it.
            fileLock = fileChannel.lock();
            return new PairHolder(fileChannel, fileLock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            // Cleanup runs in reverse order of acquisition, and each step only if it got that far.
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException ignored) {
                }
            }
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException ignored2) {
                }
            }
            // Null tells the caller the lock is not held.
            return null;
        }
    }

    /**
     * Valid only on a kind 22 holder from acquireFileLock; the lock is released before its channel
     * is closed, and IOException is logged rather than thrown.
     */
    public void releaseLock() {
        try {
            ((FileLock) this.second).release();
            ((FileChannel) this.first).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * Leaves both slots null; with kind 0 the caller fills first and second and gets Pair-style
     * equality.
     */
    public PairHolder(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 15 layout, read by the default branches of onSuccess and onFailure(Throwable), which
     * lock on the queue in second and push the task in first back onto it.
     */
    public PairHolder(TaskQueue taskQueue, Task task) {
        this.kind = 15;
        this.second = (T) taskQueue;
        this.first = (T) task;
    }

    /**
     * Kind 8 layout used by the dispatch methods; the action string is copied into every error
     * event.
     */
    public PairHolder(WebViewBridge webViewBridge, String action) {
        this.kind = 8;
        this.first = (T) webViewBridge;
        this.second = (T) action;
    }

    public PairHolder(CustomEventAdapter customEventAdapter, CustomEventListener callback) {
        this.kind = 2;
        this.first = (T) customEventAdapter;
        this.second = (T) callback;
    }

    /**
     * Kind 9: onSuccess hands results to the handler and onFailure notifies the receiver.
     */
    public PairHolder(Handler2 handler2, Receiver receiver) {
        this.kind = 9;
        this.first = (T) handler2;
        this.second = (T) receiver;
    }

    public PairHolder(Renderer renderer, Config config) {
        this.kind = 10;
        this.first = (T) renderer;
        this.second = (T) config;
    }

    /**
     * Kind 3 layout read by onAdFailedToLoad, which logs the string as a URL and completes the
     * completion.
     */
    public PairHolder(String str, Completion completion) {
        this.kind = 3;
        this.first = (T) str;
        this.second = (T) completion;
    }

    public PairHolder(String name, LoadError error) {
        this.kind = 18;
        this.first = (T) name;
        this.second = (T) error;
    }

    public PairHolder(JSONObject variables, Options options) {
        this.kind = 11;
        this.first = (T) variables;
        this.second = (T) options;
    }

    /**
     * Kind 12: onSuccess passes both values to the bridge it receives, and onFailure does nothing.
     */
    public PairHolder(String str, WebClient client) {
        this.kind = 12;
        this.first = (T) str;
        this.second = (T) client;
    }

    /**
     * Kind 13: getDelegate picks between these two on every AdDelegate call.
     */
    public PairHolder(AdDelegate adDelegate, AdDelegate second) {
        this.kind = 13;
        this.first = (T) adDelegate;
        this.second = (T) second;
    }

    /**
     * Kind 14 layout read by onToggle.
     */
    public PairHolder(Session session, WebViewBridge webViewBridge) {
        this.kind = 14;
        this.first = (T) session;
        this.second = (T) webViewBridge;
    }

    /**
     * For kind 0, only an androidx Pair whose first and second match (null matching null) compares
     * equal, so a kind 0 holder never equals another PairHolder; every other kind falls back to
     * Object identity.
     */
    public boolean equals(Object o) {
        switch (this.kind) {
            case 0:
                if (!(o instanceof Pair)) {
                    return false;
                }
                Pair c2 = (Pair) o;
                Object obj = c2.first;
                T t2 = this.first;
                // Null-safe match: equal when both are the same reference, including both null, or
                // when obj.equals(t2) holds.
                if (obj == t2 || (obj != null && obj.equals(t2))) {
                    Object obj2 = c2.second;
                    T t3 = this.second;
                    return obj2 == t3 || (obj2 != null && obj2.equals(t3));
                }
                return false;
            default:
                return super.equals(o);
        }
    }

    public int hashCode() {
        switch (this.kind) {
            case 0:
                T t2 = this.first;
                // XOR of the two hashes with null counting as 0; for example hashes 6 and 3 give 6
                // ^ 3 = 5, and a null second leaves just first's hash.
                int h2 = t2 == null ? 0 : t2.hashCode();
                T t3 = this.second;
                return h2 ^ (t3 != null ? t3.hashCode() : 0);
            default:
                return super.hashCode();
        }
    }

    public String toString() {
        switch (this.kind) {
            case 0:
                // For example first "a" and second "b" print as Pair{a b}.
                return "Pair{" + this.first + " " + this.second + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Kind 5: builds a new SparseArray holding, for each track index listed in intArr, the
     * renderer stored under that index in trackRenderers.renderers, keeping the same keys.
     */
    @Override
    public void onIterationFinished(Object obj, IntArrayProvider intArr) {
        TrackRenderers trackRenderers = (TrackRenderers) this.first;
        f0_2 trackSelection = (f0_2) this.second;
        Event eventListener = (Event) obj;
        SparseArray<Renderer> oldRenderers = trackRenderers.renderers;
        SparseArray<Renderer> newRenderers = new SparseArray<>(intArr.size());
        for (int i2 = 0; i2 < intArr.size(); i2++) {
            int track = intArr.get(i2);
            Renderer renderer = oldRenderers.get(track);
            // getClass() on a null renderer throws NullPointerException, so every listed track
            // index must already have a renderer.
            renderer.getClass();
            newRenderers.append(track, renderer);
        }
    }

    @Override
    public ObjectWrapper createSession(String str, WebView webView, String str2, String str3, String str4, nc adOptions, mc adResources, String str5) {
        // The caller's str2 and str3 are dropped; the chosen delegate always gets "" and
        // "javascript" in their place.
        return ((AdDelegate) getDelegate()).createSession(str, webView, "", "javascript", str4, adOptions, adResources, str5);
    }

    @Override
    public ObjectWrapper createExtendedSession(String str, WebView webView, String str2, String str3, String str4, String str5, nc adOptions, mc adResources, String str6) {
        // Same substitution as createSession: str2 and str3 are replaced by "" and "javascript".
        return ((AdDelegate) getDelegate()).createExtendedSession(str, webView, "", "javascript", str4, str5, adOptions, adResources, str6);
    }

    /** Picks the first or the second delegate depending on a flag. */
    public AdDelegate getDelegate() {
        // The flag is read on each call, so different calls can reach different delegates if it
        // changes between them; a null flag value makes booleanValue() throw NullPointerException.
        return ((Boolean) Settings.instance.flags.get(FlagsConstants.primaryDelegateEnabled)).booleanValue() ? (AdDelegate) this.first : (AdDelegate) this.second;
    }

    @Override
    public boolean initialize(Context context) {
        return ((AdDelegate) getDelegate()).initialize(context);
    }

    /**
     * Like every AdDelegate method here, the delegate is resolved again at call time, not cached.
     */
    @Override
    public void startSession(ObjectWrapper wrapper) {
        ((AdDelegate) getDelegate()).startSession(wrapper);
    }

    @Override
    public void registerView(ObjectWrapper wrapper, View view) {
        ((AdDelegate) getDelegate()).registerView(wrapper, view);
    }

    @Override
    public void addObstruction(ObjectWrapper wrapper, View view) {
        ((AdDelegate) getDelegate()).addObstruction(wrapper, view);
    }

    @Override
    public String getVersion(Context context) {
        return ((AdDelegate) getDelegate()).getVersion(context);
    }

    @Override
    public void finishSession(ObjectWrapper wrapper) {
        ((AdDelegate) getDelegate()).finishSession(wrapper);
    }

    @Override
    public boolean encode(Object obj, File file, com.bumptech.glide.load.Options options) {
        Resource imageHolder = (Resource) obj;
        // obj must be a Resource that holds a BitmapDrawable. Its bitmap is wrapped with the
        // pool from first before being handed to the encoder in second.
        BitmapResource dVar = new BitmapResource(((BitmapDrawable) imageHolder.get()).getBitmap(), (BitmapPool) this.first);
        // Kind 1: the encoder's result is returned unchanged.
        return ((ResourceEncoder) this.second).encode(dVar, file, options);
    }

    @Override
    public com.bumptech.glide.load.EncodeStrategy getEncodeStrategy(com.bumptech.glide.load.Options options) {
        // The strategy comes straight from the wrapped encoder, so the bitmap wrapping in encode
        // does not change it.
        return ((ResourceEncoder) this.second).getEncodeStrategy(options);
    }

    /**
     * Kind 7: logs the adapter class name and the error's code, message and domain, then reports
     * the failure to the callback in first three times, in order: error object, code with message,
     * code alone. A RemoteException from any of them skips the rest and is logged.
     */
    @Override
    public void onFailure(com.google.android.gms.ads.AdError error) {
        try {
            String canonicalName = ((MediationAdFrame) this.second).adapter.getClass().getCanonicalName();
            int a2 = error.code;
            String str = error.message;
            String str2 = error.domain;
            // Capacity hint: the three literal pieces total 74 characters (41 + 17 + 16), and 11
            // more cover the longest int code, -2147483648, giving 85.
            StringBuilder sb = new StringBuilder(String.valueOf(canonicalName).length() + 85 + String.valueOf(str).length() + String.valueOf(str2).length());
            sb.append(canonicalName);
            sb.append("failed to load mediation ad: ErrorCode = ");
            sb.append(a2);
            sb.append(". ErrorMessage = ");
            sb.append(str);
            sb.append(". ErrorDomain = ");
            sb.append(str2);
            Logger.info(sb.toString());
            ((MediationAdCallback) this.first).onAdFailedToLoadWithError(error.a());
            ((MediationAdCallback) this.first).onAdFailedToLoadWithMessage(error.code, error.message);
            ((MediationAdCallback) this.first).onAdFailedToLoad(error.code);
        } catch (RemoteException e2) {
            Logger.error("", e2);
        }
    }

    @Override
    public Object apply(Object mediaRequest) {
        // Kind 7: the request is stored in the frame's s field before onAdLoaded is signalled.
        MediaRequest request = (MediaRequest) mediaRequest;
        try {
            ((MediationAdFrame) this.second).s = request;
            ((MediationAdCallback) this.first).onAdLoaded();
        } catch (RemoteException e2) {
            Logger.error("", e2);
        }
        // A ResultHolder wrapping the callback is returned even when the remote call threw.
        return new ResultHolder((MediationAdCallback) this.first);
    }

    @Override
    public RequestParams build(ContentRequest contentRequest) {
        // Kind 19: the content request is put under the key from second into the result of
        // first.copy(), not into first itself.
        RequestParams context = ((RequestParams) this.first).copy();
        String str = (String) this.second;
        context.put(str, contentRequest);
        return context;
    }

    @Override
    public void accept(Object event) {
        // Only kind 6 acts on the event; other kinds cast it to Event, which throws
        // ClassCastException for a non-null event of another type, and then return.
        switch (this.kind) {
            case 6:
                ScriptEvent scriptEvent = (ScriptEvent) event;
                // The whole swap runs under the lock on second's lock, so g is reset and engine is
                // replaced as one step.
                synchronized (((JsEngineState) this.second).lock) {
                    JsEngineState jsEngineState = (JsEngineState) this.second;
                    jsEngineState.g = 0;
                    // The old engine is marked destroyable only when one exists and differs from
                    // the new one, so accepting the same engine again leaves it live.
                    if (jsEngineState.engine != null && (Engine) this.first != ((JsEngineState) this.second).engine) {
                        Logger.debug("New JS engine is loaded, marking previous one as destroyable.");
                        ((JsEngineState) this.second).engine.markDestroyable();
                    }
                    ((JsEngineState) this.second).engine = (Engine) this.first;
                }
                return;
            default:
                Event listener = (Event) event;
                return;
        }
    }

    @Override
    public void onFailure(Throwable th) {
        // Kind 9 notifies the receiver and kind 12 ignores failures; every other kind assumes a
        // TaskQueue in second and only clears d under its lock, without putting the task back as
        // onSuccess does.
        switch (this.kind) {
            case 9:
                ((Receiver) this.second).notifyFailure();
                return;
            case 12:
                return;
            default:
                synchronized (this.second) {
                    ((TaskQueue) this.second).d = null;
                }
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // The default branch clears d, puts the task back via addFirst ahead of entries already in
        // tasks, and calls a() only when e is 1. All of this happens under the lock on second.
        switch (this.kind) {
            case 9:
                ((Handler2) this.first).accept(obj);
                return;
            case 12:
                ((WebViewBridge) obj).v0((String) this.first, (WebClient) this.second);
                return;
            default:
                // Other kinds expect a Void result, which in practice is null; any other non-null
                // value fails the cast.
                Void v2 = (Void) obj;
                synchronized (this.second) {
                    ((TaskQueue) this.second).d = null;
                    ((TaskQueue) this.second).tasks.addFirst((Task) this.first);
                    if (((TaskQueue) this.second).e == 1) {
                        ((TaskQueue) this.second).a();
                    }
                }
                return;
        }
    }

    /**
     * Kind 21: takes a value from the supplier in first and a context from second, which must also
     * implement ContextSource. It sets two asset pack service components to state 4, then
     * validates the value and returns it. The components are updated before validation runs.
     */
    @Override
    public Object get() {
        Object value = ((Supplier) this.first).get();
        Context context = ((ContextSource) this.second).getContext();
        ExtractionResult result = (ExtractionResult) value;
        PackageEnabler.setEnabledSetting(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.assetpacks.AssetPackExtractionService"), 4);
        PackageEnabler.setEnabledSetting(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.assetpacks.ExtractionForegroundService"), 4);
        Validator.validate(result);
        return result;
    }

    public PairHolder(ei source) {
        this.kind = 16;
        // Kind 16: only second is set and first stays null.
        this.second = (T) source;
    }

    public PairHolder(TrackRenderers trackRenderers, f0_2 trackSelection) {
        this.kind = 5;
        this.first = (T) trackRenderers;
        this.second = (T) trackSelection;
    }

    /**
     * Kind 17: the output array has one slot per caption format, and those slots stay null until
     * createTracks fills them.
     */
    public PairHolder(List formats) {
        this.kind = 17;
        this.first = (T) formats;
        this.second = (T) new TrackOutput[formats.size()];
    }

    public void drainSamples(long time, TimeRange data) {
        // Passes every output slot, so calling this before createTracks hands CeaUtil an array of
        // nulls.
        CeaUtil.consume(time, data, (TrackOutput[]) this.second);
    }

    /**
     * Kind 6: accept installs this engine into the state in second.
     */
    public PairHolder(JsEngineState jsEngineState, Engine engine) {
        this.kind = 6;
        this.second = (T) jsEngineState;
        this.first = (T) engine;
    }

    public PairHolder(MediationAdFrame adFrame, MediationAdCallback mediationAd) {
        this.kind = 7;
        this.second = (T) adFrame;
        this.first = (T) mediationAd;
    }

    /**
     * Kind 22, normally built only by acquireFileLock after the lock is taken.
     */
    public PairHolder(FileChannel channel, FileLock fileLock) {
        this.kind = 22;
        this.first = (T) channel;
        this.second = (T) fileLock;
    }

    /**
     * Kind 1 layout read by encode and getEncodeStrategy.
     */
    public PairHolder(BitmapPool pool, ResourceEncoder encoder) {
        this.kind = 1;
        this.first = (T) pool;
        this.second = (T) encoder;
    }

    public PairHolder(RequestParams params, String key) {
        this.kind = 19;
        this.first = (T) params;
        this.second = (T) key;
    }

    /**
     * Kind 21: get casts second to ContextSource, so it must implement that as well as Supplier.
     */
    public PairHolder(Supplier supplier, Supplier supplier2) {
        this.kind = 21;
        this.first = (T) supplier;
        this.second = (T) supplier2;
    }

    /**
     * Kind 20 layout: the service goes in second and the listener in first.
     */
    public PairHolder(AppMeasurementDynamiteService service, MeasurementListener listener) {
        this.kind = 20;
        this.second = (T) service;
        this.first = (T) listener;
    }

    /**
     * For each format index i, builds a new track of type 3 and stores it at output slot i. With
     * two formats, slots 0 and 1 each get a track formatted from the matching format. Each pass
     * calls generateNewId before reading getTrackId, and getFormatId when the format has no id.
     */
    public void createTracks(TrackBuilder output, IdGenerator idGenerator) {
        for (int i2 = 0; i2 < ((TrackOutput[]) this.second).length; i2++) {
            idGenerator.generateNewId();
            TrackOutput caption = output.createTrack(idGenerator.getTrackId(), 3);
            CaptionFormat captionFormat = (CaptionFormat) ((List) this.first).get(i2);
            String str = captionFormat.mimeType;
            // Formats whose MIME type is neither CEA-608 nor CEA-708 fail checkArgument, and that
            // message names the bad type, including null.
            Assertions.checkArgument("application/cea-608".equals(str) || "application/cea-708".equals(str), "Invalid closed caption mime type provided: ".concat(String.valueOf(str)));
            String str2 = captionFormat.id;
            // A format without its own id takes the generator's format id instead.
            if (str2 == null) {
                str2 = idGenerator.getFormatId();
            }
            CaptionStyle captionStyle = new CaptionStyle();
            captionStyle.id = str2;
            captionStyle.mimeType = str;
            captionStyle.selectionFlags = captionFormat.selectionFlags;
            captionStyle.language = captionFormat.language;
            captionStyle.accessibilityChannel = captionFormat.accessibilityChannel;
            captionStyle.initializationData = captionFormat.initializationData;
            // The track is formatted before it is stored, so every filled slot already carries its
            // caption format.
            caption.format(new CaptionFormat(captionStyle));
            ((TrackOutput[]) this.second)[i2] = caption;
        }
    }

    public void dispatchErrorEvent(String message) {
        try {
            // Kind 8: the payload carries the message and the action held in second.
            JSONObject jSONObject = new JSONObject().put("message", message).put("action", (String) this.second);
            ErrorReporter errorReporter = (WebViewBridge) this.first;
            // When first is null the error event is dropped; JSONException from building the
            // payload is only logged.
            if (errorReporter != null) {
                errorReporter.dispatchEvent("onError", jSONObject);
            }
        } catch (JSONException e) {
            Logger.error("Error occurred while dispatching error event.", e);
        }
    }

    public void dispatchSizeChanged(int x, int y, int w2, int h2) {
        try {
            // Payload keys x, y, width and height carry the four arguments in that order.
            JSONObject jsonObject = new JSONObject().put("x", x).put("y", y).put("width", w2).put("height", h2);
            ((WebViewBridge) this.first).dispatchEvent("onSizeChanged", jsonObject);
        } catch (JSONException e) {
            Logger.error("Error occurred while dispatching size change.", e);
        }
    }

    public void dispatchScreenInfo(int width, int height, int maxWidth, int maxHeight, float density, int rotation) {
        try {
            // Density is cast to double to match JSONObject.put(String, double); the other values
            // go in as ints.
            JSONObject jsonObject = new JSONObject().put("width", width).put("height", height).put("maxSizeWidth", maxWidth).put("maxSizeHeight", maxHeight).put("density", (double) density).put("rotation", rotation);
            ((WebViewBridge) this.first).dispatchEvent("onScreenInfoChanged", jsonObject);
        } catch (JSONException e2) {
            Logger.error("Error occurred while obtaining screen information.", e2);
        }
    }

    public void dispatchStateChanged(String state) {
        try {
            // Payload is a single state key holding the given string.
            JSONObject jsonObject = new JSONObject().put("state", state);
            ((WebViewBridge) this.first).dispatchEvent("onStateChanged", jsonObject);
        } catch (JSONException e) {
            Logger.error("Error occurred while dispatching state change.", e);
        }
    }

    @Override
    public void onToggle(boolean z2) {
        // Kind 14: the session is ended first, then g0 runs on the bridge, then s runs on the
        // result of its T() cast to nf.
        Session session = (Session) this.first;
        WebViewBridge webView = (WebViewBridge) this.second;
        session.end();
        webView.g0();
        ((nf) webView.T()).s();
    }

    @Override
    public void onAdFailedToLoad(LoadError loadError) {
        // Kind 3: logs the URL and error, then completes second with null rather than failing it.
        String str = (String) this.first;
        String loadError2 = loadError.toString();
        // Capacity hint: 21 is the 20 characters of "Failed to load URL: " plus the newline.
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 21 + String.valueOf(loadError2).length());
        sb.append("Failed to load URL: ");
        sb.append(str);
        sb.append("\n");
        sb.append(loadError2);
        Logger.warn(sb.toString());
        ((Completion) this.second).complete(null);
    }
}
