/*
 * Relays the choice made in the Anzhi exit dialog to the common callback. 0 reports the game exit
 * with code 0, 1 reports a cancelled exit with code 2, and other values are ignored.
 */
package cn.draritro.commonsdk.channel;

import android.util.Log;

import com.anzhi.usercenter.sdk.inter.AzOutGameInter;

class AnzhiOutGameListener implements AzOutGameInter {
    final AnzhiChannel outer;

    AnzhiOutGameListener(AnzhiChannel anzhiChannel) {
        this.outer = anzhiChannel;
    }

    public void azOutGameInter(int i) {
        switch (i) {
            case 0:
                this.outer.callBack.exitViewOnFinish("退出游戏", 0);
                break;
            case 1:
                Log.e("dev", "-----");
                this.outer.callBack.exitViewOnFinish("取消退出", 2);
                break;
        }
    }
}
