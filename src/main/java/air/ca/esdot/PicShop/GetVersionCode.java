package air.ca.esdot.PicShop;

/** Run this to print the app version */

public class GetVersionCode {

	/**
	 * Prints a fixed string; keep it in step with the app_version resource.
	 */
	public static void main(String[] args) {
		
		System.out.println("3.1.1");
		
	}

}
