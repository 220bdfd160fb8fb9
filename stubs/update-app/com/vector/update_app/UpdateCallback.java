// Stand-in for the app-update library (com.vector.update_app), written from this app's callers: the
// steps of a version check that the app takes part in.
package com.vector.update_app;

public abstract class UpdateCallback {

    /** Builds the bean from the update reply; its update flag says whether there is a new version. */
    protected abstract UpdateAppBean parseJson(String json);

    /** A new version (the app shows the update dialog). */
    public abstract void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager);

    /** Before the update address is fetched. */
    public abstract void onBefore();

    /** After the fetch, whether it answered or failed. */
    public abstract void onAfter();

    public abstract void noNewApp();
}
