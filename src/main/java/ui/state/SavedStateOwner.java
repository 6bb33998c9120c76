package ui.state;

import androidx.lifecycle.LifecycleOwner;

/**
 * Pairs the LifecycleOwner contract with access to a saved-state registry of type DefinitionModuleKeys.
 */
public interface SavedStateOwner extends LifecycleOwner {
    DefinitionModuleKeys getSavedStateRegistry();
}
