package org.cocos2dx.lua;

import android.content.Intent;
import android.os.Bundle;

import com.velmerix.activity.SplashActivity;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity, with the splash ad started over it.
 */
public class AppActivity extends Cocos2dxActivity {
    private static AppActivity sTheActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sTheActivity = this;
        startActivity(new Intent(this, SplashActivity.class));
    }

    public static AppActivity getTheActivity() {
        return sTheActivity;
    }
}
