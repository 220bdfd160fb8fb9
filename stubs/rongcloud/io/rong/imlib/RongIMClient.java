// Stand-in for the RongCloud IM client (io.rong.imlib), written from this app's callers:
// the callback of RongIM.connect and its error codes.
package io.rong.imlib;

public class RongIMClient {

    public enum ErrorCode {
        /** connect was given no token. */
        TOKEN_EMPTY
    }

    public abstract static class ConnectCallback {

        public abstract void onTokenIncorrect();

        /** @param userId the connected user's id */
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }
}
