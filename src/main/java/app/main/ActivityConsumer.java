package app.main;

import pl.zalvelor.MainActivity;

/**
 * Callback that receives the main activity instance.
 */
public interface ActivityConsumer
{
    void onMainActivity(MainActivity activity);
}
