/*
 * Declares a named source whose string state is observed as a StateFlow and which can be reset.
 */
package app.contract;

import kotlinx.coroutines.flow.StateFlow;

public interface ContentSource {
    String getName();

    StateFlow<String> getStateFlow();

    void reset();
}
