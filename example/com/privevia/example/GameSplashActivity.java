package com.privevia.example;

import com.privevia.JHSplashActivity;

/** The game's splash screen, built on the plug-in's JHSplashActivity. */
public class GameSplashActivity extends JHSplashActivity {
    public boolean finished;

    @Override
    public void onJHSplashFinish() {
        finished = true;
    }
}
