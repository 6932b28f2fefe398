// Stand-in for the host SDK's receiver of login and pay results: keeps each one heard.
package com.jiuwan.sdk.manager;

import java.util.ArrayList;
import java.util.List;

public class ChannelSdkManager {
    private static final ChannelSdkManager instance = new ChannelSdkManager();
    public final List<String> heard = new ArrayList<>();

    public static ChannelSdkManager getInstance() {
        return instance;
    }

    public void onChannelLogined(int code, String msg, Object data) {
        heard.add("login " + code + " " + msg);
    }

    public void onChannelPay(int code, String msg, Object data) {
        heard.add("pay " + code + " " + msg);
    }
}
