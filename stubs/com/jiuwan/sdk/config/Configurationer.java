// Stand-in for the host SDK's settings: the channel settings are assets/channel_conf.json,
// read from the Context that the host (the example, a test) hands to init.
package com.jiuwan.sdk.config;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class Configurationer {
    private static Configurationer channelConf;
    private final JSONObject values;

    private Configurationer(JSONObject values) {
        this.values = values;
    }

    public static void init(Context context) throws IOException, JSONException {
        try (InputStream in = context.getAssets().open("channel_conf.json")) {
            channelConf = new Configurationer(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        }
    }

    public static Configurationer getChannelConf() {
        return channelConf;
    }

    /** Throws JSONException for a key that the settings lack. */
    public Object getValue(String key) throws JSONException {
        return values.get(key);
    }
}
