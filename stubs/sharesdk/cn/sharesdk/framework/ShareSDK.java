// Stand-in for ShareSDK (cn.sharesdk.framework), written from this app's callers: looks a platform up by name.
package cn.sharesdk.framework;

public class ShareSDK {

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
