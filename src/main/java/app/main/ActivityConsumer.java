package app.main;

import pl.zalvelor.MainActivity;

/**
 * Hilt injector of the main activity (MainActivity_GeneratedInjector): ActivityComponent fills
 * the activity's injected fields.
 */
public interface ActivityConsumer
{
    void injectMainActivity(MainActivity activity);
}
