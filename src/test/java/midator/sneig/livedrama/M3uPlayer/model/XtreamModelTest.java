/*
 * Checks that an XtreamModel written to JSON and read back keeps its url, agent and both flags;
 * the flags hold opposite values, so a swap between them would show.
 */
package midator.sneig.livedrama.M3uPlayer.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class XtreamModelTest {

    @Test
    public void jsonRoundTripKeepsUrlAgentAndFlags() {
        XtreamModel model = XtreamModel.fromJson(XtreamModel.toJson(
                new XtreamModel("http://host/get.php?username=u&password=p", "Agent/1", true, false)));

        assertEquals("http://host/get.php?username=u&password=p", model.getUrl());
        assertEquals("Agent/1", model.getAgent());
        assertTrue(model.isAutoRefresh());
        assertFalse(model.isAcceptSSL());
    }
}
