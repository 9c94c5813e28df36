/** Stand-in for the Liulian game SDK: thrown for a missing listener. */
package com.cd.ll.game.sdk;

public class SDKCallbackListenerNullException extends RuntimeException {
}
