/*
 * Checks BasicActivity's template behaviour. onCreate calls five hooks in a fixed order, and
 * requestPermission routes each answer to the callbacks registered for the same request code.
 * Probe logs every hook and callback into calls, so the tests compare sequences directly.
 */
package com.obdedex.chexian.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BasicActivityTest {

    /**
     * Public and static so Robolectric can construct it by reflection without an outer instance.
     */
    public static class Probe extends BasicActivity {
        final List<String> calls = new ArrayList<>();

        @Override
        protected void bindXml() {
            calls.add("bindXml");
            // A bare FrameLayout gives the activity content without needing a layout resource.
            setContentView(new FrameLayout(this));
        }

        @Override
        protected void getIntentData() {
            calls.add("getIntentData");
        }

        @Override
        protected void initViews() {
            calls.add("initViews");
        }

        @Override
        protected void setListener() {
            calls.add("setListener");
        }

        @Override
        protected void initData() {
            calls.add("initData");
        }

        /**
         * Tags each callback with its request code, so the log shows which request every answer
         * reached.
         */
        void ask(int code, String permission) {
            requestPermission(code, permission,
                    () -> calls.add(code + " granted"), () -> calls.add(code + " denied"));
        }
    }

    @Test
    public void onCreateRunsTheStepsInOrder() {
        Probe probe = Robolectric.buildActivity(Probe.class).setup().get();
        // initData runs before setListener, not in declaration order.
        assertEquals(Arrays.asList("bindXml", "getIntentData", "initViews", "initData", "setListener"), probe.calls);
    }

    @Test
    public void eachAnswerRunsTheCallbackOfItsOwnRequest() {
        Probe probe = Robolectric.buildActivity(Probe.class).setup().get();
        // Drops the five lifecycle entries so that only permission callbacks are compared.
        probe.calls.clear();
        probe.ask(1, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Android answers a second request at once, with nothing granted, while one is open.
        probe.ask(2, Manifest.permission.CAMERA);
        assertEquals(Arrays.asList("2 denied"), probe.calls);

        probe.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // An answer that was already handled runs nothing.
        probe.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(Arrays.asList("2 denied", "1 granted"), probe.calls);

        // With the permission already granted, the granted callback runs at once without a result
        // round trip. It is entry 2 because the two earlier answers hold entries 0 and 1.
        shadowOf(probe.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        probe.ask(3, Manifest.permission.READ_PHONE_STATE);
        assertEquals("3 granted", probe.calls.get(2));
    }
}
