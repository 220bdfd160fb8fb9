// Stand-in for the document recognition SDK's camera screen (com.kernal.passportreader.sdk), written
// from this app's callers. The SDK runs only under a licence tied to the dev code the caller passes
// (extra "devcode"); that check stays in force and this stand-in, having no licence server, refuses
// every code: it recognises nothing and returns at once with an empty "recogResult", as a refused
// recognition does.
package com.kernal.passportreader.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class CameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No licence server answers here: the dev code is refused.
        String devcode = getIntent().getStringExtra("devcode");
        Log.w("CameraActivity", "document recognition: dev code " + devcode + " refused, nothing recognised");
        setResult(RESULT_OK, new Intent().putExtra("recogResult", ""));
        finish();
    }
}
