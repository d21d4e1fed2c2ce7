/*
 * Application subclass that sets up storage, downloads, push and a keep-alive foreground service
 * at launch. It also keeps the session state: the login token and current user are held in fields
 * of the instance and backed by Hawk storage. The static methods reach that state through the
 * instance saved in onCreate, so they may only be called after onCreate has run.
 */
package com.ixriza.post.app;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixriza.post.R;
import com.ixriza.post.app.helper.PushHelper;
import com.ixriza.post.app.utils.StorageManager;
import com.ixriza.post.app.utils.StringUtils;
import com.ixriza.post.mvp.model.entity.UserInfo;
import com.ixriza.post.mvp.ui.activity.AutoSignActivity;
import com.ixriza.post.mvp.ui.widget.BeeAndVibrateManager;
import com.umeng.commonsdk.UMConfigure;

import com.fanjun.keeplive.KeepLive;
import com.fanjun.keeplive.config.ForegroundNotification;
import com.fanjun.keeplive.config.ForegroundNotificationClickListener;
import com.fanjun.keeplive.config.KeepLiveService;
import com.liulishuo.filedownloader.FileDownloader;
import com.orhanobut.hawk.Hawk;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class MApplication extends BaseApplication {

    public static MApplication application;
    public static final String TAG = MApplication.class.getName();

    static {
        // Runs once when the class loads, before any SmartRefreshLayout is built. Every layout
        // without its own header or footer then gets a MaterialHeader in the background color and
        // a ClassicsFooter with SpinnerStyle.Translate.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            return new MaterialHeader(context).setColorSchemeColors(context.getResources().getColor(R.color.background_color));
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate));
    }

    public static MApplication getInstance() {
        return application;
    }

    public UserInfo mUser;
    public String mToken;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the other steps, because the static helpers and BaseObserver reach the app
        // through this field.
        application = this;
        FileDownloader.setup(this);
        // Hawk must be ready before initUmengPushSDK, which reads the privacy flag from it.
        Hawk.init(this).build();

        initUmengPushSDK();

        initKeepLive();
    }


    private void initKeepLive() {
        String channelID = "包裹信息通道";
        String channelName = "包裹消息接收中";
        int notificationRes = R.mipmap.ic_launcher;
        ForegroundNotification config = new ForegroundNotification(channelID, channelName, notificationRes, new ForegroundNotificationClickListener() {
            @Override
            public void foregroundNotificationClick(Context context, Intent intent) {
                System.out.println("ExtensionMainActivity.foregroundNotificationClick");
                ArmsUtils.startActivity(AutoSignActivity.class);
            }
        });

        KeepLive.RunMode mode = KeepLive.RunMode.ROGUE;

        // Tapping the foreground notification opens AutoSignActivity; when KeepLive stops the
        // work, BeeAndVibrateManager is destroyed.
        KeepLive.startWork(this, mode, config, new KeepLiveService() {
            @Override
            public void onWorking() {
                System.out.println("ExtensionMainActivity.onWorking");
            }

            @Override
            public void onStop() {
                BeeAndVibrateManager.destroy();
                System.out.println("ExtensionMainActivity.onStop");
            }
        });
    }

    /**
     * 初始化
     */
    public void initUmengPushSDK() {
        // 关闭SDK日志
        UMConfigure.setLogEnabled(false);

        PushHelper.preInit(this);
        initPushSDK();
    }

    private void initPushSDK() {
        Boolean isAgreeProtocol = Hawk.get(IContacts.HAWK.HAWK_AGREE_PRIVACY, false);
        // Push is set up only after the user has agreed to the privacy terms, and only in the main
        // process. PushHelper.init runs on a new thread, off the main thread.
        if (isAgreeProtocol) {
            if (PushHelper.isMainProcess(this)) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // 初始化操作
                        PushHelper.init(getApplicationContext());
                    }
                }).start();
            }
        }
    }

    /**
     * Writes to storage first, then to memory, so getCurrentUser can reload the same user after a
     * restart.
     */
    public static void setUser(UserInfo user) {
        Hawk.put(IContacts.HAWK.HAWK_USERINFO, user);
        application.mUser = user;
    }

    public static UserInfo getCurrentUser() {
        // The stored user is loaded only when the field is null. If nothing was stored, null is
        // returned and loading is tried again on the next call.
        if (application.mUser == null) {
            application.mUser = Hawk.get(IContacts.HAWK.HAWK_USERINFO);
        }
        return application.mUser;
    }

    /**
     * Only HAWK_AUTHORIZATION is written; isLogin becomes true for any non-empty token.
     */
    public static void login(String token) {
        application.mToken = token;
        //noinspection unchecked
        Hawk.put(IContacts.HAWK.HAWK_AUTHORIZATION, token);
    }

    public static void logout() {
        // The stored token is deleted below, so a later getToken finds nothing to reload and
        // isLogin returns false.
        application.mToken = null;
        //noinspection unchecked
        Hawk.delete(IContacts.HAWK.HAWK_TOKEN);
        Hawk.delete(IContacts.HAWK.HAWK_AUTHORIZATION);
        Hawk.delete(IContacts.HAWK.HAWK_USERINFO);
        Hawk.delete(IContacts.HAWK.HAWK_SELECT_COMMON_BUILD);
        Hawk.put(IContacts.HAWK.HAWK_FAMILY_INFO, null);
        StorageManager.getInstance().clearCache();
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    public static String getToken() {
        // An empty or missing token in memory triggers a read of HAWK_AUTHORIZATION. For example,
        // after a restart mToken is null, so the stored token is loaded once and then served from
        // the field.
        if (StringUtils.isEmpty(application.mToken)) {
            application.mToken = Hawk.get(IContacts.HAWK.HAWK_AUTHORIZATION);
        }
        return application.mToken;
    }


}
