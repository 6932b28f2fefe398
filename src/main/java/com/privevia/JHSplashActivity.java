/*
 * Shows a full-screen splash screen on a white background, with an image chosen by the current
 * orientation, then calls the subclass's onJHSplashFinish after two seconds. If the app package
 * has no drawable with the matching name, it calls onJHSplashFinish at once and shows no content.
 * Subclasses supply only the finish action.
 */
package com.privevia;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jiuwan.sdk.utils.StatusUtils;

public abstract class JHSplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //不显示标题
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //全屏显示
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        LinearLayout liner = new LinearLayout(this);
        LinearLayout.LayoutParams linerParams = new LinearLayout.
                LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        liner.setBackgroundColor(Color.WHITE);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // getIdentifier looks the image up by name in this app's package and returns 0 when no
        // drawable has that name, so both orientations need their own resource.
        int drawableId = getId(StatusUtils.isLandscape(this) ? "splash_landscape" : "splash_portrait");
        // On this path no content view and no timer are set, so the finish callback runs once,
        // immediately.
        if(drawableId == 0){
            onJHSplashFinish();
            return;
        }
        Drawable drawable = getResources().getDrawable(drawableId,this.getTheme());
        imageView.setImageDrawable(drawable);
        liner.addView(imageView, linerParams);
        this.setContentView(liner);

        // new Handler() binds to the looper of the thread running onCreate, which is the main
        // thread, so the callback runs there after 2000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onJHSplashFinish();
            }
        }, 2000);
    }

    private int getId(String key) {
        return this.getResources().getIdentifier(key, "drawable", this.getPackageName());
    }

    /**
     * 启动页结束时调用
     */
    public abstract void onJHSplashFinish();
}
