/** Stand-in for the Mogoo game SDK's implementation class, named to getInstance. */
package com.mogoo.mg;

public class Mogoo {
}
