/*
 * Sets the name "diandian" on LbSdkAdapter's channel field and takes everything else from that
 * adapter.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.api.ChannelSdk;

public class DiandianChannel extends LbSdkAdapter implements ChannelSdk {
    public DiandianChannel() {
        super.channel = "diandian";
    }
}
