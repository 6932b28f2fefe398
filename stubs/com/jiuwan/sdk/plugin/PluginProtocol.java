// Stand-in for the host SDK's plug-in interface: the methods that PriveViaPlugin implements.
package com.jiuwan.sdk.plugin;

import android.content.Context;
import android.os.Bundle;

import com.jiuwan.sdk.callback.ExitListener;
import com.jiuwan.sdk.callback.OnSplashFinishListener;
import com.jiuwan.sdk.callback.RealNameCallBack;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public interface PluginProtocol {
    void initApplication(Context context);
    void splashAction(Context context);
    void splashAction(Context context, OnSplashFinishListener onSplashFinishListener);
    void initActivity(Context activity);
    void initActivity(Context activity, Bundle bundle);
    void login(Context activity);
    void accountSwitch(Context context);
    void login(Context activity, int loginType);
    void pay(JSONObject payInfo) throws JSONException;
    void uploadRole(Map roleInfo);
    void onDestory(Context context);
    void onExit(ExitListener exitListener);
    void verifyRealName(RealNameCallBack realNameCallBack);
    Map<String, Object> getIdentityInfo();
    boolean isLogined();
    void ownLogined(JSONObject jsonObject);
    HashMap<String, Object> getLoginResult();
    HashMap<String, Object> getLoginExt();
    JSONObject getLoginData();
    void loginDataCallback(JSONObject jsonObject);
    boolean isSupportLogout();
    void logout();
    boolean isSupportLogoutCallback();
    void passPayInfo(Map map);
    JSONObject getPayData();
    HashMap<String, Object> getPayExt();
    HashMap<String, Object> geyPayResult();
}
