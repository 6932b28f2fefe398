// Stand-in for the host SDK's listener container: keeps each result heard.
package com.jiuwan.sdk.wrapper;

import java.util.ArrayList;
import java.util.List;

public class ChannelListenerContainer {
    private static final ChannelListenerContainer instance = new ChannelListenerContainer();
    public final List<String> heard = new ArrayList<>();

    public static ChannelListenerContainer getInstance() {
        return instance;
    }

    public void onResult(int code, String msg, Object data) {
        heard.add(code + " " + msg);
    }
}
