/*
 * Looks up a ViewModel in a store by key and reuses it when its type matches. Otherwise it creates
 * one through the factory and stores it under that key.
 */
package viewmodel.provider

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.viewmodel2.ViewModelKey
import kotlin.reflect.KClass

class ViewModelResolver(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val extras: CreationExtras,
) {
    fun getViewModel(modelClass: KClass<out ViewModel>, key: String): ViewModel {

        val existing = store[key]

        // isInstance is false for null, so the !! calls below cannot fail.
        if (modelClass.isInstance(existing)) {
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(existing!!)
            }
            return existing!!
        }

        val newExtras = MutableExtras(extras)
        newExtras.map[ViewModelKey] = key
        // Each AbstractMethodError falls back to an older create overload, and the last one drops
        // the extras.
        return try {
            factory.create(modelClass, newExtras)
        } catch (e: AbstractMethodError) {
            try {
                factory.create(modelClass.java, newExtras)
            } catch (e: AbstractMethodError) {
                factory.create(modelClass.java)
            }
        }.also { store.put(key, it) }
    }
}
