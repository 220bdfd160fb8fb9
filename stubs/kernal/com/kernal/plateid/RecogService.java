// Stand-in for the plate recognition SDK (com.kernal.plateid), written from this app's callers: the
// recognition mode flag the app sets before opening the camera.
package com.kernal.plateid;

public class RecogService {

    /** true: recognise from the camera's preview. */
    public static boolean recogModel;
}
