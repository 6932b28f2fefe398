package com.privevia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bstsdk.usrcck.BstSDKManager;
import com.bstsdk.usrcck.units.BaseTools;
import com.jiuwan.sdk.config.Configurationer;
import com.jiuwan.sdk.manager.ChannelSdkManager;
import com.jiuwan.sdk.wrapper.ChannelListenerContainer;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PriveViaPluginTest {
    private final BstSDKManager channel = BstSDKManager.getInstance();
    private final List<String> host = ChannelSdkManager.getInstance().heard;
    private final PriveViaPlugin plugin = new PriveViaPlugin();
    private Activity activity;

    @Before
    public void initAsTheHostDoes() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Configurationer.init(activity);
        // The host list is a singleton field and keeps entries from earlier tests unless cleared.
        host.clear();
        channel.account = "u1";
        plugin.initActivity(activity);
    }

    @Test
    public void loginReportsSuccessAndKeepsTheUid() throws Exception {
        plugin.login(activity);
        assertEquals(List.of("login 1 login success"), host);
        assertEquals("u1", plugin.getLoginData().getString("uid"));
    }

    @Test
    public void loginFailsWithoutAnAccountOrBeforeInit() {
        channel.account = null;
        plugin.login(activity);
        // A plug-in that never had initActivity called reports init failure rather than login
        // failure.
        new PriveViaPlugin().login(activity);
        assertEquals(List.of("login 2 login failed", "login 2 init failed"), host);
    }

    @Test
    public void payHandsTheSignedOrderToTheChannelAndReportsOnlyWhenPaid() throws Exception {
        plugin.login(activity);
        // Cleared so the login result does not mix with the pay checks.
        host.clear();
        JSONObject payInfo = new JSONObject().put("server_id", "s1").put("server_name", "S1").put("role_id", "r1")
                .put("role_name", "Hero").put("amount", "6").put("order", "o1").put("product_id", "p1")
                .put("product_name", "Gems").put("extend", "x");
        plugin.pay(payInfo);
        // Amount "6" becomes amount 6.0 and count 600, and goodsDesc repeats the product name.
        assertEquals(Map.of("cpOrderID", "o1", "amount", 6.0, "count", 600, "goodsID", "p1", "goodsName", "Gems",
                "goodsDesc", "Gems", "extrasParams", "x"), channel.order.values);
        // Expected sign: md5 of the parameters in key order, joined as key=value with &, followed
        // directly by demo_pay_key, using the timestamp the channel received.
        assertEquals(BaseTools.md5("amount=600&app_id=pv_demo_app&cporder=o1&timestamp=" + channel.timestamp
                + "&uid=u1demo_pay_key"), channel.sign);
        assertEquals(List.of(), host);

        Field paid = BstSDKManager.class.getDeclaredField("paid");
        paid.setAccessible(true);
        paid.set(channel, true);
        plugin.pay(payInfo);
        assertEquals(List.of("pay 1 pay success"), host);

        payInfo.remove("extend");
        assertThrows(JSONException.class, () -> plugin.pay(payInfo));
    }

    @Test
    public void uploadRoleNamesTheEventAndFillsMissingValuesWithZero() {
        // Copied into a HashMap because Map.of is immutable and the test changes type later. The
        // empty role_name, the "null" level and the missing role_id all go out as "0".
        Map<String, Object> role = new HashMap<>(Map.of("type", "create", "server_id", "s1", "role_name", "", "level", "null"));
        plugin.uploadRole(role);
        Map<String, String> sent = channel.role.values;
        assertEquals(List.of("创建角色", "s1", "0", "0", "0"), List.of(sent.get("eventName"), sent.get("serverId"),
                sent.get("roleName"), sent.get("roleLevel"), sent.get("roleId")));
        role.put("type", "start");
        plugin.uploadRole(role);
        assertEquals("进入游戏", sent.get("eventName"));
        role.put("type", "upgrade");
        plugin.uploadRole(role);
        assertEquals("升级", sent.get("eventName"));
    }

    @Test
    public void exitConfirmsToTheListener() {
        boolean[] confirmed = {false};
        // The listener runs before onExit returns.
        plugin.onExit(() -> confirmed[0] = true);
        assertTrue(confirmed[0]);
    }

    @Test
    public void logoutReportsTheAccountSwitch() {
        List<String> results = ChannelListenerContainer.getInstance().heard;
        results.clear();
        plugin.logout();
        assertEquals(List.of("7 logout"), results);
    }

    @Test
    public void extDataGivesTheChannelSdkVersionFromTheSettings() {
        assertEquals("2.0.6", plugin.getLoginExt().get("channel_sdk_version"));
        assertEquals("2.0.6", plugin.getPayExt().get("channel_sdk_version"));
    }
}
