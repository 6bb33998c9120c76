package com.iterable.iterableapi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Iterable's IterableTrampolineActivity (com.iterable:iterableapi is not served by the
 * registry; its manifest declares the activity, as the SDK's merged manifest would): the tap on an
 * Iterable push opens it with the push's data. It keeps that data as IterableApi's payload, then
 * runs the push's default action: an "openUrl" link goes to the app's URL handler
 * (IterableConfig.urlHandler); one the handler does not take, or with no handler set, opens in the
 * app itself, and a push without a link opens the app.
 */
public class IterableTrampolineActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle data = getIntent().getExtras();
        IterableApi api = IterableApi.getInstance();
        api.setPayloadData(data);
        IterableAction action = null;
        try {
            String itbl = data != null ? data.getString("itbl") : null;
            if (itbl != null) {
                action = IterableAction.from(new JSONObject(itbl).optJSONObject("defaultAction"));
            }
        } catch (JSONException e) {
            IterableLogger.w("IterableTrampolineActivity", "Invalid itbl payload: " + e.getMessage());
        }
        String link = action != null && action.isOfType(IterableAction.ACTION_TYPE_OPEN_URL) ? action.getData() : null;
        boolean handled = false;
        if (link != null && api.config.urlHandler != null) {
            handled = api.config.urlHandler.handleIterableURL(Uri.parse(link),
                    new IterableActionContext(action, IterableActionSource.PUSH));
        }
        if (!handled) {
            Intent open = link != null
                    ? new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(getPackageName())
                    : getPackageManager().getLaunchIntentForPackage(getPackageName());
            open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(open);
        }
        finish();
    }
}
