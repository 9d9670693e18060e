// Stand-in for the JPush SDK (cn.jpush.android.api.JPushInterface): no push connection; the badge number goes nowhere.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void setBadgeNumber(Context context, int number) {
    }
}
