// Stand-in for the RongCloud IM client (io.rong.imlib.model), written from this app's callers:
// who the user is to the customer-service chat. The app's own conversation screen shows no nick name,
// so it is taken and left unused.
package io.rong.imlib.model;

public class CSCustomServiceInfo {

    public static class Builder {

        public Builder nickName(String nickName) {
            return this;
        }

        public CSCustomServiceInfo build() {
            return new CSCustomServiceInfo();
        }
    }
}
