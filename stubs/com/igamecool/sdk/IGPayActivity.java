/** Stand-in for the iGameCool SDK pay screen (com.igamecool.sdk.IGPayActivity): named in intents only. */
package com.igamecool.sdk;

import android.app.Activity;

public class IGPayActivity extends Activity {
}
