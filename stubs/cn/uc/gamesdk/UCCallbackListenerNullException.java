/** Stand-in for the UC game SDK exception UCCallbackListenerNullException. */
package cn.uc.gamesdk;

public class UCCallbackListenerNullException extends Exception {
}
