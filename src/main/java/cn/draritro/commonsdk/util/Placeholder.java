/*
 * Declares an empty package-private class with no members.
 */
package cn.draritro.commonsdk.util;

class Placeholder {
}
