// Stand-in for Umeng push's message channel (com.umeng.message): where a push message arrives, as
// the raw message JSON (see UMessage) in the extra "body", and where taps on and dismissals of its
// notifications come back. It hands them to the handlers set on PushAgent.
package com.umeng.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class UmengMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE = "com.umeng.message.action.MESSAGE";
    public static final String ACTION_CLICK = "com.umeng.message.action.CLICK";
    public static final String ACTION_DISMISS = "com.umeng.message.action.DISMISS";
    public static final String EXTRA_BODY = "body";

    @Override
    public void onReceive(Context context, Intent intent) {
        String body = intent.getStringExtra(EXTRA_BODY);
        if (body == null) {
            return;
        }
        UMessage msg;
        try {
            msg = new UMessage(new JSONObject(body));
        } catch (JSONException e) {
            Log.e("UmengMessageReceiver", "bad message", e);
            return;
        }
        PushAgent agent = PushAgent.getInstance(context);
        if (ACTION_MESSAGE.equals(intent.getAction())) {
            agent.getMessageHandler().handleMessage(context, msg);
        } else if (ACTION_CLICK.equals(intent.getAction())) {
            agent.getNotificationClickHandler().handleMessage(context, msg);
        } else if (ACTION_DISMISS.equals(intent.getAction())) {
            agent.getNotificationClickHandler().dismissNotification(context, msg);
        }
    }
}
