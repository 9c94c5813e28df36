/** Stand-in for the TTW/Yuewan SDK family's PaymentErrorMsg. */
package com.game.sdk.domain;

public class PaymentErrorMsg {
}
