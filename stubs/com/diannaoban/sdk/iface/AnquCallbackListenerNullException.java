/** Stand-in for the Anqu SDK's missing-listener exception. */
package com.diannaoban.sdk.iface;

public class AnquCallbackListenerNullException extends Exception {
}
