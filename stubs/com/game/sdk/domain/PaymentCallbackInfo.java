/** Stand-in for the TTW/Yuewan SDK family's PaymentCallbackInfo. */
package com.game.sdk.domain;

public class PaymentCallbackInfo {
}
