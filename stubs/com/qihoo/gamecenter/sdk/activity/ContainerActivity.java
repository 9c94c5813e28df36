/** Stand-in for the 360 game-centre SDK's container activity (the stand-in Matrix answers without starting it). */
package com.qihoo.gamecenter.sdk.activity;

import android.app.Activity;

public class ContainerActivity extends Activity {
}
