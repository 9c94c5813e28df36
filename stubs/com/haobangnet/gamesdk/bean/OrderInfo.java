/** Stand-in for the QMYX (haobangnet) game SDK: a payment's result. */
package com.haobangnet.gamesdk.bean;

public class OrderInfo {
}
