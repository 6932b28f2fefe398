/*
 * Adapts the Bst channel SDK to PluginProtocol. initActivity registers a GCallback whose events
 * set the init flag and store the logged-in uid. It forwards login and pay results to
 * ChannelSdkManager with code 1 on success and 2 on failure, and sends relogin to
 * ChannelListenerContainer with code 7. Call order matters: login proceeds only after
 * sdk_init_success, pay signs with the uid from sdk_login_success, getAppid needs the activity
 * stored by initActivity(Context), and sdk_logout calls the listener stored by onExit. uploadRole
 * and pay fill the same roleData object, so pay sends the role fields from the last upload plus
 * its own ids and names.
 */
package com.privevia.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.bstsdk.usrcck.BstSDKManager;
import com.bstsdk.usrcck.model.GameRoleData;
import com.bstsdk.usrcck.model.OrderInfo;
import com.bstsdk.usrcck.units.BaseTools;
import com.bstsdk.usrcck.units.GCallback;
import com.jiuwan.sdk.callback.ExitListener;
import com.jiuwan.sdk.callback.OnSplashFinishListener;
import com.jiuwan.sdk.callback.RealNameCallBack;
import com.jiuwan.sdk.config.Configurationer;
import com.jiuwan.sdk.manager.ChannelSdkManager;
import com.jiuwan.sdk.plugin.PluginProtocol;
import com.jiuwan.sdk.wrapper.ChannelListenerContainer;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PriveViaPlugin implements PluginProtocol {

    /**
     * Stays false until the SDK reports init success, and sdk_init_fail resets it; login checks it
     * before opening the SDK login.
     */
    private boolean isInit = false;
    /**
     * Set only by the one-argument initActivity and read by getAppid when signing a payment.
     */
    private Activity activity;
    /**
     * Stored by onExit and called when the SDK reports sdk_logout.
     */
    private ExitListener exitListener;
    /**
     * Set by sdk_login_success; pay puts it into the signature and getLoginData returns it.
     */
    private String uid;
    private GameRoleData roleData = new GameRoleData();

    @Override
    public void initApplication(Context context) {

    }

    @Override
    public void splashAction(Context context) {

    }

    @Override
    public void splashAction(Context context, OnSplashFinishListener onSplashFinishListener) {

    }

    @Override
    public void initActivity(Context activity) {
        // The two-argument overload does not store the activity, so calling it directly leaves
        // this field unset for getAppid.
        this.activity = (Activity) activity;
        initActivity(activity,null);
    }

    @Override
    public void initActivity(Context activity, Bundle bundle) {
        BstSDKManager.getInstance().init((Activity) activity, new GCallback() {

            @Override
            public void show_float_view(String s) {
            }

            @Override
            public void sdk_recharge_fail(int i, String s) {
            }

            @Override
            public void sdk_recharge_success(String s) {
                // Only success is forwarded; sdk_recharge_fail reports nothing to the channel
                // manager.
                ChannelSdkManager.getInstance().onChannelPay(1,"pay success",null);
            }

            @Override
            public void hide_sdk_loginwindow() {
            }

            @Override
            public void close_sdk_rechargewindow() {
            }

            @Override
            public void show_sdk_webview() {
            }

            @Override
            public void exit_app() {
            }

            @Override
            public void sdk_init_fail() {
                isInit = false;
            }

            @Override
            public void sdk_init_success() {
                isInit = true;
            }

            @Override
            public void sdk_logout() {
                // Relies on onExit having stored the listener before the SDK reports logout.
                exitListener.onConfirm();
            }

            @Override
            public void show_sdk_webview_width(int i) {
            }

            @Override
            public void sdk_login_success(String s) {
                uid = s;
                ChannelSdkManager.getInstance().onChannelLogined(1,"login success",null);
            }

            @Override
            public void relogin() {
                // A relogin request goes to ChannelListenerContainer as code 7 "logout", not
                // through ChannelSdkManager.
                ChannelListenerContainer.getInstance().onResult(7,"logout",null);
            }

            @Override
            public void sdk_login_fail(int i, String s) {
                ChannelSdkManager.getInstance().onChannelLogined(2,"login failed",null);
            }

            @Override
            public void js_create_order_success_callback(String s) {
            }
        });
    }

    @Override
    public void login(Context activity) {
        if(isInit){
            this.login(activity,0);
        } else {
            // When init has not succeeded, login reports failure code 2 instead of opening the SDK
            // window.
            ChannelSdkManager.getInstance().onChannelLogined(2,"init failed",null);
        }
    }

    @Override
    public void accountSwitch(Context context) {

    }

    @Override
    public void login(Context activity, int loginType) {
        // loginType is ignored; each login opens the same SDK window.
        BstSDKManager.getInstance().SdkShowLogin();
    }

    @Override
    public void pay(JSONObject payInfo) throws JSONException {
        // Each getString throws JSONException when its key is missing, which ends pay before any
        // recharge call.
        roleData.setServerId(payInfo.getString("server_id"));
        roleData.setServerName(payInfo.getString("server_name"));
        roleData.setRoleId(payInfo.getString("role_id"));
        roleData.setRoleName(payInfo.getString("role_name"));

        roleData.setEventName("支付");

        // amount must be a whole number: "6" gives 600, sent as the count and in the signature,
        // while "6.5" makes Integer.parseInt throw NumberFormatException.
        int money = Integer.parseInt(payInfo.getString("amount"))*100;
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setCpOrderID(payInfo.getString("order"));
        orderInfo.setAmount(Double.parseDouble(payInfo.getString("amount")));
        orderInfo.setCount(money);
        orderInfo.setGoodsID(payInfo.getString("product_id"));
        orderInfo.setGoodsName(payInfo.getString("product_name"));
        orderInfo.setGoodsDesc(payInfo.getString("product_name"));
        orderInfo.setExtrasParams(payInfo.getString("extend"));
        // One millisecond timestamp goes into both the signature and the recharge call, so they
        // must match.
        String timestamp = String.valueOf(System.currentTimeMillis());
        // pay_key is appended straight after the uid value, then the placeholders are filled and
        // the whole string is hashed, e.g. amount=600&app_id=A&cporder=O&timestamp=T&uid=U
        // followed by the key. uid must already be set by a login success.
        String sign = BaseTools.md5(("amount={amount}&app_id={app_id}&cporder={cporder}&timestamp={timestamp}&uid={uid}"+Configurationer.getChannelConf().getValue("pay_key").toString())
                .replace("{amount}",String.valueOf(money))
                .replace("{app_id}",this.getAppid())
                .replace("{cporder}",orderInfo.getCpOrderID())
                .replace("{uid}",uid)
                .replace("{timestamp}",timestamp));

        try {
            BstSDKManager.getInstance().SdkShowRecharge(roleData, orderInfo,timestamp,sign);
        } catch (UnsupportedEncodingException e) {
            // An encoding failure is only printed, and the channel manager hears no pay result.
            e.printStackTrace();
        }
    }

    @Override
    public void uploadRole(Map roleInfo) {
        // A missing or null type becomes "unknown", which, like any type other than create, start
        // or upgrade, is passed through as the event name.
        String type = safelyGet(roleInfo,"type","unknown");
        if(type.equals("create")){
            roleData.setEventName("创建角色");
        } else if (type.equals("start")) {
            roleData.setEventName("进入游戏");
        } else if (type.equals("upgrade")) {
            roleData.setEventName("升级");
        } else {
            roleData.setEventName(type);
        }
        // Missing, null or empty values fall back to "0" through safelyGet.
        roleData.setServerId(safelyGet(roleInfo,"server_id","0"));
        roleData.setServerName(safelyGet(roleInfo,"server_name","0"));
        roleData.setRoleId(safelyGet(roleInfo,"role_id","0"));
        roleData.setRoleName(safelyGet(roleInfo,"role_name","0"));
        roleData.setRoleLevel(safelyGet(roleInfo,"level","0"));
        roleData.setRoleBalance(safelyGet(roleInfo,"balancenum","0"));
        roleData.setPartyRoleId(safelyGet(roleInfo,"partyid","0")); //角色在帮派中的id
        roleData.setRolePower(safelyGet(roleInfo,"power","0"));   //角色战力
        roleData.setVipLevel(safelyGet(roleInfo,"vip","0"));           // vip等级
        roleData.setRoleGender("男");
        roleData.setPartyName(safelyGet(roleInfo,"partyname","0"));

        roleData.setProfessionId(safelyGet(roleInfo,"professionid","0"));
        roleData.setProfession(safelyGet(roleInfo,"profession","0"));
        roleData.setFriendList("[]");  //此处需要json格式的字符串
        try {
            BstSDKManager.getInstance().SdkUploadGameRoleInfo(roleData);
        } catch (UnsupportedEncodingException e) {
            // Unlike pay, an encoding failure here is rethrown as an unchecked exception.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onDestory(Context context) {

    }

    @Override
    public void onExit(ExitListener exitListener) {
        this.exitListener = exitListener;
        // Exit completes only when the SDK answers with sdk_logout, which calls this listener's
        // onConfirm.
        BstSDKManager.getInstance().SdkLogout();
    }

    @Override
    public void verifyRealName(RealNameCallBack realNameCallBack) {

    }

    @Override
    public Map<String, Object> getIdentityInfo() {
        return null;
    }

    @Override
    public boolean isLogined() {
        return false;
    }

    @Override
    public void ownLogined(JSONObject jsonObject) {

    }

    @Override
    public HashMap<String, Object> getLoginResult() {
        return null;
    }

    @Override
    public HashMap<String, Object> getLoginExt() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("channel_sdk_version",getSdkVersion());
        return data;
    }

    @Override
    public JSONObject getLoginData() {
        JSONObject data = new JSONObject();
        try {
            // Before login uid is null, and org.json removes a key put with a null value, so the
            // object is then empty.
            data.put("uid",uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    public void loginDataCallback(JSONObject jsonObject) {

    }

    @Override
    public boolean isSupportLogout() {
        return false;
    }

    @Override
    public void logout() {
        BstSDKManager.getInstance().SdkChangeAccount();
    }

    @Override
    public boolean isSupportLogoutCallback() {
        return false;
    }

    @Override
    public void passPayInfo(Map map) {

    }

    @Override
    public JSONObject getPayData() {
        return null;
    }

    @Override
    public HashMap<String, Object> getPayExt() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("channel_sdk_version",getSdkVersion());
        return data;
    }

    @Override
    public HashMap<String, Object> geyPayResult() {
        return null;
    }

    /**
     * String.valueOf turns a missing key or a null value into "null", so missing, null and empty
     * values all return defValue. Any exception from get, such as from a null map, also returns
     * defValue, e.g. {"level": 5} gives "5".
     */
    private String safelyGet(Map roleInfo,String key,String defValue){
        try {
            String value = String.valueOf(roleInfo.get(key));
            if(value.equals("") || value.equals("null")){
                return defValue;
            }
            return value;
        }catch (Exception e){
            return defValue;
        }
    }

    private String getSdkVersion(){
        // Used only when reading channel_sdk_version from the channel config throws JSONException.
        String version = "1.0.0";
        try {
            version = Configurationer.getChannelConf().getValue("channel_sdk_version").toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return version;
    }

    public String getAppid() {
        ApplicationInfo info;
        try {
            info = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(),
                            PackageManager.GET_META_DATA);
            // Reads app_id from the application's manifest meta-data; if the package is not found,
            // "empty" is returned and goes into the pay signature.
            return info.metaData.getString("app_id");
        } catch (PackageManager.NameNotFoundException e) {
            return "empty";
        }
    }

}
