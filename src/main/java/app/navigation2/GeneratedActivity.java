/*
 * Base activity that lazily creates one ActivityComponentManager and obtains the generated
 * component through it. In onCreate it attaches saved-state extras, and in onDestroy it clears
 * them.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of the main activity: owns its component manager, injects the activity once its context
 * is available (MainActivityBackCallback) and builds view models through the component.
 */
public abstract class GeneratedActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * Declared volatile so that the unlocked first read in componentManager() sees a fully
     * constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Guards only the first creation of componentManager.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public GeneratedActivity() {
        super();
        // Registered in the constructor so the listener runs when ComponentActivity dispatches
        // context availability during super.onCreate.
        addOnContextAvailableListener(new MainActivityBackCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder gives view models built for this activity their SavedStateHandle.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Only an invalid holder is given this activity's default creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The holder is null when onCreate skipped it, so clearing must check for null first.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked so that racing threads share one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager(), so the first call also creates the manager.
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, passing it in as the delegate for view model creation.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
