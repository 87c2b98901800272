/*
 * Base for a value tagged with an integer kind. Subclasses supply binding, input reading, node
 * building, resolving and database writing. The companion and toString convert between a HashMap
 * and Base64 text of its Java serialization. Text from toString with kind 7 uses the same Base64
 * flags that decodeMap reads.
 */
package serial.codec

import android.util.Base64
import binding.BindData
import build.BuildContext
import app.ui.divider.DbConnection
import app.ui.divider.DbStatement
import input.InputItem
import input.InputSource
import registry.Registry
import resolve.ResolveContext
import schema.Schema
import scope.BindScope
import tree.ItemNode
import tree.SectionNode
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.HashMap

/**
 * kind picks the toString form: 2 gives the payload's text, 7 gives serialized map text, and any
 * other value gives the default object text.
 */
abstract class EncodedState(@JvmField val kind: Int) {
    companion object {
        /**
         * Volatile makes a write from one thread visible to readers on other threads.
         */
        @JvmField
        @Volatile
        var sharedInstance: Registry.Entry? = null

        @JvmStatic
        fun decodeMap(raw: String?): HashMap<*, *>? {
            try {
                // Null or empty input returns null without decoding.
                if (raw.isNullOrEmpty()) return null
                val data = Base64.decode(raw.toByteArray(), Base64.DEFAULT)
                // Stream errors and unknown classes are caught below and also yield null.
                return ObjectInputStream(ByteArrayInputStream(data)).readObject() as HashMap<*, *>
            } catch (e: IOException) {
            } catch (e: ClassNotFoundException) {
            }
            return null
        }
    }

    abstract fun accepts(source: InputSource): Boolean
    abstract fun bind(data: BindData)
    abstract fun close()

    abstract fun getName(): String
    abstract fun getPayload(): Any
    abstract fun getSchema(): Schema
    abstract fun toMap(): HashMap<*, *>

    /**
     * The statement is prepared from getName(), then writeTo binds the value and step runs it
     * once. use closes the statement even if either call throws.
     */
    open fun saveTo(connection: DbConnection, value: Any?) {
        val c = connection.prepare(getName())
        c.use {
            writeTo(c, value)
            c.step()
        }
    }

    abstract fun transformList(path: String, data: List<*>): List<*>
    abstract fun writeTo(c: DbStatement, value: Any?)

    /**
     * These hooks are empty by default, so subclasses override only the ones they need.
     */
    open fun onReset() {}

    open fun onBind(scope: BindScope) {}

    abstract fun read(item: InputItem): Any?

    abstract fun buildSection(
        context: BuildContext,
        sourceList: List<*>
    ): SectionNode

    abstract fun buildItem(
        context: BuildContext,
        item: Any?
    ): ItemNode

    abstract fun resolve(
        context: ResolveContext,
        item: Any?
    ): Any

    override fun toString(): String {
        return when (kind) {
            2 -> getPayload().toString()
            // 7: toMap() 序列化后的 Base64 文本
            7 -> {
                return try {
                    val bos = ByteArrayOutputStream()
                    val oos = ObjectOutputStream(bos)
                    oos.writeObject(toMap())
                    // Closing flushes buffered serialization data into bos. Reading the bytes
                    // before this could miss data.
                    oos.close()
                    // An IOException during writing makes this branch return an empty string.
                    Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT)
                } catch (e: IOException) {
                    ""
                }
            }

            else -> super.toString()
        }
    }
}
