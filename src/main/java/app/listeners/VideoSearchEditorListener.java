/*
 * Starts a video search when the keyboard's search action fires. It sends the token, the typed
 * text, the app id and Constant.SEARCH_FILTER through ApiService, and VideoSearchCallback handles
 * the reply.
 */
package app.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.smart.application.collection.sadvideostatus_sadstatus.R;
import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_List;

import app.network.ApiClient;
import app.network.ApiService;
import utils.Constant;

public final class VideoSearchEditorListener implements TextView.OnEditorActionListener {
    
    public final Video_List activity;

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Other actions return false, so the editor's default handling still runs.
        if (actionId != android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        activity.searchEditText.getText().toString();
        // enqueue runs the request in the background and Retrofit delivers the callback on the
        // main thread; an empty query is still sent.
        ApiClient.getClient().create(ApiService.class).searchVideos(activity.getResources().getString(R.string.token), activity.searchEditText.getText().toString(), activity.getResources().getString(R.string.App_Id), Constant.SEARCH_FILTER).enqueue(new VideoSearchCallback(activity));
        // Returning true marks the search action as handled.
        return true;
    }

    public VideoSearchEditorListener(Video_List activity) {
        this.activity = activity;
    }
}
