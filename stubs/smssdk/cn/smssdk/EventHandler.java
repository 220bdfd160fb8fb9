// Stand-in for the SMS verification SDK (cn.smssdk), written from this app's callers: what a screen
// registers to hear how getting or submitting a code went.
package cn.smssdk;

public abstract class EventHandler {

    /**
     * @param event  SMSSDK.EVENT_GET_VERIFICATION_CODE or SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE
     * @param result SMSSDK.RESULT_COMPLETE or SMSSDK.RESULT_ERROR
     * @param data   on RESULT_COMPLETE a map of "country" and "phone"; on RESULT_ERROR a Throwable whose
     *               message is JSON with the reason under "detail"
     */
    public abstract void afterEvent(int event, int result, Object data);
}
