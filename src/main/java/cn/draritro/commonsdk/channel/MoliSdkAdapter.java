/*
 * Sets channelName to "moli" and keeps all other behaviour of YuewanChannel.
 */
package cn.draritro.commonsdk.channel;

public class MoliSdkAdapter extends YuewanChannel {
    public MoliSdkAdapter() {
        this.channelName = "moli";
    }
}
