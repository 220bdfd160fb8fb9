// Stand-in for ShareSDK's one-key share (cn.sharesdk.onekeyshare), written from this app's callers:
// the look of the share list.
package cn.sharesdk.onekeyshare;

public enum OnekeyShareTheme {
    CLASSIC
}
