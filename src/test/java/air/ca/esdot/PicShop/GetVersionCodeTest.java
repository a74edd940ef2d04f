/*
 * Checks that GetVersionCode.main prints the app version and that this matches the app_version
 * string resource. Output is captured by swapping System.out and restoring it in finally, so later
 * tests print normally even if main throws.
 */
package air.ca.esdot.PicShop;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GetVersionCodeTest {

    @Test
    public void printsTheAppVersion() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            GetVersionCode.main(new String[0]);
        } finally {
            System.setOut(stdout);
        }
        assertEquals("3.1.1", out.toString().trim());
        assertEquals("3.1.1", RuntimeEnvironment.getApplication().getString(R.string.app_version));
    }
}
