/** Stand-in for the ShunWang SDK: splash listener. */
package com.shunwang.sdk.game.listener;

public class OnSplashListener {
}
