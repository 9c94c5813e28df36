/** Stand-in for the Anjubao (ajb) game SDK's init data. */
package com.ajb.ajb_game_sdk_lib.model;

public class GameInitData {
}
