/*
 * Sends debug-level messages to the Android log under the caller's tag.
 */
package com.lanvalor.sdhuamishipper.util;

import android.util.Log;

/**
 * 日志
 */
public final class AppLog {

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

}
