/** Stand-in settings shared by every vendor SDK stand-in: who signs in, and whether billing pays. */
package standin;

public class StandIn {

	/** The account every stand-in login signs in. */
	public static String account = "player1";

	/** Billing answers paid only when a test sets this. */
	public static boolean paid = false;
}
