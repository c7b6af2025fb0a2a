package pl.zalvelor;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import pl.zalvelor.core.AppData;

/**
 * The README's start command runs this: the app starts against the stub backend and, once the
 * dashboard has loaded, prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppData.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        AppRun run = new AppRun();
        try {
            System.out.println(run.screen());
            assertTrue("the dashboard did not load", run.dashboardLoaded());
        } finally {
            run.stop();
        }
    }
}
