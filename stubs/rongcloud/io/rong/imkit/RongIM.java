// Stand-in for the RongCloud IM kit (io.rong.imkit), written from this app's callers. The chat service
// can't be had here: connect answers from the token it is given (an empty one is refused through
// onError), and the customer-service chat opens the app's own conversation screen through the
// intent its manifest matches: VIEW rong://<package>/conversation/customer_service?targetId=..&title=..
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.CSCustomServiceInfo;

public class RongIM {

    private static final RongIM INSTANCE = new RongIM();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** Answers on the main thread, as the real service does once it has replied. */
    public static void connect(final String token, final RongIMClient.ConnectCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(token) || TextUtils.isEmpty(token.trim())) {
                    callback.onError(RongIMClient.ErrorCode.TOKEN_EMPTY);
                } else {
                    // No server maps tokens to users here: the token names the connection.
                    callback.onSuccess(token.trim());
                }
            }
        });
    }

    /** No connection is held here: nothing to close. */
    public void logout() {
    }

    public void startCustomerServiceChat(Context context, String customerServiceId, String title, CSCustomServiceInfo info) {
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation").appendPath("customer_service")
                .appendQueryParameter("targetId", customerServiceId)
                .appendQueryParameter("title", title)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
