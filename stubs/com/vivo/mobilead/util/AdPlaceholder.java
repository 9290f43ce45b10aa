// Part of the stand-in for the vivo ad SDK: ads come only with a connected network, as a
// solid-colour placeholder with the word "Ad".
package com.vivo.mobilead.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.widget.TextView;

public final class AdPlaceholder {
    public static final String UNREACHABLE = "no network: the ad server is unreachable";

    /** Whether an ad server could be reached: the device has a connected network. */
    public static boolean online(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static TextView view(Context context, int colour) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(colour);
        return view;
    }

    public static Dialog dialog(Context context, int colour) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(view(context, colour));
        return dialog;
    }
}
