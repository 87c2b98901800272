// Stand-in for the consent SDK's callback interface (used for the ready and error callbacks).
package io.didomi.sdk.functionalinterfaces;

public interface DidomiCallable {
    void call();
}
