/** Stand-in for the Paojiao SDK: a login error. */
package com.paojiao.sdk;

public class PJError {
}
