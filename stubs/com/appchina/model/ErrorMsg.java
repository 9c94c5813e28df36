/** Stand-in for the AppChina (应用汇) user SDK (com.appchina): an error. */
package com.appchina.model;

public class ErrorMsg {
}
