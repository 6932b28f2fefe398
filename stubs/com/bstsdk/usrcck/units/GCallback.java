// Stand-in for the channel SDK's callback: each answer that PriveViaPlugin hears.
package com.bstsdk.usrcck.units;

public interface GCallback {
    void show_float_view(String s);
    void sdk_recharge_fail(int i, String s);
    void sdk_recharge_success(String s);
    void hide_sdk_loginwindow();
    void close_sdk_rechargewindow();
    void show_sdk_webview();
    void exit_app();
    void sdk_init_fail();
    void sdk_init_success();
    void sdk_logout();
    void show_sdk_webview_width(int i);
    void sdk_login_success(String s);
    void relogin();
    void sdk_login_fail(int i, String s);
    void js_create_order_success_callback(String s);
}
