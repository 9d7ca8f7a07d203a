/*
 * Runs the app under Robolectric. MainActivity is launched from its launcher intent, and the tests
 * play the Dart side by sending string-codec messages on CHANNEL through the engine's messenger,
 * which records what Android sends back. A searchMap message opens MapAddressActivity, which finds
 * places through the POI search stub seeded in POIS and the location client stub fed from fix.
 * Both of those are static, so startApp resets them before each test. openMap sets the fix, asks
 * for the map, covers MainActivity and shows the new screen. idle then delivers the answers that
 * the stubs post to the main thread.
 */
package com.lanvalor.sdhuamishipper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.a.a.d.c.b_2;
import c.a.a.d.c.c_2;
import c.a.a.d.i.e_2;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.m;
import com.amap.api.maps.parcel.q;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.LiveEventBusCore;
import com.lanvalor.sdhuamishipper.model.Address;

import e.b.d.a.d_2;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The app as it runs: MapApplication, MainActivity from its launcher intent, the map screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * dartSends and sentToDart both use this name, so traffic on any other channel is invisible to
     * the tests.
     */
    private static final String CHANNEL = "com.lanvalor.sdhuamishipper_android";
    private static final String SEARCH_MAP = "{\"method\":\"searchMap\",\"tag\":\"demo\"}";

    private ActivityController<MainActivity> main;
    /**
     * Reached through h().g(). Its sent map keeps every message Android sends, listed per channel.
     */
    private e.b.d.a.c_2 messenger;
    /**
     * Set by show, so it always refers to the map screen shown last. The lifecycle test drives it.
     */
    private ActivityController<MapAddressActivity> map;

    @Before
    public void startApp() {
        // POIS is static and is otherwise kept between tests, so it is cleared and refilled here.
        e_2.POIS.clear();
        for (String name : new String[] {"天安门广场", "故宫博物院", "景山公园"}) {
            // Each POI's latitude is 0.01 higher than the one before, since size() grows: 39.90,
            // 39.91 and 39.92.
            e_2.POIS.add(poi(name, "110101", 39.9 + e_2.POIS.size() / 100.0));
        }
        // With no fix, the location client reports NO_FIX unless a test passes a fix through
        // openMap.
        c.a.a.b.b_2.fix = null;
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        main = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        // The messenger must be captured after setup, once MainActivity has its Flutter engine.
        messenger = main.get().getFlutterEngine().h().g();
    }

    /**
     * Every POI sits at longitude 116.4, and its address is its name followed by 路, so typing 路
     * matches all of them.
     */
    private static c_2 poi(String name, String adCode, double latitude) {
        return new c_2(name, new b_2(latitude, 116.4), adCode, "北京市", "北京市", "东城区", name + "路", "");
    }

    private String dartSends(String message) {
        String[] reply = new String[1];
        // The reply is read straight after send, so this gives null if the answer is not delivered
        // during the send call. The one-element array is needed because a lambda can't assign a
        // local variable.
        messenger.send(CHANNEL, d_2.a.encode(message), answer -> reply[0] = d_2.a.decode(answer));
        return reply[0];
    }

    private List<String> sentToDart() {
        List<String> texts = new ArrayList<>();
        // If nothing was ever sent on CHANNEL, the result is an empty list rather than null.
        for (ByteBuffer message : messenger.sent.getOrDefault(CHANNEL, Collections.emptyList())) {
            texts.add(d_2.a.decode(message));
        }
        return texts;
    }

    /**
     * Runs queued main-thread tasks, which is where both stubs deliver their answers.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Flutter asks for the map; the screen opens from the intent MainActivity started, over it. */
    private MapAddressActivity openMap(c.a.a.b.a_2 fix) {
        // The fix has to be in place before the map screen starts, because the stub client reads
        // it only when its posted report runs.
        c.a.a.b.b_2.fix = fix;
        dartSends(SEARCH_MAP);
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        // Pauses and stops MainActivity the way the system does when the new screen covers it.
        main.pause().stop();
        return show(intent);
    }

    private MapAddressActivity show(Intent intent) {
        // setup runs create, start and resume. idle then delivers the location and search answers
        // posted during those steps.
        map = Robolectric.buildActivity(MapAddressActivity.class, intent).setup();
        idle();
        return map.get();
    }

    /**
     * A fixed place with cityCode 110100 and adCode 110101. Only method varies, because the
     * hand-back to Flutter depends on it.
     */
    private static Address address(String method) {
        Address address = new Address(39.9, 116.4, "天安门", "北京市", "北京市", "东城区", "长安街", "110100", "110101", "天安门");
        address.setMethod(method);
        return address;
    }

    private static List<Address> listed(MapAddressActivity screen) {
        return ReflectionHelpers.getField(screen, "addressList");
    }

    /**
     * Lays the list out at 1000x2000 so its view holders exist. Without this,
     * findViewHolderForAdapterPosition returns null and the call below throws.
     */
    private static View row(MapAddressActivity screen, int position, int id) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static TextView text(MapAddressActivity screen, int position, int id) {
        return (TextView) row(screen, position, id);
    }

    private static AMap amap(MapAddressActivity screen) {
        return ((MapView) screen.findViewById(R.id.mapView)).getMap();
    }

    /**
     * Sets the search field's text, then idles so that any search answer it triggers is delivered.
     */
    private static void type(MapAddressActivity screen, String text) {
        ((EditText) screen.findViewById(R.id.etSearch)).setText(text);
        idle();
    }

    @Test
    public void appStartConfiguresTheEventBus() {
        // Sets autoClear to true first and then reruns Application.onCreate, so the check below
        // shows that onCreate itself sets it back to false.
        LiveEventBus.config().lifecycleObserverAlwaysActive(false).autoClear(true);
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(false, ReflectionHelpers.getField(LiveEventBusCore.get(), "autoClear"));
        // MainActivity is stopped before the post, yet the pick still reaches Dart, so the bus
        // observer keeps receiving while the activity is stopped.
        main.pause().stop();
        LiveEventBus.get("event_info").post(address("searchMap"));
        idle();
        assertEquals(1, sentToDart().size());
    }

    @Test
    public void flutterAsksForTheMap() {
        String reply = dartSends(SEARCH_MAP);
        Intent started = shadowOf(main.get()).getNextStartedActivity();
        MapAddressActivity screen = show(started);
        System.out.println("Flutter sent " + SEARCH_MAP + "; Android replied \"" + reply + "\" and opened "
                + screen.getLocalClassName() + " with tag=" + started.getStringExtra("tag") + ", method="
                + started.getStringExtra("method") + ", listing " + text(screen, 0, R.id.tvTitle).getText());
        // The same reply comes back for any method, as the next test also checks.
        assertEquals("Reply from Android", reply);
        assertEquals(MapAddressActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("demo", started.getStringExtra("tag"));
        assertEquals("searchMap", started.getStringExtra("method"));
        // Asking for the map also records consent: the map's flag in m.PREFS and the search's
        // shown and agreed flags, without which the search stub answers 1901.
        assertTrue(main.get().getSharedPreferences(m.PREFS, 0).getBoolean("map_agreed", false));
        assertTrue(c.a.a.d.c.d_2.agreed(main.get()));
    }

    @Test
    public void otherMethodIsAnsweredButStartsNothing() {
        assertEquals("Reply from Android", dartSends("{\"method\":\"other\",\"tag\":\"demo\"}"));
        // An unknown method is answered but starts no activity, so the next started intent is
        // null.
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }

    @Test
    public void pickIsHandedBackToFlutterOnlyForSearchMap() {
        // The same place with method other sends nothing, while with searchMap it sends one JSON
        // object made from its fields.
        LiveEventBus.get("event_info").post(address("other"));
        idle();
        assertEquals(0, sentToDart().size());
        LiveEventBus.get("event_info").post(address("searchMap"));
        idle();
        JsonObject json = JsonParser.parseString(sentToDart().get(0)).getAsJsonObject();
        assertEquals("天安门", json.get("title").getAsString());
        assertEquals("110100", json.get("cityCode").getAsString());
        assertEquals(39.9, json.get("latitude").getAsDouble(), 0);
    }

    @Test
    public void mapScreenSearchesTheFixAndShowsTheFirstResult() {
        // Only 故宫博物院 has 故宫 in its name or address, so one row is listed and selected. The camera
        // goes to that POI's point at 39.91, not to the fix at 39.92.
        MapAddressActivity screen = openMap(new c.a.a.b.a_2(39.92, 116.4, "故宫"));
        WindowManager.LayoutParams window = screen.getWindow().getAttributes();
        assertTrue((window.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(Color.TRANSPARENT, screen.getWindow().getStatusBarColor());
        UiSettings controls = amap(screen).c();
        // All five map control flags checked here are expected to be off.
        assertFalse(controls.a || controls.c || controls.d || controls.f || controls.g);
        assertEquals(1, listed(screen).size());
        assertEquals("故宫博物院", text(screen, 0, R.id.tvTitle).getText().toString());
        assertTrue(listed(screen).get(0).isSelected());
        assertEquals(new q(39.91, 116.4), amap(screen).target);
        assertEquals(15f, amap(screen).zoom, 0);
        assertEquals(1, amap(screen).markers.size());
        assertEquals("故宫博物院", ((TextView) ReflectionHelpers.getField(screen, "tagNameView")).getText().toString());
    }

    @Test
    public void withoutFixTheScreenSearchesTiananmen() {
        // With no fix the client reports NO_FIX, and only 天安门广场 is expected in the list.
        MapAddressActivity screen = openMap(null);
        assertEquals(1, listed(screen).size());
        assertEquals("天安门广场", listed(screen).get(0).getTitle());
    }

    @Test
    public void typingSearchesAndListsTitleAndAddress() {
        MapAddressActivity screen = openMap(null);
        // Every POI's address contains 路, so all three are listed in POIS order.
        type(screen, "路");
        assertEquals(3, listed(screen).size());
        assertEquals("故宫博物院", text(screen, 1, R.id.tvTitle).getText().toString());
        // The description joins province, city, district and address: 北京市 + 北京市 + 东城区 + 故宫博物院路.
        assertEquals("北京市北京市东城区故宫博物院路", text(screen, 1, R.id.tvDes).getText().toString());
    }

    @Test
    public void blankTextClearsListAndConfirmSendsNothing() {
        MapAddressActivity screen = openMap(null);
        // Whitespace only: the list is emptied, and confirming with nothing listed closes the
        // screen without sending anything.
        type(screen, "   ");
        assertEquals(0, listed(screen).size());
        screen.findViewById(R.id.tvConfirm).performClick();
        idle();
        assertTrue(screen.isFinishing());
        assertEquals(0, sentToDart().size());
        // Fails on any exception that the bus logged while confirming.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("[LiveEventBus]")) {
            assertNull(item.msg, item.throwable);
        }
    }

    @Test
    public void noMatchOrErrorCodeListsNothingAndShowsNoToast() {
        // Showing the screen directly, without the searchMap message, leaves search consent unset.
        // The search then answers 1901, which is logged under jrq, and nothing is listed.
        MapAddressActivity screen = show(new Intent(RuntimeEnvironment.getApplication(), MapAddressActivity.class));
        assertEquals(0, listed(screen).size());
        assertTrue(ShadowLog.getLogsForTag("jrq").stream().anyMatch(log -> log.msg.endsWith("==" + e_2.PRIVACY_NOT_AGREED)));
        screen = openMap(null);
        // 机场 is in no POI name or address, so the list stays empty and no toast appears.
        type(screen, "机场");
        assertEquals(0, listed(screen).size());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void poisWithoutPointAreSkippedAndCityCodeEndsIn00() {
        // The POI without a point is expected to be left out. Of the three names containing 天安门,
        // 天安门广场 and 天安门西 remain.
        e_2.POIS.add(new c_2("天安门东", null, "110101", "北京市", "北京市", "东城区", "", ""));
        e_2.POIS.add(poi("天安门西", "1", 39.9));
        List<Address> found = listed(openMap(null));
        assertEquals(2, found.size());
        assertEquals("110100", ReflectionHelpers.getField(found.get(0), "cityCode"));
        // Ad code 110101 gives 110100, while the one-digit ad code "1" is expected to give "0".
        assertEquals("0", ReflectionHelpers.getField(found.get(1), "cityCode"));
    }

    @Test
    public void tappingRowSelectsItAndMovesTheMap() {
        MapAddressActivity screen = openMap(null);
        type(screen, "路");
        // Tapping row 1 (故宫博物院) turns its title blue, returns row 0 to the title colour, and moves
        // the camera to 39.91 while keeping a single marker.
        row(screen, 1, R.id.llAll).performClick();
        int blue = screen.getColor(R.color.blue);
        assertEquals(blue, text(screen, 1, R.id.tvTitle).getCurrentTextColor());
        assertEquals(screen.getColor(R.color.title_font), text(screen, 0, R.id.tvTitle).getCurrentTextColor());
        assertEquals(new q(39.91, 116.4), amap(screen).target);
        assertEquals(1, amap(screen).markers.size());
    }

    @Test
    public void confirmSendsTheSelectionToFlutterAndCloses() {
        MapAddressActivity screen = openMap(new c.a.a.b.a_2(39.92, 116.4, "故宫"));
        // With the fix at 故宫, the one selected row goes back as JSON carrying the tag and method
        // from SEARCH_MAP.
        screen.findViewById(R.id.tvConfirm).performClick();
        idle();
        assertTrue(screen.isFinishing());
        JsonObject json = JsonParser.parseString(sentToDart().get(0)).getAsJsonObject();
        assertEquals("故宫博物院", json.get("title").getAsString());
        assertEquals("demo", json.get("tag").getAsString());
        assertEquals("searchMap", json.get("method").getAsString());
    }

    @Test
    public void backClosesTheScreen() {
        MapAddressActivity screen = openMap(null);
        screen.findViewById(R.id.ivBack).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void locateRecentersTheCamera() {
        MapAddressActivity screen = openMap(null);
        // Moves the camera away first so the recentre can be seen. The expected target is 39.9,
        // 116.4 at zoom 15 even though no fix was set.
        amap(screen).d(com.amap.api.maps.CameraUpdateFactory.b(new q(0, 0), 3f));
        screen.findViewById(R.id.rlLocation).performClick();
        assertEquals(new q(39.9, 116.4), amap(screen).target);
        assertEquals(15f, amap(screen).zoom, 0);
    }

    @Test
    public void inputTipsErrorShowsToast() {
        MapAddressActivity screen = openMap(null);
        // Calls the tips callback directly: success code 1000 shows no toast, while 1804 is
        // expected to show one.
        screen.g(Collections.emptyList(), 1000);
        assertNull(ShadowToast.getLatestToast());
        screen.g(Collections.emptyList(), 1804);
        assertEquals("无匹配数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mapViewFollowsTheScreenLifecycle() {
        MapView view = openMap(null).findViewById(R.id.mapView);
        // The map view's state follows the screen through setup, pause and destroy.
        assertEquals("resumed", view.state);
        map.pause();
        assertEquals("paused", view.state);
        map.stop().destroy();
        assertEquals("destroyed", view.state);
    }

    @Test
    public void fillerScreensOpenWithTheirLayouts() throws Exception {
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        int opened = 0;
        for (ActivityInfo info : packages.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                PackageManager.GET_ACTIVITIES).activities) {
            // Every declared activity whose class name contains .filler or .padding is opened and
            // must set exactly one content view. The test expects 27 of them.
            if (info.name.contains(".filler") || info.name.contains(".padding")) {
                Activity screen = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class)).setup().get();
                assertEquals(1, ((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount());
                opened++;
            }
        }
        assertEquals(27, opened);
    }
}
