/*
 * Bridges a Flutter screen and a native map page. When the engine is configured, z opens a message
 * channel, and a JSON message whose method is searchMap starts the map SDK and opens
 * MapAddressActivity with that message's tag and method. The chosen Address returns through the
 * LiveEventBus key event_info and is sent to Flutter as JSON over the same channel, so z must have
 * run before any event arrives.
 */
package com.lanvalor.sdhuamishipper;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import c.a.a.d.c.d_2;

import com.amap.api.maps.m;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lanvalor.sdhuamishipper.model.Address;
import com.lanvalor.sdhuamishipper.util.AppLog;

import e.b.d.a.a_2;

import io.flutter.embedding.android.e_2;

/**
 * 地图及定位
 */
public final class MainActivity extends e_2 {
    /**
     * Set in z, and null until the Flutter engine is configured.
     */
    private  a_2<Object> channel;  //定义消息通道
    private  final String channelName="com.lanvalor.sdhuamishipper_android";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subscribeEventInfo();
    }

    private void subscribeEventInfo() {
        // The observer is bound to this activity's lifecycle and is removed when the activity is
        // destroyed.
        LiveEventBus.get("event_info", Address.class).observe(this,this::onEventInfo);
    }

    private void onEventInfo(Address info) {
        // Confirming with nothing selected posts null; there is nothing to send.
        if(info==null){
            return;
        }
        AppLog.log("devlog","=info.method====="+info.getMethod());
        if("searchMap".equals(info.getMethod())){
                String jsonStr=new  Gson().toJson(info);
                AppLog.log("devlog","===onActivityResult===="+info.getMethod());
                channel.c(jsonStr);
        }

    }

    @Override
    public void z(io.flutter.embedding.engine.b_2 flutterEngine) {
        super.z(flutterEngine);
         channel =
                new a_2<>(flutterEngine.h().g(), channelName,
                        e.b.d.a.d_2.a);
        channel.e((message, reply)->{
              // The message is read as JSON carrying a method and a tag.
              SearchInfo info= new Gson().fromJson(String.valueOf(message),SearchInfo.class);
             if("searchMap".equals(info.getMethod())){
                 //地图初始化
                 Log.d("Android", "Received message = ");
                 openMapAddress(info);
             }
            // replies back to flutter
            reply.a("Reply from Android");

        });
    }

    /**
     * 初始化地图
     */
    private void initMapSdk() {
        m.l(this, true,true);
        m.k(this, true);
        b();
        d_2.g(this, true, true);
        b();
        d_2.f(this, true);
    }

    /**
     * 打开地图地址页面
     */
    private void openMapAddress(SearchInfo info) {
        //初始化地图
        initMapSdk();
        // initMapSdk runs on every open, before the map activity starts.
        Intent intent = new Intent(this, MapAddressActivity.class);
        intent.putExtra("tag",info.getTag());
        intent.putExtra("method",info.getMethod());
        startActivity(intent);

    }
}
