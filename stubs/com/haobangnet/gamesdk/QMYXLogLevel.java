/** Stand-in for the QMYX (haobangnet) game SDK: log levels. */
package com.haobangnet.gamesdk;

public enum QMYXLogLevel {
	DEBUG
}
