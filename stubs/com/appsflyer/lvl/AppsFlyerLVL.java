// Stand-in for AppsFlyer's optional licence-verification add-on (a licence check against the
// Play Store, not served in the SDK's version here): the AppsFlyer SDK calls it, and it always
// refuses, so the SDK goes on without it as it does when the add-on is absent.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    private AppsFlyerLVL() {
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new IllegalStateException("No licence service on this machine"));
    }
}
