/*
 * Copies an existing CreationExtras map into a new instance that can take added keys.
 */
package viewmodel.provider

import androidx.lifecycle.viewmodel.CreationExtras

internal class MutableExtras(
    initialExtras: CreationExtras = CreationExtras.Empty
) : CreationExtras() {
    init {
        this.map.putAll(initialExtras.map)
    }
}
