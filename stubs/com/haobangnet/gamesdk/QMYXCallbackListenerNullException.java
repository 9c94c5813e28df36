/** Stand-in for the QMYX (haobangnet) game SDK: thrown when a call gets no listener. */
package com.haobangnet.gamesdk;

public class QMYXCallbackListenerNullException extends Exception {
}
