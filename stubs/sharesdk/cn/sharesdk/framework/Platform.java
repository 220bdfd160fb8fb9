// Stand-in for ShareSDK (cn.sharesdk.framework), written from this app's callers: a share platform by name.
package cn.sharesdk.framework;

public class Platform {

    private final String name;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
