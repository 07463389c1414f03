package com.velneria.gkclass.gk.in.hindi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class Constant {

    /**
     * The API's base address, read by every helper/more Api class. Tests and the start command
     * point it at the stand-in server on this machine.
     */
    public static String BASE_URL = "http://backend.example/hindi/htext/api_v1_0/Api/";

    /**
     * Which home entry was tapped last: 1 Oneliner, 2 Mock Test, 3 Play Quiz, 4 Tips&Tricks,
     * 5 More App. PlayQuizActivity reads it to know its mode.
     */
    public static int OptionClick;

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void ShowToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
