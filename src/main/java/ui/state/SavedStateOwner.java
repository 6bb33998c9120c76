package ui.state;

import androidx.lifecycle.c0_2;

/**
 * Pairs the c0_2 contract with access to a saved-state registry of type DefinitionModuleKeys.
 */
public interface SavedStateOwner extends c0_2 {
    DefinitionModuleKeys getSavedStateRegistry();
}
