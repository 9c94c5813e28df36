/** Stand-in for the Momo SDK's game-server provider. */
package com.immomo.gamesdk.api;

public interface GameServer {

	String gameServer();
}
