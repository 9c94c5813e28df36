/*
 * Supplies the title, texts and button handlers for an exit-confirmation dialog built on
 * ConAlertDialog, and reports the player's choice through the owning adapter's callback.
 */
package cn.draritro.commonsdk.channel;

import android.content.Context;

import com.xmwsdk.view.ConAlertDialog;

class ExitConfirmDialog extends ConAlertDialog {
    final XmwSdkAdapter adapter;

    ExitConfirmDialog(XmwSdkAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;
    }

    /**
     * Choosing to keep playing reports code -1 to exitViewOnFinish, while the positive button
     * below reports 0 for a confirmed exit.
     */
    protected void NegativeButton() {
        this.adapter.callBack.exitViewOnFinish("继续游戏", -1);
    }

    protected String Negativetext() {
        return "还玩一会";
    }

    protected String Positivetext() {
        return "退出游戏";
    }

    protected String Title() {
        return "退出游戏";
    }

    protected String content() {
        return "是否退出游戏？";
    }

    protected void onPositiveButton() {
        this.adapter.callBack.exitViewOnFinish("游戏退出", 0);
    }
}
