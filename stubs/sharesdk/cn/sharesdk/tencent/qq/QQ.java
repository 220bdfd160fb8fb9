// Stand-in for ShareSDK (cn.sharesdk.tencent.qq), written from this app's callers: the platform's name.
package cn.sharesdk.tencent.qq;

public class QQ {

    public static final String NAME = "QQ";
}
