/*
 * Sets up push messaging and turns incoming pushes into local notifications. preInit configures
 * the ACCS client and pre-initialises the SDK, then calls init itself only outside the main
 * process; in the main process the caller must call init after preInit. init fully initialises the
 * SDK and installs the message and click handlers through pushAdvancedFunction. It then registers
 * for a device token, which is posted on EventBus, saved in Hawk and used to bind the device's
 * ANDROID_ID as a "uid" alias. Notification pushes whose "custom" extra parses into a VCMessage
 * are routed by push type to one of three builders that share channel "001" and
 * TENANT_NOTIFICATION_ID.
 */
package com.ixriza.post.app.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.ixriza.post.app.event.UpdateEvent;
import com.ixriza.post.app.utils.StringUtils;
import com.ixriza.post.mvp.model.entity.VCMessage;
import com.ixriza.post.mvp.ui.activity.AutoSignActivity;
import com.ixriza.post.mvp.ui.activity.DeliverPackDetailActivity;
import com.ixriza.post.mvp.ui.activity.MallPackDetailActivity;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.util.Map;

import org.simple.eventbus.EventBus;

import timber.log.Timber;
import com.ixriza.post.R;

/**
 * @description : 推送Helper
 */
public class PushHelper {

    /**
     * Log tag shared by the Log and Timber calls in this class.
     */
    public static final String TAG = "PushHelper";
    /**
     * Every notification built here uses this id; the tag passed to notify differs per call, so
     * notifications stack instead of replacing each other.
     */
    public static int TENANT_NOTIFICATION_ID = 1001;

    /**
     * 正式初始化
     * @param context
     */
    public static void init(final Context context) {

        /**
         * 通用初始化接口，初始化umsdk
         */
        UMConfigure.init(context,
                PushConstants.APP_KEY,
                PushConstants.CHANNEL,
                UMConfigure.DEVICE_TYPE_PHONE, PushConstants.MESSAGE_SECRET);


        //获取消息推送代理示例
        PushAgent pushAgent = PushAgent.getInstance(context);

        // The message and click handlers are installed on the PushAgent instance before register
        // is called on it.
        pushAdvancedFunction(context);

        //注册推送服务，每次调用register方法都会回调该接口
        pushAgent.register(new IUmengRegisterCallback() {

            // Runs after each successful register call, so the token is re-posted, re-saved and
            // the alias re-bound every time.
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                Log.i(TAG,"deviceToken --> "+deviceToken);
                // Subscribers only receive this if they listen with the exact tag string
                // "TAG_UPDATE_DEVICE_TOKEN".
                EventBus.getDefault().post(new UpdateEvent(deviceToken), "TAG_UPDATE_DEVICE_TOKEN");

                // Overwrites any token saved by an earlier registration under the same Hawk key.
                Hawk.put("HAWK_UMENG_DEVICE_TOKEN", deviceToken);
                //关联Alias
                String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                // The alias value is the device's ANDROID_ID and its type is "uid", so the push
                // server can address this device by that id.
                String aliasType = "uid";

                // The outcome is only logged; a failed alias bind is not retried here.
                pushAgent.setAlias(deviceId, aliasType, new UTrack.ICallBack(){
                    @Override
                    public void onMessage(boolean isSuccess, String message) {
                        Log.i(TAG,"setAlias " + isSuccess + " msg:" +message);
                    }
                });
            }

            @Override
            public void onFailure(String s, String s1) {
                // On failure nothing is posted or saved, so any token Hawk holds from an earlier
                // registration stays in place.
                Log.e(TAG,"register failure："+"--> code:"+s+",desc:"+s1);
            }
        });

        //注册推送通道
        if (isMainProcess(context)) {
            // Vendor channel registration runs only in the main process.
            registerDeviceChannel(context);
        }
    }

    /**
     * Delegates the main-process check to the SDK's UMUtils helper; both preInit and init branch
     * on it.
     */
    public static boolean isMainProcess(Context context) {
        boolean isMainProcess = UMUtils.isMainProgress(context);
        return isMainProcess;
    }

    /**
     * 预初始化
     */
    public static void preInit(Context context) {

        // Any exception while configuring ACCS is printed and swallowed, so UMConfigure.preInit
        // below still runs.
        try {
            com.taobao.accs.AccsClientConfig.Builder builder = new com.taobao.accs.AccsClientConfig.Builder();
            // The ACCS app key is the push app key with the "umeng:" prefix; the message secret
            // serves as the app secret.
            builder.setAppKey("umeng:" + PushConstants.APP_KEY);
            builder.setAppSecret(PushConstants.MESSAGE_SECRET);
            builder.setTag("default");
            com.taobao.accs.ACCSClient.init(context, builder.build());
            // Points agoo registration at the same "default" config tag that the builder above
            // set.
            com.taobao.agoo.TaobaoRegister.setAccsConfigTag(context, "default");

        } catch (Exception e) {
            e.printStackTrace();
        }

        /**
         * 预初始化接口
         */
        UMConfigure.preInit(context, PushConstants.APP_KEY, PushConstants.CHANNEL);

        // 非主进程直接完成正式初始化
        if (!isMainProcess(context)) {
           // Outside the main process the full init follows straight on; in the main process init
           // is left to the caller.
           init(context);
        }
    }

    /**
     * 注册厂商推送通道（当前未注册任何通道）
     * @param context
     */
    public static void registerDeviceChannel(Context context){
    }

    /**
     * 高级功能设置
     * @param context
     */
    public static void pushAdvancedFunction(Context context) {
        // Fetches the same PushAgent that init obtained, then sets the display count before
        // installing the handlers.
        PushAgent pushAgent = PushAgent.getInstance(context);
        //设置通知栏显示数量
        pushAgent.setDisplayNotificationNumber(0);

        // Handles two kinds of push: custom pass-through messages and notification messages.
        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                // The SDK's default handling runs first; the override only adds logging and click
                // tracking.
                super.dealWithCustomMessage(context, msg);
                Log.i(TAG, "透传消息： " + msg.custom);

                // new Handler() binds to the calling thread's Looper and throws if that thread has
                // none; the click report is deferred onto that Looper.
                new Handler().post(new Runnable() {

                    @Override
                    public void run() {
                        // Reports the custom message to UTrack as clicked.
                        Log.i(TAG, "透传消息： " + msg.custom);
                        // 对自定义消息的处理方式，点击或者忽略
                        UTrack.getInstance(context).trackMsgClick(msg);
                    }
                });
            }

            @Override
            public void dealWithNotificationMessage(final Context context, UMessage msg) {
                // Logs the raw payload before any routing.
                Timber.tag(TAG).d("notification receiver:" + msg.getRaw().toString());
                Map<String, String> extra = msg.extra;
                // With no extra map at all, the SDK's default notification is shown.
                if (extra != null) {
                    String extraMessage = extra.get("custom");
                    // If "custom" is missing or empty by StringUtils.isEmpty, the SDK shows its
                    // default notification.
                    if (StringUtils.isEmpty(extraMessage)) {
                        Timber.tag(TAG).d("自定义消息： " + extraMessage);
                        super.dealWithNotificationMessage(context, msg);
                    } else {
                        // Gson turns the "custom" JSON into a VCMessage; malformed JSON throws
                        // here, while a JSON null yields null and reaches the fallback.
                        VCMessage vcMessage = new Gson().fromJson(extraMessage, VCMessage.class);
                        if (vcMessage != null) {
                            // For types 1–3 super is skipped, so only the app's own notification
                            // appears. For example, push type 2 posts the refresh event, then
                            // opens MallPackDetailActivity with the message's mall code.
                            switch (vcMessage.getPushType()) {
                                case 1:
                                    // The refresh event is posted before the notification is
                                    // built.
                                    EventBus.getDefault().post(new UpdateEvent(), "TAG_UPDATE_ALL_PACK_STATUS");
                                    sendDeliverNotification(context, msg, vcMessage.getPackageId());
                                    break;
                                // Same refresh event as type 1, but the notification opens the
                                // mall detail screen keyed by mall code.
                                case 2:
                                    EventBus.getDefault().post(new UpdateEvent(), "TAG_UPDATE_ALL_PACK_STATUS");
                                    sendMallNotification(context, msg, vcMessage.getMallCode());
                                    break;
                                // Type 3 posts no refresh event; it only builds the auto-sign
                                // notification.
                                case 3:
                                    // 在这里处理通知消息逻辑
                                    sendNotification(context, msg, vcMessage.getStorageId());
                                    break;
                                // Unknown push types fall back to the SDK's default notification.
                                default:
                                    super.dealWithNotificationMessage(context, msg);
                                    break;
                            }
                        } else {
                            super.dealWithNotificationMessage(context, msg);
                        }
                    }
                } else {
                    super.dealWithNotificationMessage(context, msg);
                }
            }
        };

        // From here on the SDK routes incoming messages to the handler above.
        pushAgent.setMessageHandler(messageHandler);


        // Each override keeps the SDK's default click behaviour and only adds a log line.
        // Notifications built by the send methods carry their own PendingIntent, so their taps
        // open the activity directly.
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler(){
            @Override
            public void dismissNotification(Context context, UMessage msg) {
                super.dismissNotification(context, msg);
                Log.i(TAG, "click dismissNotification: " + msg.getRaw().toString());
            }

            @Override
            public void launchApp(Context context, UMessage msg) {
                super.launchApp(context, msg);
                Log.i(TAG, "click launchApp: " + msg.getRaw().toString());
            }

            @Override
            public void openActivity(Context context, UMessage msg) {
                super.openActivity(context, msg);
                Log.i(TAG, "click openActivity: "+msg.getRaw().toString());
            }
        };
        pushAgent.setNotificationClickHandler(notificationClickHandler);
    }

    /**
     * 发送快递包裹详情通知
     * @param context
     * @param msg
     * @param packageId
     */
    public static void sendDeliverNotification(Context context, UMessage msg, String packageId) {
        // Opens the delivery package detail screen for the given package id, with the update flag
        // set to true.
        Intent intent = new Intent(context, DeliverPackDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_PACKAGE_ID", packageId);
        bundle.putBoolean("EXTRA_PACKAGE_IS_UPDATE", true);
        intent.putExtras(bundle);
        // NEW_TASK lets the activity start from the notification outside any task;
        // EXCLUDE_FROM_RECENTS keeps it out of the recents list.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

        // A unique action makes each Intent differ under filterEquals, so with request code 0 and
        // FLAG_UPDATE_CURRENT every notification gets its own PendingIntent instead of overwriting
        // an earlier one's extras.
        intent.setAction(System.currentTimeMillis() + "");

        // The request code is always 0, so the unique action above is what keeps these
        // PendingIntents apart.
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Notification.Builder builder = new Notification.Builder(context);
        builder.setContentTitle(msg.title)
                .setContentText(msg.text)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setTicker(msg.ticker)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pIntent);

        //构建通知管道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //创建通道id
            String channelId = "001";
            //创建通道名称
            CharSequence channelName = "接收快递包裹消息通知";
            //通道重要性
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // Creating channel "001" again on later calls keeps the existing channel; the system
            // updates only its name and description.
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            //通道描述
            String description = "接收快递包裹消息通知";
            channel.setDescription(description);
            //LED灯
            channel.enableLights(true);
            //LED灯颜色
            channel.setLightColor(Color.GREEN);
            //桌面角标提醒
            channel.setShowBadge(true);
            //向系统注册通道
            notificationManager.createNotificationChannel(channel);
            // On Android O and later a notification without a channel id is not shown.
            builder.setChannelId(channelId);
        }
        Notification n = builder.build();

        // The tag is the current time in milliseconds, so pushes a millisecond apart get different
        // tags and stack. Two in the same millisecond share a tag, and the second replaces the
        // first.
        notificationManager.notify(System.currentTimeMillis() + "", TENANT_NOTIFICATION_ID, n);
    }

    /**
     * 发送商城包裹详情通知
     * @param context
     * @param msg
     * @param mallCode
     */
    public static void sendMallNotification(Context context, UMessage msg, String mallCode) {
        // Same flow as the delivery notification, but passes the mall code under
        // EXTRA_PACKAGE_MALL_CODE to the mall detail screen.
        Intent intent = new Intent(context, MallPackDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_PACKAGE_MALL_CODE", mallCode);
        bundle.putBoolean("EXTRA_PACKAGE_IS_UPDATE", true);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

        // Unique action per call, for the same PendingIntent reason as in the delivery builder.
        intent.setAction(System.currentTimeMillis() + "");

        PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Notification.Builder builder = new Notification.Builder(context);
        builder.setContentTitle(msg.title)
                .setContentText(msg.text)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setTicker(msg.ticker)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pIntent);

        //构建通知管道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //创建通道id
            String channelId = "001";
            //创建通道名称
            CharSequence channelName = "接收快递包裹消息通知";
            //通道重要性
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // Shares channel "001", including its name and description, with the other two
            // builders.
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            //通道描述
            String description = "接收快递包裹消息通知";
            channel.setDescription(description);
            //LED灯
            channel.enableLights(true);
            //LED灯颜色
            channel.setLightColor(Color.GREEN);
            //桌面角标提醒
            channel.setShowBadge(true);
            //向系统注册通道
            notificationManager.createNotificationChannel(channel);
            builder.setChannelId(channelId);
        }
        Notification n = builder.build();

        // A timestamp tag with the shared id, as in the delivery builder.
        notificationManager.notify(System.currentTimeMillis() + "", TENANT_NOTIFICATION_ID, n);
    }

    /**
     * 发送自动签收通知
     * @param context
     * @param msg
     * @param storageId
     */
    public static void sendNotification(Context context, UMessage msg, String storageId) {
        // Opens the auto-sign screen with only the storage id; unlike the other two builders, no
        // update flag is set.
        Intent intent = new Intent(context, AutoSignActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_POST_STORAGE_ID", storageId);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

        // Unique action per call keeps each PendingIntent's storage id separate.
        intent.setAction(System.currentTimeMillis() + "");

        PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Notification.Builder builder = new Notification.Builder(context);
        builder.setContentTitle(msg.title)
                .setContentText(msg.text)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setTicker(msg.ticker)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pIntent);

        //构建通知管道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //创建通道id
            String channelId = "001";
            //创建通道名称
            CharSequence channelName = "接收快递包裹消息通知";
            //通道重要性
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // The same channel "001" as the package notifications.
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            //通道描述
            String description = "接收快递包裹消息通知";
            channel.setDescription(description);
            //LED灯
            channel.enableLights(true);
            //LED灯颜色
            channel.setLightColor(Color.GREEN);
            //桌面角标提醒
            channel.setShowBadge(true);
            //向系统注册通道
            notificationManager.createNotificationChannel(channel);
            builder.setChannelId(channelId);
        }
        Notification n = builder.build();

        // A timestamp tag with the shared id, so auto-sign notifications stack alongside the
        // package ones.
        notificationManager.notify(System.currentTimeMillis() + "", TENANT_NOTIFICATION_ID, n);
    }
}
