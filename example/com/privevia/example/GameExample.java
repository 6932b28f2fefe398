package com.privevia.example;

import com.bstsdk.usrcck.BstSDKManager;
import com.jiuwan.sdk.config.Configurationer;
import com.jiuwan.sdk.manager.ChannelSdkManager;
import com.jiuwan.sdk.wrapper.ChannelListenerContainer;
import com.privevia.sdk.PriveViaPlugin;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: a game that embeds the plug-in, under Robolectric (mvn -q test -Dtest=GameExample).
 * It opens its splash, then does the host SDK's part: creates PriveViaPlugin and runs each job on its own input.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @Test
    public void run() throws Exception {
        GameSplashActivity game = Robolectric.buildActivity(GameSplashActivity.class).setup().get();
        // Two seconds of main-looper time is when the splash finishes, so finished prints true.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        System.out.println("splash finished: " + game.finished);

        Configurationer.init(game);
        BstSDKManager channel = BstSDKManager.getInstance();
        PriveViaPlugin plugin = new PriveViaPlugin();
        plugin.initActivity(game);
        channel.account = "player_1001";
        plugin.login(game);
        System.out.println("login: host heard " + ChannelSdkManager.getInstance().heard + ", login data " + plugin.getLoginData());

        plugin.uploadRole(Map.of("type", "create", "server_id", "7", "server_name", "Dawn", "role_id", "r42",
                "role_name", "Archer", "level", "1", "vip", ""));
        System.out.println("role upload: channel got " + channel.role.values);

        // An amount of "6" reaches the channel as 6.0 with a count of 600.
        plugin.pay(new JSONObject().put("server_id", "7").put("server_name", "Dawn").put("role_id", "r42")
                .put("role_name", "Archer").put("amount", "6").put("order", "cp20261216001")
                .put("product_id", "gem_60").put("product_name", "60 gems").put("extend", "note"));
        System.out.println("pay: channel got " + channel.order.values + " at " + channel.timestamp + " signed " + channel.sign
                + "; unpaid, host heard " + ChannelSdkManager.getInstance().heard);

        System.out.println("login ext " + plugin.getLoginExt() + ", pay ext " + plugin.getPayExt());
        plugin.logout();
        System.out.println("switch account: host heard " + ChannelListenerContainer.getInstance().heard);
        plugin.onExit(() -> System.out.println("exit: onConfirm called"));
    }
}
