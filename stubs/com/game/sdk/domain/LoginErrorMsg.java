/** Stand-in for the TTW/Yuewan SDK family's LoginErrorMsg. */
package com.game.sdk.domain;

public class LoginErrorMsg {
}
