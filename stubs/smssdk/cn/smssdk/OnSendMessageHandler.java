// Stand-in for the SMS verification SDK (cn.smssdk), written from this app's callers: held as a field
// type only; nothing here calls it.
package cn.smssdk;

public interface OnSendMessageHandler {
}
