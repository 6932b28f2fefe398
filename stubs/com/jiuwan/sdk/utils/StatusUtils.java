// Stand-in for the host SDK's screen helper.
package com.jiuwan.sdk.utils;

import android.content.Context;
import android.content.res.Configuration;

public class StatusUtils {
    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
