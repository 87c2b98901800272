package app.util

import com.google.common.util.concurrent.AbstractFuture

/** A future that is handed out at once and filled when its loader is done. */
class ResultHolder<V> : AbstractFuture<V>() {
    public override fun set(value: V?): Boolean = super.set(value)
}
