// Stand-in for the plate recognition SDK's camera screen (com.kernal.plateid), written from this app's
// callers. The SDK runs only under a licence tied to its dev code (Devcode.DEVCODE); that check stays
// in force and this stand-in, having no licence server, refuses every code: it recognises nothing and
// returns at once with an empty plate ("number"), as a refused recognition does.
package com.kernal.plateid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class MemoryCameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No licence server answers here: the dev code is refused.
        Log.w("MemoryCameraActivity", "plate recognition: dev code " + Devcode.DEVCODE + " refused, nothing recognised");
        setResult(RESULT_OK, new Intent().putExtra("number", ""));
        finish();
    }
}
