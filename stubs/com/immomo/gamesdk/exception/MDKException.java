/** Stand-in for the Momo SDK's error. */
package com.immomo.gamesdk.exception;

public class MDKException extends Exception {
}
