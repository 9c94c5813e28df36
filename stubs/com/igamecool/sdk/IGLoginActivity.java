/** Stand-in for the iGameCool SDK login screen (com.igamecool.sdk.IGLoginActivity): named in intents only. */
package com.igamecool.sdk;

import android.app.Activity;

public class IGLoginActivity extends Activity {
}
