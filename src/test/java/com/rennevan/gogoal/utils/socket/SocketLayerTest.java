package com.rennevan.gogoal.utils.socket;

import static com.rennevan.gogoal.CoreTestSupport.waitFor;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.rennevan.backend.Backend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.Reference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The socket layer against the stand-in's match server: TLS, frames, the load command to the
 * listener, and the load command sent again after the server dropped the connection.
 */
@RunWith(RobolectricTestRunner.class)
public class SocketLayerTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    @Test
    public void controllerHandsItsCommandsToTheListenerAndReconnects() {
        List<String> hotLists = new CopyOnWriteArrayList<>();
        MatchSocketController controller = new MatchSocketController(7, null);
        // The controller holds its listener weakly, as the app's screens hold theirs: the test keeps it.
        SocketCallback listener = (cmd, data, isStep) -> {
            if (cmd == 7) {
                hotLists.add(data);
            }
        };
        controller.Start(listener);
        waitFor(() -> hotLists.size() >= 2);
        assertTrue(JsonParser.parseString(hotLists.get(0)).getAsJsonObject().has("list"));

        Backend.socket("match").clients().forEach(client -> client.channel.close());
        waitFor(() -> hotLists.size() > 2);
        controller.End();
        Reference.reachabilityFence(listener);
    }
}
