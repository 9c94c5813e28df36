/*
 * A NiuChannel whose only change is setting channelName to "angda" in its constructor.
 */
package cn.draritro.commonsdk.channel;

public class AngdaChannel extends NiuChannel  {

    public AngdaChannel() {
        channelName= "angda";
    }
}
