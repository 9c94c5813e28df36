/** Stand-in for the UC game SDK exception UCFloatButtonCreateException. */
package cn.uc.gamesdk;

public class UCFloatButtonCreateException extends Exception {
}
