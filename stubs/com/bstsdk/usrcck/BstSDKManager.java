// Stand-in for the channel's sign-in and billing SDK: no service behind it. It answers through
// the GCallback that init keeps, signs in the account that the host (the example, a test) gives,
// keeps what it receives and answers every recharge unpaid.
package com.bstsdk.usrcck;

import android.app.Activity;

import com.bstsdk.usrcck.model.GameRoleData;
import com.bstsdk.usrcck.model.OrderInfo;
import com.bstsdk.usrcck.units.GCallback;

import java.io.UnsupportedEncodingException;

public class BstSDKManager {
    private static final BstSDKManager instance = new BstSDKManager();
    private GCallback callback;
    private boolean paid; // only a test sets it, to answer paid
    public String account;
    public GameRoleData role;
    public OrderInfo order;
    public String timestamp;
    public String sign;

    public static BstSDKManager getInstance() {
        return instance;
    }

    public void init(Activity activity, GCallback callback) {
        this.callback = callback;
        callback.sdk_init_success();
    }

    public void SdkShowLogin() {
        if (account == null) {
            callback.sdk_login_fail(-1, "no account");
        } else {
            callback.sdk_login_success(account);
        }
    }

    public void SdkShowRecharge(GameRoleData role, OrderInfo order, String timestamp, String sign) throws UnsupportedEncodingException {
        this.role = role;
        this.order = order;
        this.timestamp = timestamp;
        this.sign = sign;
        if (paid) {
            callback.sdk_recharge_success(order.getCpOrderID());
        } else {
            callback.sdk_recharge_fail(-1, "unpaid");
        }
    }

    public void SdkUploadGameRoleInfo(GameRoleData role) throws UnsupportedEncodingException {
        this.role = role;
    }

    public void SdkLogout() {
        callback.sdk_logout();
    }

    public void SdkChangeAccount() {
        callback.relogin();
    }
}
