// Stand-in for the Cocos2d-x engine's activity: with no GL thread here, GL tasks run on the UI thread.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

    /**
     * Cocos2d-x itself queues the task onto the GL thread instead.
     */
    public void runOnGLThread(Runnable runnable) {
        runOnUiThread(runnable);
    }
}
