package app.di;

import app.main.ActivityConsumer;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity component's Hilt interfaces: MainActivity's injector, the view model factory of
 * activities and the fragment component builder.
 */
public abstract class ActivityComponentBase implements ActivityConsumer, ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {
}
