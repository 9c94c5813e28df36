/** Stand-in for the Anjubao (ajb) game SDK's error message. */
package com.ajb.ajb_game_sdk_lib.net;

public class NetMessage {
}
